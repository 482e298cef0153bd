/*
 * Gathers ImageModel items under one group name, together with a count, a text date, a numeric
 * date and a select-all flag. addImage appends to the current list, a fresh ArrayList unless
 * setImageModelList replaced it. If that setter was given null, the next addImage throws
 * NullPointerException.
 */
package com.bridanor.cleanduplicate.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The images of one day. Groups are equal when their group names are equal, so a new instance
 * built from a name finds the stored group with indexOf or contains.
 */
public class ImageGroupModel {

    String groupName, path, date;
    long longDate;
    int count;
    boolean allSelected;
    List<ImageModel> imageModelList = new ArrayList<>();

    public ImageGroupModel(String groupName) {
        this.groupName = groupName;
    }

    public void addImage(ImageModel imageModel) {
        imageModelList.add(imageModel);
    }

    @Override
    public boolean equals(Object o) {
        // Objects.equals lets two groups with null names compare equal, while any argument that is
        // not a group gives false.
        return o instanceof ImageGroupModel && Objects.equals(groupName, ((ImageGroupModel) o).groupName);
    }

    public String getGroupName() {
        return groupName;
    }

    public List<ImageModel> getImageModelList() {
        return imageModelList;
    }

    public long getLongDate() {
        return longDate;
    }

    @Override
    public int hashCode() {
        // Matches equals on groupName, so equal groups share a hash. Renaming a group held in a
        // HashSet or as a HashMap key would hide it from lookups.
        return Objects.hashCode(groupName);
    }

    public boolean isAllSelected() {
        return allSelected;
    }

    public void setAllSelected(boolean allSelected) {
        this.allSelected = allSelected;
    }

    /**
     * Counts one more image in the group; the scans call it once per image they add.
     */
    public void setCount() {
        // Starts from 0 and has no reset.
        count++;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setImageModelList(List<ImageModel> imageModelList) {
        this.imageModelList = imageModelList;
    }

    public void setLongDate(long longDate) {
        this.longDate = longDate;
    }

    /**
     * Keeps the path of the latest image added to the group.
     */
    public void setPath(String path) {
        this.path = path;
    }
}
