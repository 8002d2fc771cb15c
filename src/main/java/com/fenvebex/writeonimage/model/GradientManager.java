package com.fenvebex.writeonimage.model;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Point;
import android.graphics.Shader;

/**
 * Builds linear gradients whose end point is the stored size.
 */
public class GradientManager {
    private Point mSize;
    /**
     * context is not kept. The Point is stored by reference, so later changes to the caller's
     * Point affect gradients built afterwards.
     */
    public GradientManager(Context context, Point size)
    {
        mSize = size;

    }

    public LinearGradient getLinearGradient(int textColor, int start, int end)
    {
        //Create linear gradient running towards the bottom-right corner
        LinearGradient linearGradient =new LinearGradient(
                0, // start x
                0, // start y
                mSize.x, // end x
                mSize.y, // end y
                new int[]{
                        start,
                        end
                }, // colors
                null, // stops
                Shader.TileMode.CLAMP);
        // With null stops, the two colors are spread evenly along the line. CLAMP repeats the edge
        // colors beyond both end points.
        return linearGradient;
    }
}
