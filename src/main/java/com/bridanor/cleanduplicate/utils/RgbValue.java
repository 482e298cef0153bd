/*
 * Samples a fixed set of pixels from a bitmap and turns each sampled colour into an RgbObj.
 * getRgbValue calls getSelectedPixelValue, which reads 113 pixels at hard-coded coordinates into
 * the shared pixelValues list, then passes each value to AppConstants.getRgbObj in the same order.
 * The coordinates reach 225, so the bitmap must be at least 226 pixels wide and tall, or
 * Bitmap.getPixel throws. The sample list belongs to the instance and is never cleared, so each
 * call on the same object appends another 113 values to what earlier calls left behind.
 */
package com.bridanor.cleanduplicate.utils;

import android.graphics.Bitmap;

import com.bridanor.cleanduplicate.model.RgbObj;

import java.util.ArrayList;
import java.util.List;

public class RgbValue {
    /**
     * Collects the sampled colour ints for this instance. getSelectedPixelValue appends to this
     * list and returns the list itself, so a second call on one object yields 226 entries, and
     * changes made through the returned list show up here.
     */
    List pixelValues = new ArrayList();

    /**
     * Builds one RgbObj per sampled pixel and keeps the sampling order, so the result has as many
     * entries as the pixel list, for example 113 on a fresh instance.
     */
    public List<RgbObj> getRgbValue(Bitmap bitmap) {
        List arrayList = new ArrayList();
        // This is the accumulated field list, so on a reused RgbValue the loop also converts the
        // samples of earlier bitmaps.
        List<Integer> selectedPixelValue = getSelectedPixelValue(bitmap);

        for (Integer num : selectedPixelValue) {
            // Each Integer is an ARGB colour int from Bitmap.getPixel, passed to
            // AppConstants.getRgbObj one at a time.
            arrayList.add(AppConstants.getRgbObj(num));
        }
        return arrayList;
    }

