/*
 * Carries the path, name, size, date-time, checkbox state and group tag of one image in the
 * grouped lists. imageResolution and position can be set but have no getter here.
 */
package com.bridanor.cleanduplicate.model;

/**
 * One image of a duplicate or similar group; imageItemGrpTag is the tag of its IndividualGroup.
 * Every field stays 0, false or null until its setter runs; nothing sets first, so isFirst()
 * reads false.
 */
public class ImageItem {

    String image, imageName, imageResolution;
    boolean imageCheckBox, first;
    int position, imageItemGrpTag;
    /**
     * Both are longs, so values beyond the int range, such as a size above 2147483647, fit without
     * overflow.
     */
    long sizeOfTheFile, dateAndTime;

    public long getDateAndTime() {
        return dateAndTime;
    }

    public String getImage() {
        return image;
    }

    public int getImageItemGrpTag() {
        return imageItemGrpTag;
    }

    public String getImageName() {
        return imageName;
    }

    public long getSizeOfTheFile() {
        return sizeOfTheFile;
    }

    public boolean isFirst() {
        return first;
    }

    public boolean isImageCheckBox() {
        return imageCheckBox;
    }

    public void setDateAndTime(long dateAndTime) {
        this.dateAndTime = dateAndTime;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageCheckBox(boolean imageCheckBox) {
        this.imageCheckBox = imageCheckBox;
    }

    public void setImageItemGrpTag(int imageItemGrpTag) {
        this.imageItemGrpTag = imageItemGrpTag;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setImageResolution(String imageResolution) {
        this.imageResolution = imageResolution;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSizeOfTheFile(long sizeOfTheFile) {
        this.sizeOfTheFile = sizeOfTheFile;
    }
}
