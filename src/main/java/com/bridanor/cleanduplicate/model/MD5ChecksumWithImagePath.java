/*
 * Carries one scanned file's path, MD5 checksum, resolution text and timestamp as plain mutable
 * fields with getters and setters. Nothing is checked, converted or derived.
 */
package com.bridanor.cleanduplicate.model;

/**
 * Pairs a scanned file path with its MD5 checksum, resolution text and timestamp.
 */
public class MD5ChecksumWithImagePath {

    String md5Checksum, filePath, imageResolution;
    /**
     * Stored exactly as setDateAndTime gives it; this class fixes no unit or epoch for it.
     */
    long dateAndTime;

    public long getDateAndTime() {
        return dateAndTime;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getImageResolution() {
        return imageResolution;
    }

    public String getMd5Checksum() {
        return md5Checksum;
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

    public void setMd5Checksum(String md5Checksum) {
        this.md5Checksum = md5Checksum;
    }
}
