/*
 * Produces a reduced copy of an image file. The builder fills the size limits, quality, format and
 * output folder on one shared instance. compressToFile then reads the source's bounds, computes a
 * fit-inside scale, decodes with sampling and writes the re-encoded bitmap.
 */
package com.bridanor.cleanduplicate.compressor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Writes a smaller copy of an image: scaled down to fit inside maxWidth x maxHeight with its
 * aspect ratio kept (never scaled up), encoded in compressFormat at quality.
 */
public class Compressor {

    float maxWidth, maxHeight;
    int quality;
    Bitmap.CompressFormat compressFormat;
    String destinationDirectoryPath;

    /**
     * Returns the copy, written into the destination folder (created if missing) under the
     * source's file name. A write failure is thrown as UncheckedIOException.
     */
    public File compressToFile(File imageFile) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        // The scale is the smaller of the two ratios, capped at 1: a 4000x3000 photo with limits
        // 1280x720 gives min(0.32, 0.24) = 0.24, so 960x720.
        float scale = Math.min(1f, Math.min(maxWidth / options.outWidth, maxHeight / options.outHeight));
        // Rounded sizes are kept at 1 pixel or more.
        int width = Math.max(1, Math.round(options.outWidth * scale));
        int height = Math.max(1, Math.round(options.outHeight * scale));
        // Decodes at the largest power-of-two reduction that still covers the target size, so a
        // big photo is never held in memory at full size.
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // For 4000x3000 to 960x720, halving to 2000x1500 and 1000x750 still covers the target but
        // 500x375 would not, so inSampleSize ends at 4 and the decode is about 1000x750.
        while (options.outWidth / (options.inSampleSize * 2) >= width && options.outHeight / (options.inSampleSize * 2) >= height) {
            options.inSampleSize *= 2;
        }
        // The sampled bitmap is then scaled with filtering to the exact target size.
        Bitmap bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options), width, height, true);
        File directory = new File(destinationDirectoryPath);
        directory.mkdirs();
        // Uses the source's name, so an earlier copy in the destination is overwritten, and a
        // destination equal to the source's folder writes over the source itself.
        File file = new File(directory, imageFile.getName());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(compressFormat, quality, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return file;
    }

    public static class Builder {

        /**
         * One instance per builder: build returns it, so setters called after build still change
         * that compressor.
         */
        Compressor compressor = new Compressor();

        /**
         * The context is not needed to compress; the constructor keeps the caller's form.
         */
        public Builder(Context context) {
        }

        public Compressor build() {
            return compressor;
        }

        public Builder setCompressFormat(Bitmap.CompressFormat compressFormat) {
            compressor.compressFormat = compressFormat;
            return this;
        }

        public Builder setDestinationDirectoryPath(String destinationDirectoryPath) {
            compressor.destinationDirectoryPath = destinationDirectoryPath;
            return this;
        }

        public Builder setMaxHeight(float maxHeight) {
            compressor.maxHeight = maxHeight;
            return this;
        }

        public Builder setMaxWidth(float maxWidth) {
            compressor.maxWidth = maxWidth;
            return this;
        }

        public Builder setQuality(int quality) {
            compressor.quality = quality;
            return this;
        }
    }
}
