/*
 * Mutable pair of pixel width and height.
 */
package com.bridanor.cleanduplicate.model;

public class WidthHeight {

    int width, height;

    public WidthHeight(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Returns the size as text rather than setting anything: width 640 and height 480 give "640 x
     * 480".
     */
    public String setWH() {
        return width + " x " + height;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
