/*
 * Lists HistoryModel entries in a RecyclerView, one item_history row each with the entry's name,
 * its formatted date, its file type, a Glide thumbnail loaded from its path and a check box. Each
 * ViewHolder attaches its row-click and check listeners once, when it is created. Those listeners
 * look up the adapter position when the event happens, so a recycled holder reports the row it
 * currently shows. A check change is written into the shared items list before HistoryClick hears
 * of it, so the caller and every later bind see the same selection.
 */
package com.bridanor.cleanduplicate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bridanor.cleanduplicate.R;
import com.bridanor.cleanduplicate.databinding.ItemHistoryBinding;
import com.bridanor.cleanduplicate.model.HistoryModel;
import com.bridanor.cleanduplicate.utils.AppConstants;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {

    /**
     * The context is used for Glide requests, items is the caller's list itself and is read and
     * written at bind and event time, and clickListener receives every tap and check change.
     */
    Context context;
    List<HistoryModel> items;
    HistoryClick clickListener;

    public HistoryAdapter(Context context, List<HistoryModel> items, HistoryClick clickListener) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
    }

    /**
     * OnItemClick receives the position of a tapped row; OnHistoryChecked receives a position
     * whose item has already had its selected flag updated.
     */
    public interface HistoryClick {
        void OnItemClick(int pos);
        void OnHistoryChecked(int pos);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HistoryModel item = this.items.get(position);
        holder.binding.txtTitle.setText(item.getName());
        holder.binding.txtDate.setText(AppConstants.FULL_DATE_FORMAT.format(item.getDate()));
        holder.binding.txtType.setText(item.getFileType());
        // The "File Not Exist" label appears only when AppConstants.CheckFileExist reports false
        // for the entry's path; otherwise it is set to GONE, so a recycled row does not keep a
        // label from its previous entry.
        if (!AppConstants.CheckFileExist(item.getPath())) {
            holder.binding.txtExist.setVisibility(View.VISIBLE);
            holder.binding.txtExist.setText("File Not Exist");
        }else {
            holder.binding.txtExist.setVisibility(View.GONE);
        }
        Glide.with(context).load(item.getPath()).into(holder.binding.image);
        // The box is set from the model flag last, after the listener is already attached; because
        // the value is read from the same item the listener checks, the listener returns early.
        holder.binding.CheckedImage.setChecked(item.isSelected());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemHistoryBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not bind time. It is
                    // RecyclerView.NO_POSITION while the row is being removed, and such a tap is
                    // ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    adapter().clickListener.OnItemClick(getAdapterPosition());
                }
            });
            this.binding.CheckedImage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Binding sets the box to the row's own flag, which is no change of the user's,
                    // and a row being removed has no position: neither is reported.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION || adapter().items.get(getAdapterPosition()).isSelected() == isChecked) {
                        return;
                    }
                    // The flag is written before the callback runs, so OnHistoryChecked sees the
                    // new state, and the equality check in later binds treats it as unchanged.
                    adapter().items.get(getAdapterPosition()).setSelected(isChecked);
                    adapter().clickListener.OnHistoryChecked(getAdapterPosition());
                }
            });
        }

        /**
         * Gives the inner listeners the enclosing adapter, so they always read its current items
         * and clickListener fields.
         */
        final HistoryAdapter adapter() {
            return HistoryAdapter.this;
        }
    }
}
