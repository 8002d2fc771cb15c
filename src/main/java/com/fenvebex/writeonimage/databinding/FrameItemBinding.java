/*
 * Binds a frame_item entry: a CardView root holding a single ImageView, which bind finds by id and
 * exposes as effectIV.
 */
package com.fenvebex.writeonimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.writeonimage.R;

@SuppressWarnings("FieldCanBeLocal")
public final class FrameItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView effectIV;

    private FrameItemBinding(@NonNull CardView rootView, @NonNull ImageView effectIV) {
        this.rootView = rootView;
        this.effectIV = effectIV;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Same inflate pattern as the other bindings: the root, not the parent, is returned to
        // bind, and attaching is done only through addView.
        View root = inflater.inflate(R.layout.frame_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameItemBinding bind(@NonNull View rootView) {
        // With only one required view, no labeled block is needed; the one id serves for both the
        // lookup and the error message.
        ImageView effectIV = ViewBindings.findChildViewById(rootView, R.id.effect_IV);
        if (effectIV == null) {
            String missingId = rootView.getResources().getResourceName(R.id.effect_IV);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException if the layout's root is not a CardView.
        return new FrameItemBinding((CardView) rootView, effectIV);
    }
}
