/*
 * Holds one resolution entry: two display strings, a positions count, pixel width and height, and
 * a selection flag, all set by the constructor and changeable through setters.
 */
package com.bridanor.cleanduplicate.model;

public class Resolution {

    /**
     * These fields have package access, so other classes in this package can read and change them
     * without going through the accessors.
     */
    String title, semiTitle;
    int positions, width, height;
    boolean select;

    public Resolution(String title, String semiTitle, int positions, int width, int height, boolean select) {
        this.title = title;
        this.semiTitle = semiTitle;
        this.positions = positions;
        this.width = width;
        this.height = height;
        this.select = select;
    }

    public int getHeight() {
        return height;
    }

    public int getPositions() {
        return positions;
    }

    public String getSemiTitle() {
        return semiTitle;
    }

    public String getTitle() {
        return title;
    }

    public int getWidth() {
        return width;
    }

    public boolean isSelect() {
        return select;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Despite its name it changes nothing: it formats the current size as width then height, so
     * width 1920 and height 1080 give "1920 x 1080".
     */
    public String setHeightWidth() {
        return width + " x " + height;
    }

    public void setPositions(int positions) {
        this.positions = positions;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSemiTitle(String semiTitle) {
        this.semiTitle = semiTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
