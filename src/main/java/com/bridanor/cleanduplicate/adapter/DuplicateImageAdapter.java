/*
 * Renders duplicate-image groups as one flat list, in which a TitleModel starts each group and the
 * image entries after it belong to that group. View type 0 is a header with a group checkbox. Any
 * other object is bound as an ImageItem row with a thumbnail, size, date and its own checkbox.
 * Check changes are written straight into the models and then reported with the row position to
 * ItemUncheckedListener, so the caller reads the selection from the same list, which
 * getAdapterList exposes. Recycling strips the checkbox listeners so a reused holder does not
 * report for its previous row.
 */
package com.bridanor.cleanduplicate.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bridanor.cleanduplicate.R;
import com.bridanor.cleanduplicate.databinding.ItemDuplicateImgBinding;
import com.bridanor.cleanduplicate.databinding.RowLayoutDuplicateType1Binding;
import com.bridanor.cleanduplicate.model.ImageItem;
import com.bridanor.cleanduplicate.model.TitleModel;
import com.bridanor.cleanduplicate.utils.AppConstants;

import java.util.ArrayList;
import java.util.List;

public class DuplicateImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {



    String logTag = "DuplicateImageAdapter";
    Drawable placeholderDrawable;
    Context context;
    DuplicateImageAdapter.ItemUncheckedListener listener;


    /**
     * Mixed list of TitleModel and ImageItem objects; the instance is shared with the caller and
     * replaced wholesale by setList.
     */
    ArrayList<Object> objectsList;

    public DuplicateImageAdapter(Context context, ArrayList<Object> list, DuplicateImageAdapter.ItemUncheckedListener listener) {
        this.context = context;
        this.listener = listener;
        this.objectsList = list;
    }

    /**
     * Returns the live list, not a copy, so changes made through it appear after the next notify
     * call.
     */
    public List<Object> getAdapterList() {
        return this.objectsList;
    }

    @Override
    public int getItemCount() {
        return objectsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only TitleModel counts as a header; every other object gets type 1 and is cast to
        // ImageItem when bound, so the list must hold nothing else.
        return (objectsList.get(position) instanceof TitleModel) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        int itemViewType = holder.getItemViewType();

        if (itemViewType == 0) {
            TitleModel title = (TitleModel) objectsList.get(position);
            DuplicateImageAdapter.ViewHolder1 viewHolder1 = (DuplicateImageAdapter.ViewHolder1) holder;
            // For a group named 3 this shows "Group 3".
            viewHolder1.binding.groupNumber.setText("Group " + title.getGroupName());
            viewHolder1.binding.groupChecked.setChecked(title.isSelected());
            // The lambda captures the bind-time position; the model is updated before the
            // callback, so the listener already sees the new state.
            viewHolder1.binding.groupChecked.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                if (listener != null) {
                    title.setSelected(isChecked);
                    listener.onGroupCheckChange(position, isChecked);
                }
            });
        } else if (itemViewType == 1) {
            ImageItem item = (ImageItem) objectsList.get(position);
            DuplicateImageAdapter.ViewHolder2 viewHolder2 = (DuplicateImageAdapter.ViewHolder2) holder;
            viewHolder2.binding.txtSize.setText(AppConstants.formatSize(item.getSizeOfTheFile()));
            viewHolder2.binding.CheckedImage.setChecked(item.isImageCheckBox());

            // Set the formatted date
            viewHolder2.binding.txtDate.setText(AppConstants.SIMPLE_DATE_FORMAT.format(item.getDateAndTime()));

            // Only exceptions thrown while starting the request are caught and logged; a load that
            // fails later shows placeholderDrawable as the error image.
            try {
                // Load the image using Glide
                RequestOptions options = new RequestOptions()
                        .placeholder(placeholderDrawable) // Placeholder image
                        .error(placeholderDrawable); // Error image

                Glide.with(context)
                        .load(item.getImage())
                        .apply(options)
                        .into(viewHolder2.binding.img);
            } catch (Exception e) {
                Log.e(logTag, "Error loading image using Glide from path: " + item.getImage() + " " + e.getLocalizedMessage());
            }

            // Writes the new state into the item first, then notifies the listener with the
            // position captured at bind time.
            viewHolder2.binding.CheckedImage.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                item.setImageCheckBox(isChecked);
                listener.onItemCheckChange(position);
            });

            viewHolder2.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Exceptions from the click handler are printed and swallowed, so a failing
                    // handler does not crash the tap.
                    try {
                        listener.OnItemClick(position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Any type other than 0 inflates the image row, matching the two values getItemViewType
        // returns.
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout_duplicate_type_1, parent, false);
            return new DuplicateImageAdapter.ViewHolder1(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_duplicate_img, parent, false);
            return new DuplicateImageAdapter.ViewHolder2(view);
        }
    }

    // ViewHolder classes
    class ViewHolder1 extends RecyclerView.ViewHolder {
        RowLayoutDuplicateType1Binding binding;

        ViewHolder1(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class ViewHolder2 extends RecyclerView.ViewHolder {
        ItemDuplicateImgBinding binding;

        ViewHolder2(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface ItemUncheckedListener {
        void onItemCheckChange(int position);
        void onGroupCheckChange(int position, boolean isChecked);
        void OnItemClick(int pos);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Removing the listener before setChecked(false) keeps the reset from being reported as a
        // change for the old position.
        if (holder instanceof DuplicateImageAdapter.ViewHolder1) {
            DuplicateImageAdapter.ViewHolder1 viewHolder1 = (DuplicateImageAdapter.ViewHolder1) holder;
            viewHolder1.binding.groupNumber.setText("");
            viewHolder1.binding.groupChecked.setOnCheckedChangeListener(null);
            viewHolder1.binding.groupChecked.setChecked(false);
        } else if (holder instanceof ViewHolder2) {
            DuplicateImageAdapter.ViewHolder2 viewHolder2 = (DuplicateImageAdapter.ViewHolder2) holder;
            viewHolder2.binding.txtSize.setText("");
            viewHolder2.binding.img.setImageDrawable(null);
            viewHolder2.binding.CheckedImage.setOnCheckedChangeListener(null);
            viewHolder2.binding.CheckedImage.setChecked(false);
        }
        super.onViewRecycled(holder);
    }

    /**
     * Replaces the list reference and rebinds every visible row; no diff is computed, and
     * rebinding refreshes the positions the listeners captured.
     */
    public void setList(ArrayList<Object> newList) {
        this.objectsList = newList;
        notifyDataSetChanged();
    }

}
