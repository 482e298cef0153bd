/*
 * Lists WidthHeight entries in item_height rows through data binding and passes the tapped row's
 * adapter position to RecyclerClick.
 */
package com.bridanor.cleanduplicate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bridanor.cleanduplicate.R;
import com.bridanor.cleanduplicate.databinding.ItemHeightBinding;
import com.bridanor.cleanduplicate.model.WidthHeight;

import java.util.List;

public class PopUpAdapter extends RecyclerView.Adapter<PopUpAdapter.MyView> {

    Context context;
    List<WidthHeight> items;
    RecyclerClick listener;

    public PopUpAdapter(Context context, List<WidthHeight> items, RecyclerClick listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public interface RecyclerClick {
        void onClickRecycler(int pos);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {
        // executePendingBindings applies the new row model during this bind pass instead of on a
        // later frame, so a recycled row is not measured with the previous entry's values.
        holder.binding.setRowModel(items.get(position));
        holder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_height, parent, false);
        return new MyView(itemView);
    }

    public class MyView extends RecyclerView.ViewHolder {
        ItemHeightBinding binding;

        public MyView(View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
            // The listener is set once per holder and reads the position at click time, passing it
            // on as it is, so a recycled holder reports the row it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter().listener.onClickRecycler(getAdapterPosition());
                }
            });
        }

        /**
         * Lets the click listener reach the enclosing adapter's current listener field.
         */
        final PopUpAdapter adapter() {
            return PopUpAdapter.this;
        }
    }
}
