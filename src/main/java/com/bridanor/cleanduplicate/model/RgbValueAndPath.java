/*
 * Mutable holder that pairs a file path with a long time value, a resolution string and a list of
 * per-pixel RgbObj values; each field keeps its Java default until its setter runs.
 */
package com.bridanor.cleanduplicate.model;

import java.util.List;

public class RgbValueAndPath {

    private long dateAndTime;
    private String filePath;
    private String imageResolution;
    private List<RgbObj> listOfPixelsRgbValue;

    public long getDateAndTime() {
        return dateAndTime;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getImageResolution() {
        return imageResolution;
    }

    public List<RgbObj> getListOfPixelsRgbValue() {
        return listOfPixelsRgbValue;
    }

    public void setDateAndTime(long dateAndTime) {
        this.dateAndTime = dateAndTime;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setImageResolution(String imageResolution) {
        this.imageResolution = imageResolution;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through
     * getListOfPixelsRgbValue.
     */
    public void setListOfPixelsRgbValue(List<RgbObj> listOfPixelsRgbValue) {
        this.listOfPixelsRgbValue = listOfPixelsRgbValue;
    }
}
