package com.bridanor.cleanduplicate.model;

/**
 * The red ("reb"), green and blue channels of one pixel, each 0..255.
 */
public class RgbObj {

    int reb, green, blue;

    public int getBlue() {
        return blue;
    }

    public int getGreen() {
        return green;
    }

    public int getReb() {
        return reb;
    }

    public void setBlue(int blue) {
        this.blue = blue;
    }

    public void setGreen(int green) {
        this.green = green;
    }

    public void setReb(int reb) {
        this.reb = reb;
    }
}
