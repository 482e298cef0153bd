/*
 * Collects FileModel items under one group name, with a running count, a text date, a numeric date
 * and a select-all flag. The list starts empty and grows through addFile. If setFileModelList
 * swaps in another list, addFile appends to that one instead.
 */
package com.bridanor.cleanduplicate.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The big files of one day. Groups are equal when their group names are equal, so a new instance
 * built from a name finds the stored group with indexOf or contains.
 */
public class FileGroupModel {

    String groupName, path, date;
    long longDate;
    int count;
    boolean allSelected;
    List<FileModel> fileModelList = new ArrayList<>();

    public FileGroupModel(String groupName) {
        this.groupName = groupName;
    }

    public void addFile(FileModel fileModel) {
        fileModelList.add(fileModel);
    }

    @Override
    public boolean equals(Object o) {
        // Two groups with null names compare equal through Objects.equals, and any non-group
        // argument gives false.
        return o instanceof FileGroupModel && Objects.equals(groupName, ((FileGroupModel) o).groupName);
    }

    public List<FileModel> getFileModelList() {
        return fileModelList;
    }

    public String getGroupName() {
        return groupName;
    }

    public long getLongDate() {
        return longDate;
    }

    @Override
    public int hashCode() {
        // Reads the same field as equals. The name must therefore stay fixed through setGroupName
        // while the group sits in a hash-based set or map, or lookups miss it.
        return Objects.hashCode(groupName);
    }

    public boolean isAllSelected() {
        return allSelected;
    }

    public void setAllSelected(boolean allSelected) {
        this.allSelected = allSelected;
    }

    /**
     * Counts one more file in the group; the scan calls it once per file it adds.
     */
    public void setCount() {
        // Starts from 0 with no reset, so after three files it reads 3.
        count++;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFileModelList(List<FileModel> fileModelList) {
        this.fileModelList = fileModelList;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setLongDate(long longDate) {
        this.longDate = longDate;
    }

    /**
     * Keeps the path of the latest file added to the group.
     */
    public void setPath(String path) {
        this.path = path;
    }
}
