/*
 * Shows a single-choice list of Resolution rows and marks each row whose model is selected with a
 * filled, tinted radio drawable. selectedPosition holds the index whose model is expected to carry
 * the select flag. A tap moves the flag from that index to the tapped row, redraws both rows and
 * reports the tap together with the row's view. setPos changes the index from outside and redraws
 * every row, but it changes no model's flag itself.
 */
package com.bridanor.cleanduplicate.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bridanor.cleanduplicate.R;
import com.bridanor.cleanduplicate.databinding.ItemResolutionBinding;
import com.bridanor.cleanduplicate.model.Resolution;

import java.util.List;

public class ResolutionAdapter extends RecyclerView.Adapter<ResolutionAdapter.MyView> {

    List<Resolution> items;
    Context context;
    RecyclerItemClick listener;
    /**
     * Starts at 0, so the first row is the one a first tap clears, whatever flags the models
     * arrived with.
     */
    int selectedPosition = 0;

    public ResolutionAdapter(Context context, List<Resolution> items, RecyclerItemClick listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public interface RecyclerItemClick {
        void clickRecyclerItemByPos(int pos, View view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setPos(int pos){
        this.selectedPosition = pos;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {
        // Only the last row shows linResolution; with 8 items, only position 7 does.
        if (position == items.size() - 1) {
            holder.binding.linResolution.setVisibility(View.VISIBLE);
        } else {
            holder.binding.linResolution.setVisibility(View.GONE);
        }
        // Rows at positions 4, 5 and 6 show imgLeft and all others hide it; the check is on
        // position alone, not on the model.
        if (position == 4 || position == 5 || position == 6) {
            holder.binding.imgLeft.setVisibility(View.VISIBLE);
        } else {
            holder.binding.imgLeft.setVisibility(View.GONE);
        }

        // An empty semi-title hides its view instead of leaving a blank line in the row.
        if (this.items.get(position).getSemiTitle().isEmpty()) {
            holder.binding.txtSemiTitle.setVisibility(View.GONE);
        } else {
            holder.binding.txtSemiTitle.setVisibility(View.VISIBLE);
        }
        // The radio icon follows each model's own isSelect flag, not selectedPosition, so setPos
        // alone does not move the filled icon.
        if (this.items.get(position).isSelect()) {
            holder.binding.imgRadio.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_select_full,null));
            holder.binding.imgRadio.setImageTintList(ColorStateList.valueOf(context.getColor(R.color.trans_blue_color)));
        } else {
            holder.binding.imgRadio.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_select_empty,null));
            holder.binding.imgRadio.setImageTintList(ColorStateList.valueOf(context.getColor(R.color.trans_white_color)));
        }
        // The row model is bound after the visibility changes, and executePendingBindings applies
        // it at once, so the row is complete when it is laid out.
        holder.binding.setRowModel(this.items.get(position));
        holder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyView(LayoutInflater.from(context).inflate(R.layout.item_resolution, parent, false));
    }

    public class MyView extends RecyclerView.ViewHolder {
        ItemResolutionBinding binding;

        public MyView(View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row being removed, or tapped while the list is refreshed, has no adapter
                    // position; such a tap changes no selection.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The old row is cleared and redrawn before the index moves. For example, with
                    // 2 selected and a tap on row 5, item 2 becomes false and redraws,
                    // selectedPosition becomes 5, item 5 becomes true, the listener gets (5,
                    // itemView) and row 5 redraws. Tapping the current row clears and then sets
                    // the same item, so it stays selected.
                    adapter().items.get(adapter().selectedPosition).setSelect(false);
                    adapter().notifyItemChanged(adapter().selectedPosition);
                    adapter().selectedPosition = getAdapterPosition();
                    adapter().items.get(adapter().selectedPosition).setSelect(true);
                    adapter().listener.clickRecyclerItemByPos(getAdapterPosition(),itemView);
                    adapter().notifyItemChanged(adapter().selectedPosition);
                }
            });
        }

        final ResolutionAdapter adapter() {
            return ResolutionAdapter.this;
        }
    }
}
