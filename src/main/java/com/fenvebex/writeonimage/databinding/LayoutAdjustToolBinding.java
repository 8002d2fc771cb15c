/*
 * Binds the adjust tool panel, layout_adjust_tool, whose LinearLayout root holds two SeekBars with
 * degree labels, cancel and done images, and ConstraintLayout containers, paired by name with
 * adjust or blur. It also holds text views named for blur, brightness, contrast, saturation and
 * gray. bind resolves fifteen children by id in alphabetical field order and exposes the root a
 * second time as editorAdjust. If any child is missing, the search stops and a
 * NullPointerException names it. Otherwise the binding's sixteen public fields and rootView stay
 * fixed for its lifetime.
 */
package com.fenvebex.writeonimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.writeonimage.R;

@SuppressWarnings("FieldCanBeLocal")
public final class LayoutAdjustToolBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView adjustEffectDegree;

    /**
     * Declared as SeekBar; the lookup's generic result is cast on assignment, so a view with this
     * id of another class throws ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final SeekBar adjustSeekbar;

    @NonNull
    public final TextView blurBgId;

    @NonNull
    public final TextView blurEffectDegree;

    @NonNull
    public final SeekBar blurSeekbar1;

    @NonNull
    public final TextView brightnessImgId;

    @NonNull
    public final ImageView cancelAdjustSeekBar;

    @NonNull
    public final ImageView cancelBlurSeekBar;

    @NonNull
    public final TextView contrastImgId;

    @NonNull
    public final ImageView doneAdjustSeekBar;

    @NonNull
    public final ImageView doneBlurSeekBar;

    /**
     * Same object as rootView; bind assigns it from the root instead of looking it up.
     */
    @NonNull
    public final LinearLayout editorAdjust;

    @NonNull
    public final TextView grayImgId;

    @NonNull
    public final ConstraintLayout linAdjustSeekBar;

    @NonNull
    public final ConstraintLayout linBlurSeekBar;

    @NonNull
    public final TextView saturationImgId;

    /**
     * Parameters follow the alphabetical field order used in bind. Swapping two of the same type,
     * such as the two SeekBars or any two TextViews, would still compile but bind the wrong views,
     * so the call in bind must stay in step with this list.
     */
    private LayoutAdjustToolBinding(@NonNull LinearLayout rootView,
            @NonNull TextView adjustEffectDegree, @NonNull SeekBar adjustSeekbar,
            @NonNull TextView blurBgId, @NonNull TextView blurEffectDegree,
            @NonNull SeekBar blurSeekbar1, @NonNull TextView brightnessImgId,
            @NonNull ImageView cancelAdjustSeekBar, @NonNull ImageView cancelBlurSeekBar,
            @NonNull TextView contrastImgId, @NonNull ImageView doneAdjustSeekBar,
            @NonNull ImageView doneBlurSeekBar, @NonNull LinearLayout editorAdjust,
            @NonNull TextView grayImgId, @NonNull ConstraintLayout linAdjustSeekBar,
            @NonNull ConstraintLayout linBlurSeekBar, @NonNull TextView saturationImgId) {
        // Each assignment copies one reference; the constructor does no checks because bind has
        // already rejected any missing view.
        this.rootView = rootView;
        this.adjustEffectDegree = adjustEffectDegree;
        this.adjustSeekbar = adjustSeekbar;
        this.blurBgId = blurBgId;
        this.blurEffectDegree = blurEffectDegree;
        this.blurSeekbar1 = blurSeekbar1;
        this.brightnessImgId = brightnessImgId;
        this.cancelAdjustSeekBar = cancelAdjustSeekBar;
        this.cancelBlurSeekBar = cancelBlurSeekBar;
        this.contrastImgId = contrastImgId;
        this.doneAdjustSeekBar = doneAdjustSeekBar;
        this.doneBlurSeekBar = doneBlurSeekBar;
        this.editorAdjust = editorAdjust;
        this.grayImgId = grayImgId;
        this.linAdjustSeekBar = linAdjustSeekBar;
        this.linBlurSeekBar = linBlurSeekBar;
        this.saturationImgId = saturationImgId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAdjustToolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAdjustToolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root, which bind needs. Attaching is done by
        // addView, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_adjust_tool, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fifteen lookups run in sequence and the first failure ends the search. For example, a layout
     * lacking both blur_bg_id and gray_img_id reports only blur_bg_id.
     */
    @NonNull
    public static LayoutAdjustToolBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it still holds the id that was
            // not found.
            id = R.id.adjust_effect_degree;
            TextView adjustEffectDegree = ViewBindings.findChildViewById(rootView, id);
            if (adjustEffectDegree == null) {
                break missingId;
            }

            id = R.id.adjust_seekbar;
            SeekBar adjustSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (adjustSeekbar == null) {
                break missingId;
            }

            id = R.id.blur_bg_id;
            TextView blurBgId = ViewBindings.findChildViewById(rootView, id);
            if (blurBgId == null) {
                break missingId;
            }

            id = R.id.blur_effect_degree;
            TextView blurEffectDegree = ViewBindings.findChildViewById(rootView, id);
            if (blurEffectDegree == null) {
                break missingId;
            }

            id = R.id.blur_seekbar1;
            SeekBar blurSeekbar1 = ViewBindings.findChildViewById(rootView, id);
            if (blurSeekbar1 == null) {
                break missingId;
            }

            id = R.id.brightness_img_id;
            TextView brightnessImgId = ViewBindings.findChildViewById(rootView, id);
            if (brightnessImgId == null) {
                break missingId;
            }

            // The cancel and done images for both sections are looked up here, in alphabetical
            // order rather than grouped by section.
            id = R.id.cancel_adjust_seekBar;
            ImageView cancelAdjustSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (cancelAdjustSeekBar == null) {
                break missingId;
            }

            id = R.id.cancel_blur_seekBar;
            ImageView cancelBlurSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (cancelBlurSeekBar == null) {
                break missingId;
            }

            id = R.id.contrast_img_id;
            TextView contrastImgId = ViewBindings.findChildViewById(rootView, id);
            if (contrastImgId == null) {
                break missingId;
            }

            id = R.id.done_adjust_seekBar;
            ImageView doneAdjustSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (doneAdjustSeekBar == null) {
                break missingId;
            }

            id = R.id.done_blur_seekBar;
            ImageView doneBlurSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (doneBlurSeekBar == null) {
                break missingId;
            }

            // The root itself, since the finder searches only below it. id still holds
            // done_blur_seekBar here, but the next lookup overwrites it before any break, so an
            // error never names the wrong view.
            LinearLayout editorAdjust = (LinearLayout) rootView;

            id = R.id.gray_img_id;
            TextView grayImgId = ViewBindings.findChildViewById(rootView, id);
            if (grayImgId == null) {
                break missingId;
            }

            id = R.id.lin_adjust_seekBar;
            ConstraintLayout linAdjustSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (linAdjustSeekBar == null) {
                break missingId;
            }

            id = R.id.lin_blur_seekBar;
            ConstraintLayout linBlurSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (linBlurSeekBar == null) {
                break missingId;
            }

            id = R.id.saturation_img_id;
            TextView saturationImgId = ViewBindings.findChildViewById(rootView, id);
            if (saturationImgId == null) {
                break missingId;
            }

            // The root is cast to LinearLayout and passed both as rootView and, through
            // editorAdjust, as a field. A different root type throws ClassCastException.
            return new LayoutAdjustToolBinding((LinearLayout) rootView, adjustEffectDegree,
                    adjustSeekbar, blurBgId, blurEffectDegree, blurSeekbar1, brightnessImgId,
                    cancelAdjustSeekBar, cancelBlurSeekBar, contrastImgId, doneAdjustSeekBar,
                    doneBlurSeekBar, editorAdjust, grayImgId, linAdjustSeekBar, linBlurSeekBar,
                    saturationImgId);
        }
        // getResourceName gives the full package:type/entry name of the failing id, so the message
        // shows which of the fifteen children is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
