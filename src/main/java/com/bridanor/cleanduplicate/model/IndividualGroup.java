/*
 * Holds one duplicate group's tag, its group-level checkbox state and its list of image items.
 * Only the tag decides identity.
 */
package com.bridanor.cleanduplicate.model;

import java.util.List;

/**
 * One group of duplicate or similar images. Groups are equal when their tags are equal, so a new
 * instance built from a tag finds the stored group with indexOf.
 */
public class IndividualGroup {

    /**
     * Both equals and hashCode read this tag, so changing it while the group sits in a hash-based
     * collection loses the group there.
     */
    int groupTag;
    boolean groupSetCheckBox;
    List<ImageItem> individualGrpOfDupes;

    public IndividualGroup() {
    }

    public IndividualGroup(int groupTag) {
        this.groupTag = groupTag;
    }

    @Override
    public boolean equals(Object o) {
        // Example: new IndividualGroup(3) equals any stored group tagged 3, whatever its list or
        // checkbox holds.
        return o instanceof IndividualGroup && groupTag == ((IndividualGroup) o).groupTag;
    }

    public int getGroupTag() {
        return groupTag;
    }

    public List<ImageItem> getIndividualGrpOfDupes() {
        return individualGrpOfDupes;
    }

    @Override
    public int hashCode() {
        return groupTag;
    }

    public boolean isGroupSetCheckBox() {
        return groupSetCheckBox;
    }

    public void setGroupSetCheckBox(boolean groupSetCheckBox) {
        this.groupSetCheckBox = groupSetCheckBox;
    }

    public void setGroupTag(int groupTag) {
        this.groupTag = groupTag;
    }

    public void setIndividualGrpOfDupes(List<ImageItem> individualGrpOfDupes) {
        this.individualGrpOfDupes = individualGrpOfDupes;
    }
}
