/*
 * Describes one history entry through setters: name, path, file type, size, date, whether the file
 * exists and whether it is selected. Only path feeds equals and hashCode. Two entries with
 * different sizes or dates but the same path therefore count as one.
 */
package com.bridanor.cleanduplicate.model;

import java.util.Objects;

/**
 * One saved (compressed) file in the history that AppPref stores with Gson. Entries are equal when
 * their paths are equal, so a new instance built from a path finds the stored entry.
 */
public class HistoryModel {

    String name, path, fileType;
    long size, date;
    boolean exist, selected;

    /**
     * Leaves every field at null, 0 or false until the setters fill it.
     */
    public HistoryModel() {
    }

    public HistoryModel(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HistoryModel && Objects.equals(path, ((HistoryModel) o).path);
    }

    public long getDate() {
        return date;
    }

    public String getFileType() {
        return fileType;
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

    @Override
    public int hashCode() {
        return Objects.hashCode(path);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        // path is the key for equals and hashCode, so changing it on an entry held in a HashSet or
        // as a map key hides that entry from lookups.
        this.path = path;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
