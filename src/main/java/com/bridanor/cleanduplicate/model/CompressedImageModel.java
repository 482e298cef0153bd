/*
 * Pairs an ImageModel with the path of its compressed copy and carries both through a Parcel.
 * writeToParcel writes the original as a nested parcelable and then the path. CREATOR's Parcel
 * constructor reads them back in that same order.
 */
package com.bridanor.cleanduplicate.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An image before compression and the path of its compressed copy.
 */
public class CompressedImageModel implements Parcelable {

    ImageModel originalFile;
    String compressedFile;

    public CompressedImageModel(ImageModel originalFile, String compressedFile) {
        this.originalFile = originalFile;
        this.compressedFile = compressedFile;
    }

    protected CompressedImageModel(Parcel in) {
        // ImageModel's class loader is passed so the nested object can be rebuilt, and this read
        // must come before readString to match the write order.
        originalFile = in.readParcelable(ImageModel.class.getClassLoader());
        compressedFile = in.readString();
    }

    public static final Creator<CompressedImageModel> CREATOR = new Creator<CompressedImageModel>() {
        @Override
        public CompressedImageModel createFromParcel(Parcel in) {
            return new CompressedImageModel(in);
        }

        @Override
        public CompressedImageModel[] newArray(int size) {
            return new CompressedImageModel[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because neither field carries a file descriptor.
        return 0;
    }

    public String getCompressedFile() {
        return compressedFile;
    }

    public ImageModel getOriginalFile() {
        return originalFile;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(originalFile, flags);
        dest.writeString(compressedFile);
    }
}
