// Stand-in for photofilters (com.zomato.photofilters): see Filter.
package com.zomato.photofilters.imageprocessors;

/** Changes ARGB pixels (row by row, width × height) in place. */
public interface SubFilter {
    void process(int[] pixels, int width, int height);

    static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
