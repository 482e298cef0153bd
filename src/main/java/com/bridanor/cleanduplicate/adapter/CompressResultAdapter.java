/*
 * Lists finished compression results, each row showing the original and the compressed image side
 * by side with their sizes. The original's size comes from its model, while the compressed size is
 * read from the file on disk at every bind. Taps are not handled here: the two image panels and
 * the cancel icon report the row position to OnImageClick, and the caller decides what to open or
 * remove.
 */
package com.bridanor.cleanduplicate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bridanor.cleanduplicate.R;
import com.bridanor.cleanduplicate.databinding.ListCompressResultBinding;
import com.bridanor.cleanduplicate.model.CompressedImageModel;
import com.bridanor.cleanduplicate.utils.AppConstants;

import java.io.File;
import java.util.List;

public class CompressResultAdapter extends RecyclerView.Adapter<CompressResultAdapter.ViewHolder> {

    Context context;
    List<CompressedImageModel> items;
    OnImageClick listener;
    public CompressResultAdapter(Context context, List<CompressedImageModel> items, OnImageClick listener) {
        this.context = context;
        this.items = items;
        this.listener=listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CompressedImageModel model= items.get(position);

        // The original is loaded from the path of its file model; the compressed image is a path
        // string handed to Glide as is.
        Glide.with(context).load(model.getOriginalFile().getPath()).into(holder.binding.imgOriginal);


        Glide.with(context).load(model.getCompressedFile()).into(holder.binding.imgCompressed);

        holder.binding.txtSizeOriginal.setText(AppConstants.formatSize(model.getOriginalFile().getSize()));

        // File.length returns 0 when the file does not exist, so a missing output yields a zero
        // length rather than an exception.
        holder.binding.txtSizeCompressed.setText(AppConstants.formatSize(new File(model.getCompressedFile()).length()));



    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_compress_result, parent, false);
        return new ViewHolder(v);
    }

    public interface OnImageClick {
        /**
         * isCompressed is true for a tap on llCompress and false for a tap on llOriginal.
         */
        void Open(int pos,boolean isCompressed);
        /**
         * Reports a request to drop this result; the adapter does not change its list.
         */
        void Cancel(int position);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ListCompressResultBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            // Positions are read when tapped rather than captured at bind time, so a recycled
            // holder reports the row it currently shows.
            binding.llCompress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getOuterAdapter().listener.Open(getAdapterPosition(),true);
                }
            });

            binding.llOriginal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getOuterAdapter().listener.Open(getAdapterPosition(),false);

                }
            });

            binding.imgCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getOuterAdapter().listener.Cancel(getAdapterPosition());
                }
            });

        }

        private CompressResultAdapter getOuterAdapter() {
            return CompressResultAdapter.this;
        }
    }
}
