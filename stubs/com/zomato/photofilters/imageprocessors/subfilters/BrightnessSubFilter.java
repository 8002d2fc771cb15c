// Stand-in for photofilters (com.zomato.photofilters): see Filter.
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Color;

import com.zomato.photofilters.imageprocessors.SubFilter;

/** Adds the brightness (-255..255) to each colour channel. */
public class BrightnessSubFilter implements SubFilter {
    private final int brightness;

    public BrightnessSubFilter(int brightness) {
        this.brightness = brightness;
    }

    @Override
    public void process(int[] pixels, int width, int height) {
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = Color.argb(Color.alpha(p), SubFilter.clamp(Color.red(p) + brightness),
                    SubFilter.clamp(Color.green(p) + brightness), SubFilter.clamp(Color.blue(p) + brightness));
        }
    }
}
