/*
 * Decodes image files from the app's assets into bitmaps, either one path at a time or a whole
 * list of paths appended in order.
 */
package com.fenvebex.writeonimage.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Asset thumbnails for the editor's lists, as EditorActivity loaded them.
 */
public class BitmapManager {

    private final Context context;

    public BitmapManager(Context context) {
        this.context = context;
    }

    /**
     * Adds one entry per path, in path order, after whatever the list already holds, so the
     * entries line up with the paths.
     */
    public void fillArray(List<Bitmap> list, List<String> paths) {
        for (int i = 0; i < paths.size(); i++) {
            list.add(getBitmapFromAssets(paths.get(i)));
        }
    }

    public Bitmap getBitmapFromAssets(String filePath) {
        AssetManager assetManager = context.getAssets();
        InputStream inputStream = null;
        try {
            inputStream = assetManager.open(filePath);
        } catch (IOException e) {
        }
        // If the open failed, the stream is still null and decodeStream returns null, so a missing
        // or unreadable asset gives a null bitmap instead of an exception.
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
        // Closed only after decoding has read it; a failed close is ignored and the bitmap is
        // still returned.
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
            }
        }
        return bitmap;
    }
}
