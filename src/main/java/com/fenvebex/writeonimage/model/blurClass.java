package com.fenvebex.writeonimage.model;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a picture: three box blurs of the given radius (in px) one after another, across and then
 * down, which comes close to a Gaussian blur. The picture itself is left as it was.
 */
public class blurClass {

    public static Bitmap blur(Context context, Bitmap image, float radius) {
        int width = image.getWidth(), height = image.getHeight(), r = Math.max(1, Math.round(radius));
        int[] pixels = new int[width * height], temp = new int[width * height];
        image.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, temp, width, height, r, 1, width);
            boxBlur(temp, pixels, height, width, r, width, 1);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Averages each of [lines] lines of [length] pixels over a window of 2r+1 (clamped at the
     * ends); [step] goes along a line and [lineStep] from one line to the next.
     */
    private static void boxBlur(int[] in, int[] out, int length, int lines, int r, int step, int lineStep) {
        int window = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            long a = 0, red = 0, green = 0, blue = 0;
            for (int i = -r; i <= r; i++) {
                int p = in[start + Math.max(0, Math.min(length - 1, i)) * step];
                a += p >>> 24; red += (p >> 16) & 0xFF; green += (p >> 8) & 0xFF; blue += p & 0xFF;
            }
            for (int i = 0; i < length; i++) {
                out[start + i * step] = (int) (a / window) << 24 | (int) (red / window) << 16 | (int) (green / window) << 8 | (int) (blue / window);
                int add = in[start + Math.min(length - 1, i + r + 1) * step];
                int drop = in[start + Math.max(0, i - r) * step];
                a += (add >>> 24) - (drop >>> 24);
                red += ((add >> 16) & 0xFF) - ((drop >> 16) & 0xFF);
                green += ((add >> 8) & 0xFF) - ((drop >> 8) & 0xFF);
                blue += (add & 0xFF) - (drop & 0xFF);
            }
        }
    }
}
