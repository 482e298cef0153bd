/*
 * Plain holder for one pixel's three colour channels. The setters store any int, so nothing here
 * enforces the 0..255 range.
 */
package com.bridanor.cleanduplicate.model;

/**
 * The red, green and blue channels of one pixel, each 0..255.
 */
public class RgbObj {

    int red, green, blue;

    public int getBlue() {
        return blue;
    }

    public int getGreen() {
        return green;
    }

    public int getRed() {
        return red;
    }

    public void setBlue(int blue) {
        this.blue = blue;
    }

    public void setGreen(int green) {
        this.green = green;
    }

    public void setRed(int red) {
        this.red = red;
    }
}