    // Samples fixed positions: 2x2 blocks near the edges and corners, plus a 9x9 block around the centre
    public List<Integer> getSelectedPixelValue(Bitmap bitmap) {
        // The first coordinate is x and the second is y. The eight outer blocks sit on a 3x3 grid
        // at 30, 128 and 224, and each block also takes the next pixel (31, 129, 225). The grid's
        // middle cell is skipped here because the 9x9 centre block below covers 128,128. Eight
        // blocks of four give the first 32 samples.
        this.pixelValues.add(bitmap.getPixel(30, 30));
        this.pixelValues.add(bitmap.getPixel(30, 31));
        this.pixelValues.add(bitmap.getPixel(31, 30));
        this.pixelValues.add(bitmap.getPixel(31, 31));
        this.pixelValues.add(bitmap.getPixel(30, 128));
        this.pixelValues.add(bitmap.getPixel(30, 129));
        this.pixelValues.add(bitmap.getPixel(31, 128));
        this.pixelValues.add(bitmap.getPixel(31, 129));
        this.pixelValues.add(bitmap.getPixel(30, 224));
        this.pixelValues.add(bitmap.getPixel(30, 225));
        this.pixelValues.add(bitmap.getPixel(31, 224));
        this.pixelValues.add(bitmap.getPixel(31, 225));

        // Middle column x=128 has only the top and bottom blocks, because y=128 falls inside the
        // centre block.
        this.pixelValues.add(bitmap.getPixel(128, 30));
        this.pixelValues.add(bitmap.getPixel(128, 31));
        this.pixelValues.add(bitmap.getPixel(129, 30));
        this.pixelValues.add(bitmap.getPixel(129, 31));
        this.pixelValues.add(bitmap.getPixel(128, 224));
        this.pixelValues.add(bitmap.getPixel(128, 225));
        this.pixelValues.add(bitmap.getPixel(129, 224));
        this.pixelValues.add(bitmap.getPixel(129, 225));

        this.pixelValues.add(bitmap.getPixel(224, 30));
        this.pixelValues.add(bitmap.getPixel(224, 31));
        this.pixelValues.add(bitmap.getPixel(225, 30));
        this.pixelValues.add(bitmap.getPixel(225, 31));
        this.pixelValues.add(bitmap.getPixel(224, 128));
        this.pixelValues.add(bitmap.getPixel(224, 129));
        this.pixelValues.add(bitmap.getPixel(225, 128));
        this.pixelValues.add(bitmap.getPixel(225, 129));
        this.pixelValues.add(bitmap.getPixel(224, 224));
        this.pixelValues.add(bitmap.getPixel(224, 225));
        this.pixelValues.add(bitmap.getPixel(225, 224));
        this.pixelValues.add(bitmap.getPixel(225, 225));

        // The centre block takes every x and y from 124 to 132 inclusive, 9 by 9 = 81 samples,
        // with x fixed per row and y rising; 32 + 81 = 113 per call.
        this.pixelValues.add(bitmap.getPixel(124, 124));
        this.pixelValues.add(bitmap.getPixel(124, 125));
        this.pixelValues.add(bitmap.getPixel(124, 126));
        this.pixelValues.add(bitmap.getPixel(124, 127));
        this.pixelValues.add(bitmap.getPixel(124, 128));
        this.pixelValues.add(bitmap.getPixel(124, 129));
        this.pixelValues.add(bitmap.getPixel(124, 130));
        this.pixelValues.add(bitmap.getPixel(124, 131));
        this.pixelValues.add(bitmap.getPixel(124, 132));
        this.pixelValues.add(bitmap.getPixel(125, 124));
        this.pixelValues.add(bitmap.getPixel(125, 125));
        this.pixelValues.add(bitmap.getPixel(125, 126));
        this.pixelValues.add(bitmap.getPixel(125, 127));
        this.pixelValues.add(bitmap.getPixel(125, 128));
        this.pixelValues.add(bitmap.getPixel(125, 129));
        this.pixelValues.add(bitmap.getPixel(125, 130));
        this.pixelValues.add(bitmap.getPixel(125, 131));
        this.pixelValues.add(bitmap.getPixel(125, 132));
        this.pixelValues.add(bitmap.getPixel(126, 124));
        this.pixelValues.add(bitmap.getPixel(126, 125));
        this.pixelValues.add(bitmap.getPixel(126, 126));
        this.pixelValues.add(bitmap.getPixel(126, 127));
        this.pixelValues.add(bitmap.getPixel(126, 128));
        this.pixelValues.add(bitmap.getPixel(126, 129));
        this.pixelValues.add(bitmap.getPixel(126, 130));
        this.pixelValues.add(bitmap.getPixel(126, 131));
        this.pixelValues.add(bitmap.getPixel(126, 132));
        this.pixelValues.add(bitmap.getPixel(127, 124));
        this.pixelValues.add(bitmap.getPixel(127, 125));
        this.pixelValues.add(bitmap.getPixel(127, 126));
        this.pixelValues.add(bitmap.getPixel(127, 127));
        this.pixelValues.add(bitmap.getPixel(127, 128));
        this.pixelValues.add(bitmap.getPixel(127, 129));
        this.pixelValues.add(bitmap.getPixel(127, 130));
        this.pixelValues.add(bitmap.getPixel(127, 131));
        this.pixelValues.add(bitmap.getPixel(127, 132));
        this.pixelValues.add(bitmap.getPixel(128, 124));
        this.pixelValues.add(bitmap.getPixel(128, 125));
        this.pixelValues.add(bitmap.getPixel(128, 126));
        this.pixelValues.add(bitmap.getPixel(128, 127));
        this.pixelValues.add(bitmap.getPixel(128, 128));
        this.pixelValues.add(bitmap.getPixel(128, 129));
        this.pixelValues.add(bitmap.getPixel(128, 130));
        this.pixelValues.add(bitmap.getPixel(128, 131));
        this.pixelValues.add(bitmap.getPixel(128, 132));

        this.pixelValues.add(bitmap.getPixel(129, 124));
        this.pixelValues.add(bitmap.getPixel(129, 125));
        this.pixelValues.add(bitmap.getPixel(129, 126));
        this.pixelValues.add(bitmap.getPixel(129, 127));
        this.pixelValues.add(bitmap.getPixel(129, 128));
        this.pixelValues.add(bitmap.getPixel(129, 129));
        this.pixelValues.add(bitmap.getPixel(129, 130));
        this.pixelValues.add(bitmap.getPixel(129, 131));
        this.pixelValues.add(bitmap.getPixel(129, 132));
        this.pixelValues.add(bitmap.getPixel(130, 124));
        this.pixelValues.add(bitmap.getPixel(130, 125));
        this.pixelValues.add(bitmap.getPixel(130, 126));
        this.pixelValues.add(bitmap.getPixel(130, 127));
        this.pixelValues.add(bitmap.getPixel(130, 128));
        this.pixelValues.add(bitmap.getPixel(130, 129));
        this.pixelValues.add(bitmap.getPixel(130, 130));
        this.pixelValues.add(bitmap.getPixel(130, 131));
        this.pixelValues.add(bitmap.getPixel(130, 132));

        this.pixelValues.add(bitmap.getPixel(131, 124));
        this.pixelValues.add(bitmap.getPixel(131, 125));
        this.pixelValues.add(bitmap.getPixel(131, 126));
        this.pixelValues.add(bitmap.getPixel(131, 127));
        this.pixelValues.add(bitmap.getPixel(131, 128));
        this.pixelValues.add(bitmap.getPixel(131, 129));
        this.pixelValues.add(bitmap.getPixel(131, 130));
        this.pixelValues.add(bitmap.getPixel(131, 131));
        this.pixelValues.add(bitmap.getPixel(131, 132));

        this.pixelValues.add(bitmap.getPixel(132, 124));
        this.pixelValues.add(bitmap.getPixel(132, 125));
        this.pixelValues.add(bitmap.getPixel(132, 126));
        this.pixelValues.add(bitmap.getPixel(132, 127));
        this.pixelValues.add(bitmap.getPixel(132, 128));
        this.pixelValues.add(bitmap.getPixel(132, 129));
        this.pixelValues.add(bitmap.getPixel(132, 130));
        this.pixelValues.add(bitmap.getPixel(132, 131));
        this.pixelValues.add(bitmap.getPixel(132, 132));

        // Returns the field itself. With a bitmap smaller than 226x226, an earlier getPixel throws
        // IllegalArgumentException, and the values appended before it stay in the field.
        return this.pixelValues;
    }
}
