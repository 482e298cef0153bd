/*
 * Carries one media item between screens as a Parcelable: path, name, size, date, group name,
 * width and height texts, quality, MIME type and a selection flag. The full constructor fills the
 * compression settings, and the shorter one leaves width and height null and quality 0 for later
 * setters. writeToParcel and the Parcel constructor move all ten values in one fixed order. A new
 * field must go at the same position in both.
 */
package com.bridanor.cleanduplicate.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One photo or video from the media store. width and height are the texts the screens edit and
 * parse; quality is the JPEG quality (0..100) used when compressing.
 */
public class ImageModel implements Parcelable {

    String path, name, groupName, width, height, mimeType;
    long size, date;
    int quality;
    boolean selected;

    public ImageModel(String path, String name, long size, long date, String groupName, String width, String height, int quality, String mimeType) {
        this.path = path;
        this.name = name;
        this.size = size;
        this.date = date;
        this.groupName = groupName;
        this.width = width;
        this.height = height;
        this.quality = quality;
        this.mimeType = mimeType;
    }

    public ImageModel(String path, String name, long size, long date, String groupName, String mimeType) {
        this.path = path;
        this.name = name;
        this.size = size;
        this.date = date;
        this.groupName = groupName;
        this.mimeType = mimeType;
    }

    protected ImageModel(Parcel in) {
        path = in.readString();
        name = in.readString();
        size = in.readLong();
        date = in.readLong();
        groupName = in.readString();
        width = in.readString();
        height = in.readString();
        quality = in.readInt();
        mimeType = in.readString();
        // selected travels as a byte, 1 for true and 0 for false, and any nonzero byte reads back
        // as true.
        selected = in.readByte() != 0;
    }

    /**
     * Parcelable requires a public static final field with this name to rebuild an ImageModel, as
     * CompressedImageModel's readParcelable does.
     */
    public static final Creator<ImageModel> CREATOR = new Creator<ImageModel>() {
        @Override
        public ImageModel createFromParcel(Parcel in) {
            return new ImageModel(in);
        }

        @Override
        public ImageModel[] newArray(int size) {
            return new ImageModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public long getDate() {
        return date;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getHeight() {
        return height;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public int getQuality() {
        return quality;
    }

    public long getSize() {
        return size;
    }

    public String getWidth() {
        return width;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(name);
        dest.writeLong(size);
        dest.writeLong(date);
        dest.writeString(groupName);
        // width and height are strings, so null values, as from the short constructor, pass
        // through writeString and come back null.
        dest.writeString(width);
        dest.writeString(height);
        dest.writeInt(quality);
        dest.writeString(mimeType);
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
