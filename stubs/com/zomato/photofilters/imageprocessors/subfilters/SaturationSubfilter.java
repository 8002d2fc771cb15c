// Stand-in for photofilters (com.zomato.photofilters): see Filter.
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Color;

import com.zomato.photofilters.imageprocessors.SubFilter;

/** Scales each colour channel's distance from the pixel's grey by the saturation (1 leaves it, 0 is grey). */
public class SaturationSubfilter implements SubFilter {
    private final float saturation;

    public SaturationSubfilter(float saturation) {
        this.saturation = saturation;
    }

    @Override
    public void process(int[] pixels, int width, int height) {
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            float grey = 0.299f * Color.red(p) + 0.587f * Color.green(p) + 0.114f * Color.blue(p);
            pixels[i] = Color.argb(Color.alpha(p), SubFilter.clamp(grey + (Color.red(p) - grey) * saturation),
                    SubFilter.clamp(grey + (Color.green(p) - grey) * saturation), SubFilter.clamp(grey + (Color.blue(p) - grey) * saturation));
        }
    }
}
