// Stand-in for photofilters (com.zomato.photofilters): see Filter.
package com.zomato.photofilters.imageprocessors.subfilters;

import android.graphics.Color;

import com.zomato.photofilters.imageprocessors.SubFilter;

/** Scales each colour channel's distance from mid-grey by the contrast (1 leaves it). */
public class ContrastSubFilter implements SubFilter {
    private final float contrast;

    public ContrastSubFilter(float contrast) {
        this.contrast = contrast;
    }

    @Override
    public void process(int[] pixels, int width, int height) {
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = Color.argb(Color.alpha(p), SubFilter.clamp((Color.red(p) - 128) * contrast + 128),
                    SubFilter.clamp((Color.green(p) - 128) * contrast + 128), SubFilter.clamp((Color.blue(p) - 128) * contrast + 128));
        }
    }
}
