/*
 * Shows one editable row per ImageModel for choosing how each image will be compressed: a
 * thumbnail, the name, width and height fields and a quality slider. Binding copies model values
 * into the views. The listeners, attached once per ViewHolder, copy edits back into the same
 * ImageModel objects, so the caller's list holds the chosen settings. Removal is not done here:
 * the cancel icon only reports the row position through OnItemChange.
 */
package com.bridanor.cleanduplicate.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bridanor.cleanduplicate.R;
import com.bridanor.cleanduplicate.databinding.ItemCompressOptionBinding;
import com.bridanor.cleanduplicate.model.ImageModel;

import java.util.List;

public class CompressOptionAdapter extends RecyclerView.Adapter<CompressOptionAdapter.ViewHolder> {

    Context context;
    /**
     * Shared with the caller and changed in place by the row listeners; the constructor keeps the
     * given reference, not a copy.
     */
    List<ImageModel> items;
    OnItemChange listener;
    public CompressOptionAdapter(Context context, List<ImageModel> items,OnItemChange listener) {
        this.context = context;
        this.items = items;
        this.listener=listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ImageModel model=items.get(position);
        holder.binding.txtImageTitle.setText(model.getName());
        // Width and height are shown and stored as the text the user typed, with no parsing or
        // range check in this adapter.
        holder.binding.edtWidth.setText(model.getWidth());
        holder.binding.edtHeight.setText(model.getHeight());

        Glide.with(context).load(model.getPath()).into(holder.binding.imgview);
        // The label is set directly as well because a SeekBar reports a change only when the
        // progress actually differs from its current value; for example, quality 80 shows "80%".
        holder.binding.seekbar.setProgress(model.getQuality());
        holder.binding.txtQuality.setText(model.getQuality()+"%");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_compress_option, parent, false);
        return new ViewHolder(v);
    }


    /**
     * Implemented by the owner of the list; the adapter itself never removes or reorders items.
     */
    public interface OnItemChange {
        void Cancel(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemCompressOptionBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding=DataBindingUtil.bind(itemView);

            // The watchers are created once per holder, so each event looks up the model by
            // adapter position at that moment; after recycling, the holder edits whichever item it
            // currently shows.
            binding.edtWidth.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    ImageModel model= getOuterAdapter().items.get(getAdapterPosition());
                    model.setWidth(charSequence.toString());


                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            binding.edtHeight.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    ImageModel model= getOuterAdapter().items.get(getAdapterPosition());
                    model.setHeight(charSequence.toString());


                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            binding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                    ImageModel model= getOuterAdapter().items.get(getAdapterPosition());
                    // Stores progress from user drags and from setProgress calls alike; the
                    // slider's range comes from the layout.
                    model.setQuality(progress);
                    binding.txtQuality.setText(progress+"%");
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

            binding.imgCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time, so it matches the row currently bound to
                    // this holder.
                    getOuterAdapter().listener.Cancel(getAdapterPosition());
                }
            });


        }

        private CompressOptionAdapter getOuterAdapter() {
            return CompressOptionAdapter.this;
        }
    }
}
