package com.fenvebex.writeonimage.ui.editor.background;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import com.fenvebex.writeonimage.databinding.LayoutPinColorBinding;

/**
 * Picks a colour from the design: the user drags the marker over it, the lens shows the colour
 * under the marker's tip, and on release the tool that asked (the picker listener) gets it.
 */
public class ColorPicker {

    private final LayoutPinColorBinding binding;
    private final View design;
    private PickerListener pickerListener;
    private boolean markerEnabled;

    @SuppressLint("ClickableViewAccessibility")
    public ColorPicker(LayoutPinColorBinding binding, View design) {
        this.binding = binding;
        this.design = design;
        binding.markerView.setOnTouchListener((marker, event) -> {
            marker.setX(marker.getX() + event.getX() - marker.getWidth() / 2f);
            marker.setY(marker.getY() + event.getY() - marker.getHeight());
            int color = pickColor();
            binding.lensView.setColorFilter(color);
            if (event.getAction() == MotionEvent.ACTION_UP && pickerListener != null) pickerListener.applyColor(color);
            return true;
        });
    }

    public PickerListener getPickerListener() {
        return pickerListener;
    }

    public void setPickerListener(PickerListener pickerListener) {
        this.pickerListener = pickerListener;
    }

    public boolean isMarkerEnabled() {
        return markerEnabled;
    }

    public void toggleColorPicker(boolean enabled) {
        markerEnabled = enabled;
        binding.colorPickerView.setVisibility(enabled ? View.VISIBLE : View.GONE);
        if (pickerListener != null) pickerListener.handlePickerSelection(enabled);
    }

    /**
     * The colour of the design under the marker's tip (the bottom centre of the marker).
     */
    public int pickColor() {
        int[] markerAt = new int[2];
        int[] designAt = new int[2];
        binding.markerView.getLocationInWindow(markerAt);
        design.getLocationInWindow(designAt);
        int x = markerAt[0] + binding.markerView.getWidth() / 2 - designAt[0];
        int y = markerAt[1] + binding.markerView.getHeight() - designAt[1];
        if (design.getWidth() == 0 || x < 0 || y < 0 || x >= design.getWidth() || y >= design.getHeight()) return 0;
        Bitmap bitmap = Bitmap.createBitmap(design.getWidth(), design.getHeight(), Bitmap.Config.ARGB_8888);
        design.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }
}
