/*
 * Holds one file's path, name, MIME type, size, date and group name, all fixed at construction;
 * only the selection flag changes afterwards.
 */
package com.bridanor.cleanduplicate.model;

/**
 * One big file from the media store; type is its MIME type.
 */
public class FileModel {

    String path, name, type, groupName;
    long size, date;
    boolean selected;

    /**
     * No equals is defined, so list lookups such as contains or remove match only the same
     * instance.
     */
    public FileModel(String path, String name, String type, long size, long date, String groupName) {
        this.path = path;
        this.name = name;
        this.type = type;
        this.size = size;
        this.date = date;
        this.groupName = groupName;
    }

    public long getDate() {
        return date;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public String getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
