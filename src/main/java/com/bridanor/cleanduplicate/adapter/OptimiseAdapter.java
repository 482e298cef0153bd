/*
 * Shows a mixed list in which TitleModel entries become group header rows (view type 0) and every
 * other entry is cast to ImageModel and shown as an image tile (view type 1). Both row kinds write
 * check changes into their model object in the shared items list, and then report them to
 * ItemUncheckedListener with the position captured when the row was bound. Flags set at
 * construction decide whether check boxes, the hidden marker or the width-height label, and the
 * video icon appear. onViewRecycled detaches listeners and clears check state, so a reused holder
 * does not report changes for its previous row.
 */
package com.bridanor.cleanduplicate.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bridanor.cleanduplicate.R;
import com.bridanor.cleanduplicate.databinding.ItemImgBinding;
import com.bridanor.cleanduplicate.databinding.RowLayoutDuplicateType1Binding;
import com.bridanor.cleanduplicate.model.ImageModel;
import com.bridanor.cleanduplicate.model.TitleModel;
import com.bridanor.cleanduplicate.utils.AppConstants;

import java.util.ArrayList;
import java.util.List;

public class OptimiseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<Object> items;
    private ItemUncheckedListener listener;
    private Context context;
    private Drawable categoryImage;
    private String category;
    private int categoryColor;
    /**
     * When hideCheckboxes is true the check boxes are gone and a tap on an image tile is reported
     * as a check change; showHidden swaps the width-height label for the imgHidden marker;
     * showVideoIcon shows imgVideo on every tile.
     */
    boolean hideCheckboxes;
    boolean showHidden;
    boolean showVideoIcon;


    public OptimiseAdapter(Context context, ArrayList<Object> items, ItemUncheckedListener listener, boolean hideCheckboxes, boolean showHidden) {
        this.context = context;
        this.listener = listener;
        this.items = items;
        this.hideCheckboxes = hideCheckboxes;
        this.showHidden = showHidden;
        this.showVideoIcon = false;
    }

    /**
     * onItemCheckChange and onGroupCheckChange are called after the matching model's selected flag
     * is set, when the change comes from a check box.
     */
    public interface ItemUncheckedListener {
        void onItemCheckChange(int position);

        void OnItemClick(int position);

        void onGroupCheckChange(int groupPosition, boolean checked);
    }
    /**
     * Returns the adapter's own list reference, so edits to it change what is shown once the
     * adapter is notified.
     */
    public List<Object> getAdapterList(){return items;}

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Only a TitleModel gives type 0; any other object gives type 1, and onBindViewHolder then
     * casts it to ImageModel.
     */
    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof TitleModel) {
            return 0;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new ViewHolder1(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout_duplicate_type1, parent, false));
        } else {
            return new ViewHolder2(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The holder's view type is the one getItemViewType gave when onCreateViewHolder built it,
        // so each cast below matches the holder's class.
        int viewType = holder.getItemViewType();
        if (viewType == 0) {
            TitleModel titleModel = (TitleModel) items.get(position);
            ViewHolder1 vh = (ViewHolder1) holder;


            vh.binding.groupNumber.setText(titleModel.getGroupName());

            // With checkboxes hidden, the header box is removed from the layout and its checked
            // state is not restored from the model.
            if (hideCheckboxes) {
                vh.binding.groupChecked.setVisibility(View.GONE);
            } else {
                // The previous listener is removed and the checked state restored before the new
                // listener is attached, so restoring it does not report a user change.
                vh.binding.groupChecked.setOnCheckedChangeListener(null);
                vh.binding.groupChecked.setChecked(titleModel.isSelected());
            }

            // The listener captures titleModel and the bind-time position; checking the header at
            // position 0 sets that model's flag to true and then calls onGroupCheckChange(0,
            // true).
            vh.binding.groupChecked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (OptimiseAdapter.this.listener != null) {
                        titleModel.setSelected(isChecked);
                        OptimiseAdapter.this.listener.onGroupCheckChange(position, isChecked);
                    }
                }
            });


        } else if (viewType == 1) {
            ImageModel item = (ImageModel) items.get(position);
            ViewHolder2 vh = (ViewHolder2) holder;

            // The image box is made visible again when checkboxes are shown, since a recycled
            // holder may come from a hidden state; the old listener is removed before the model
            // state is restored.
            if(hideCheckboxes) {
                vh.binding.CheckedImage.setVisibility(View.GONE);
            }else {
                vh.binding.CheckedImage.setVisibility(View.VISIBLE);
                vh.binding.CheckedImage.setOnCheckedChangeListener(null);
                vh.binding.CheckedImage.setChecked(item.isSelected());
            }
            // Both views are set in either branch, so a recycled tile never shows both the hidden
            // marker and the size label.
            if(showHidden) {
                vh.binding.imgHidden.setVisibility(View.VISIBLE);
                vh.binding.txtWidthHeight.setVisibility(View.GONE);
            }
            else{
                vh.binding.imgHidden.setVisibility(View.GONE);
                vh.binding.txtWidthHeight.setVisibility(View.VISIBLE);
            }
            if(showVideoIcon){
                vh.binding.imgVideo.setVisibility(View.VISIBLE);
            }else {
                vh.binding.imgVideo.setVisibility(View.GONE);
            }

            // A 1920 by 1080 image shows as "1920 x 1080"; the byte size text comes from
            // AppConstants.formatSize.
            vh.binding.txtWidthHeight.setText(item.getWidth() + " x " + item.getHeight());
            vh.binding.txtSize.setText(AppConstants.formatSize(item.getSize()));

            // categoryImage is shown while the image loads and again if loading fails. An
            // exception thrown while building or starting the request is logged with the path, and
            // the tile keeps its text fields.
            try {
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(categoryImage)
                        .error(categoryImage);

                Glide.with(context)
                        .load(item.getPath())
                        .apply(requestOptions)
                        .into(vh.binding.img);
            } catch (Exception e) {
                Log.e("TAG", "Error loading image using Glide from path: " + item.getPath() + " " + e.getLocalizedMessage());
            }
            // This is attached only after setChecked has restored the model state, so that restore
            // is not reported; a user change sets item's flag and then calls onItemCheckChange
            // with the bind-time position.
            vh.binding.CheckedImage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (OptimiseAdapter.this.listener != null) {
                        item.setSelected(isChecked);
                        OptimiseAdapter.this.listener.onItemCheckChange(position);
                    }
                }
            });
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With checkboxes hidden, a tap is reported as onItemCheckChange; otherwise it
                    // is reported as OnItemClick.
                    if(hideCheckboxes)
                        listener.onItemCheckChange(position);
                    else
                        listener.OnItemClick(position);
                }
            });
        }
    }

    /**
     * Each listener is removed before the box is reset to false, so the reset neither changes a
     * model nor reaches ItemUncheckedListener.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof ViewHolder1) {
            ViewHolder1 viewHolder1 = (ViewHolder1) holder;
            viewHolder1.binding.groupNumber.setText("");
            viewHolder1.binding.groupChecked.setOnCheckedChangeListener(null);
            viewHolder1.binding.groupChecked.setChecked(false);
        }else if(holder instanceof ViewHolder2){
            ViewHolder2 viewHolder2=(ViewHolder2) holder;
            viewHolder2.binding.CheckedImage.setOnCheckedChangeListener(null);
            viewHolder2.binding.CheckedImage.setChecked(false);
        }
    }

    /**
     * Replaces the list reference and redraws every row, because the old and new lists are not
     * compared.
     */
    public void setList(ArrayList<Object> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    class ViewHolder1 extends RecyclerView.ViewHolder {
        RowLayoutDuplicateType1Binding binding;

        ViewHolder1(View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
        }
    }

    class ViewHolder2 extends RecyclerView.ViewHolder {
        ItemImgBinding binding;

        ViewHolder2(View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
        }
    }
    /**
     * Same as the five-argument constructor, except that the caller chooses showVideoIcon instead
     * of it staying false.
     */
    public OptimiseAdapter(Context context, ArrayList<Object> items, ItemUncheckedListener listener, boolean hideCheckboxes, boolean showHidden, boolean showVideoIcon) {
        this.context = context;
        this.listener = listener;
        this.items = items;
        this.hideCheckboxes = hideCheckboxes;
        this.showHidden = showHidden;
        this.showVideoIcon = showVideoIcon;
    }
}
