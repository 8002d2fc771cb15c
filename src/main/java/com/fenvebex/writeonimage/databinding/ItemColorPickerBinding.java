/*
 * Binds the item_color_picker layout, whose RelativeLayout root holds two ImageViews and a
 * ConstraintLayout. bind looks up the three children by id and also exposes the root a second time
 * as lineViewId. A caller can therefore reach the same view under either name.
 */
package com.fenvebex.writeonimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.writeonimage.R;

@SuppressWarnings("FieldCanBeLocal")
public final class ItemColorPickerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivColorPicker;

    @NonNull
    public final ImageView ivSelectedColor;

    /**
     * Same object as rootView, not a separate child view.
     */
    @NonNull
    public final RelativeLayout lineViewId;

    @NonNull
    public final ConstraintLayout solidColorPicker;

    private ItemColorPickerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivColorPicker,
            @NonNull ImageView ivSelectedColor, @NonNull RelativeLayout lineViewId,
            @NonNull ConstraintLayout solidColorPicker) {
        this.rootView = rootView;
        this.ivColorPicker = ivColorPicker;
        this.ivSelectedColor = ivSelectedColor;
        this.lineViewId = lineViewId;
        this.solidColorPicker = solidColorPicker;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemColorPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root, not the parent, is returned so bind gets the layout's own top view; parent
        // must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.item_color_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemColorPickerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.ivColorPicker;
            ImageView ivColorPicker = ViewBindings.findChildViewById(rootView, id);
            if (ivColorPicker == null) {
                break missingId;
            }

            id = R.id.ivSelectedColor;
            ImageView ivSelectedColor = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectedColor == null) {
                break missingId;
            }

            // Taken from rootView rather than looked up, because the finder searches only below
            // the root and could not return the root itself. No null check is needed. id keeps its
            // previous value, which does no harm because the next line overwrites it before any
            // break.
            RelativeLayout lineViewId = (RelativeLayout) rootView;

            id = R.id.solidColorPicker;
            ConstraintLayout solidColorPicker = ViewBindings.findChildViewById(rootView, id);
            if (solidColorPicker == null) {
                break missingId;
            }

            // rootView is passed as both the root and lineViewId, so both fields refer to one
            // view. The root must be a RelativeLayout or the cast throws.
            return new ItemColorPickerBinding((RelativeLayout) rootView, ivColorPicker,
                    ivSelectedColor, lineViewId, solidColorPicker);
        }
        // Reports whichever child id failed first, in the order ivColorPicker, ivSelectedColor,
        // solidColorPicker.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
