/*
 * Holds a group name with a selected flag, both mutable through setters.
 */
package com.bridanor.cleanduplicate.model;

public class TitleModel {

    String groupName;
    boolean selected;

    public TitleModel(String groupName, boolean selected) {
        this.groupName = groupName;
        this.selected = selected;
    }

    public String getGroupName() {
        return groupName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Leaves selected at its default of false, so a group built this way starts unselected.
     */
    public TitleModel(String groupName) {
        this.groupName = groupName;
    }
}
