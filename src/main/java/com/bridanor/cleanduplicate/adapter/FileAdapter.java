/*
 * Shows a grouped file list in which TitleModel entries are group headers and FileModel entries
 * are file rows with name, size, date, checkbox and a type-based preview. Each checkbox change is
 * stored in its model and then passed with the row position to ItemUncheckedListener; when no
 * listener is set, toggles and taps change nothing in the models. SetImage picks the preview from
 * the MIME type string: images and videos get a thumbnail in Modelimg, and other types get a fixed
 * icon in img. setList and updateDataSet swap in a new list and rebind all rows.
 */
package com.bridanor.cleanduplicate.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bridanor.cleanduplicate.R;
import com.bridanor.cleanduplicate.databinding.FileTitleBinding;
import com.bridanor.cleanduplicate.databinding.ItemFileBinding;
import com.bridanor.cleanduplicate.model.FileModel;
import com.bridanor.cleanduplicate.model.TitleModel;
import com.bridanor.cleanduplicate.utils.AppConstants;

import java.util.ArrayList;
import java.util.List;

public class FileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final String TAG = "FileAdapter";
    private Context context;
    private ItemUncheckedListener listener;

    /**
     * Mixed TitleModel and FileModel entries; header versus file is decided only by class, so any
     * non-TitleModel entry is cast to FileModel.
     */
    private ArrayList<Object> objectsList;

    private Drawable categoryImage;
    private String category;

    public FileAdapter(Context context, ArrayList<Object> list, ItemUncheckedListener listener) {
        this.context = context;
        this.listener = listener;
        this.objectsList = list;
    }

    /**
     * Returns the live list object, so the caller sees the selection flags set by the row
     * listeners.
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
        // 0 selects the header layout and 1 the file row; onCreateViewHolder and onBindViewHolder
        // both rely on these two values.
        return (objectsList.get(position) instanceof TitleModel) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        int itemViewType = holder.getItemViewType();

        if (itemViewType == 0) {
            TitleModel title = (TitleModel) objectsList.get(position);
            ViewHolder1 viewHolder1 = (ViewHolder1) holder;
            // Shows the group name as given, without the "Group " prefix that the duplicate-image
            // headers use.
            viewHolder1.binding.groupNumber.setText(title.getGroupName());
            // The previous binding's listener is removed first, so restoring the state reports
            // no change.
            viewHolder1.binding.groupChecked.setOnCheckedChangeListener(null);
            viewHolder1.binding.groupChecked.setChecked(title.isSelected());
            viewHolder1.binding.groupChecked.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                if (listener != null) {
                    title.setSelected(isChecked);
                    // The position is the one captured at bind time, and the model flag is set
                    // before the listener runs so it can read the new value.
                    listener.onGroupCheckChange(position, isChecked);
                }
            });
        } else if (itemViewType == 1) {
            FileModel item = (FileModel) objectsList.get(position);
            ViewHolder2 viewHolder2 = (ViewHolder2) holder;
            viewHolder2.binding.txtName.setText(item.getName());
            viewHolder2.binding.txtSize.setText(AppConstants.formatSize(item.getSize()));
            viewHolder2.binding.txtDate.setText(AppConstants.SIMPLE_DATE_FORMAT.format(item.getDate()));

            // The old listener is removed and the checked state is set before the new listener is
            // attached, so binding does not report a change.
            viewHolder2.binding.CheckedImage.setOnCheckedChangeListener(null);
            viewHolder2.binding.CheckedImage.setChecked(item.isSelected());
            // Chooses the preview from item.getType(); SetImage explains the order of the checks.
            SetImage(item, viewHolder2.binding.img, viewHolder2.binding.Modelimg);

            viewHolder2.binding.CheckedImage.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                if (listener != null) {
                    item.setSelected(isChecked);
                    listener.onItemCheckChange(position);
                }
            });


            viewHolder2.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // Taps are ignored when no listener is set; the position reported is the one
                    // captured at bind time.
                    if (listener != null) {
                        listener.OnItemClick(position);
                    }

                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.file_title, parent, false);
            return new ViewHolder1(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file, parent, false);
            return new ViewHolder2(view);
        }
    }

    // ViewHolder classes
    class ViewHolder1 extends RecyclerView.ViewHolder {
        FileTitleBinding binding;

        ViewHolder1(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class ViewHolder2 extends RecyclerView.ViewHolder {
        ItemFileBinding binding;

        ViewHolder2(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }


    public interface ItemUncheckedListener {
        void OnItemClick(int pos);

        void onItemCheckChange(int position);

        void onGroupCheckChange(int position, boolean isChecked);
    }

    /**
     * Checks run top to bottom and the first match wins, so order matters: "text/html" takes the
     * text branch, and "application/pdf" reaches the pdf branch because it matches nothing
     * earlier. Image and video types make Modelimg visible and load a Glide thumbnail of the file
     * path into it. Every other branch hides Modelimg and loads a bundled drawable into img. Null
     * and empty types both take the default icon, since TextUtils.isEmpty covers both.
     */
    private void SetImage(FileModel item, ImageView img, ImageView Modelimg) {
        if (!TextUtils.isEmpty(item.getType())) {
            if (item.getType().startsWith("image")) {
                Modelimg.setVisibility(View.VISIBLE);
                Glide.with(context).load(item.getPath()).into(Modelimg);
            } else if (item.getType().startsWith("video")) {
                Modelimg.setVisibility(View.VISIBLE);
                Glide.with(context).load(item.getPath()).into(Modelimg);
            } else if (item.getType().startsWith("text") || item.getType().endsWith("html") || item.getType().endsWith("xml") || item.getType().endsWith("rtf")) {
                Modelimg.setVisibility(View.GONE);
                Glide.with(context).load(R.drawable.txtfile).into(img);
            } else if (item.getType().startsWith("audio")) {
                Modelimg.setVisibility(View.GONE);
                Glide.with(context).load(R.drawable.musicfile).into(img);
            } else if (item.getType().endsWith("pdf") || item.getType().endsWith("PDF")) {
                Modelimg.setVisibility(View.GONE);
                Glide.with(context).load(R.drawable.pdffile).into(img);
            } else if (item.getType().endsWith("vnd.android.package-archive")) {
                Modelimg.setVisibility(View.GONE);
                Glide.with(context).load(R.drawable.apkfile).into(img);
            } else if (item.getType().endsWith("docx") || item.getType().endsWith("doc") || item.getType().endsWith("vnd.openxmlformats-officedocument.wordprocessingml.document")) {
                Modelimg.setVisibility(View.GONE);
                Glide.with(context).load(R.drawable.docfile).into(img);
            } else if (
                    item.getType().endsWith("xls")
                            || item.getType().endsWith("xlsx")
                            || item.getType().endsWith("vnd.ms-excel")
                            || item.getType().endsWith("vnd.openxmlformats-officedocument.spreadsheetml.sheet")
            ) {
                Modelimg.setVisibility(View.GONE);
                Glide.with(context).load(R.drawable.xlxsfile).into(img);
            } else if (
                    item.getType().endsWith("ppt") || item.getType().endsWith("pptx")
            ) {
                Modelimg.setVisibility(View.GONE);
                Glide.with(context).load(R.drawable.pptxfile).into(img);
            } else if (
                    item.getType().endsWith("zip") || item.getType().endsWith("7z") || item.getType().endsWith("tar") || item.getType().endsWith("rar")
            ) {
                Modelimg.setVisibility(View.GONE);
                Glide.with(context).load(R.drawable.zipfile).into(img);
            } else {
                Modelimg.setVisibility(View.GONE);
                Glide.with(context).load(R.drawable.default_music_image).into(img);

            }
        } else {
            Modelimg.setVisibility(View.GONE);
            Glide.with(context).load(R.drawable.default_music_image).into(img);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // The listeners are cleared before unchecking, so the reset is not reported for the row
        // this holder last showed.
        if (holder instanceof FileAdapter.ViewHolder1) {
            ViewHolder1 viewHolder1 = (ViewHolder1) holder;
            viewHolder1.binding.groupNumber.setText("");
            viewHolder1.binding.groupChecked.setOnCheckedChangeListener(null);
            viewHolder1.binding.groupChecked.setChecked(false);
        } else if (holder instanceof FileAdapter.ViewHolder2) {
            ViewHolder2 viewHolder2 = (ViewHolder2) holder;
            viewHolder2.binding.txtName.setText("");
            viewHolder2.binding.txtSize.setText("");
            viewHolder2.binding.img.setImageDrawable(null);
            viewHolder2.binding.CheckedImage.setOnCheckedChangeListener(null);
            viewHolder2.binding.CheckedImage.setChecked(false);
        }

    }

    public void setList(ArrayList<Object> newList) {
        this.objectsList = newList;
        notifyDataSetChanged();
    }

    /**
     * Same effect as setList: replaces the reference and rebinds all rows, which also refreshes
     * the positions captured in the listeners.
     */
    public void updateDataSet(ArrayList<Object> list) {
        this.objectsList = list;
        notifyDataSetChanged();
    }

}
