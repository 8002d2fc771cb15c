// Stand-in for photofilters (com.zomato.photofilters): see Filter.
package com.zomato.photofilters.imageprocessors.subfilters;

import android.content.Context;
import android.graphics.Color;

import com.zomato.photofilters.imageprocessors.SubFilter;

/** Darkens the picture towards its corners; alpha (0..255) is how dark the corners get. */
public class VignetteSubfilter implements SubFilter {
    private final int alpha;

    /**
     * Context is ignored here, unlike photofilters, which loads a vignette image through it to
     * overlay.
     */
    public VignetteSubfilter(Context context, int alpha) {
        this.alpha = alpha;
    }

    @Override
    public void process(int[] pixels, int width, int height) {
        float cx = width / 2f, cy = height / 2f, corner = cx * cx + cy * cy;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int p = pixels[y * width + x];
                float keep = 1 - alpha / 255f * ((x - cx) * (x - cx) + (y - cy) * (y - cy)) / corner;
                pixels[y * width + x] = Color.argb(Color.alpha(p), SubFilter.clamp(Color.red(p) * keep),
                        SubFilter.clamp(Color.green(p) * keep), SubFilter.clamp(Color.blue(p) * keep));
            }
        }
    }
}
