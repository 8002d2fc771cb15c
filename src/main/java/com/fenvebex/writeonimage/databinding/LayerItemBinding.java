/*
 * Binds one layer_item entry in a LinearLayout root: a text view and four image views named for
 * delete, lock, sticker and visibility. bind resolves all five by id in a fixed order. The first
 * one absent stops the search and is reported by name in a NullPointerException. A successful bind
 * yields a fixed set of references tied to that one entry's views.
 */
package com.fenvebex.writeonimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.writeonimage.R;

@SuppressWarnings("FieldCanBeLocal")
public final class LayerItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is final and non-null once constructed, so callers can read them without
     * null checks.
     */
    @NonNull
    public final ImageView layerDelete;

    @NonNull
    public final ImageView layerLock;

    @NonNull
    public final ImageView layerSticker;

    @NonNull
    public final TextView layerText;

    @NonNull
    public final ImageView layerVisibility;

    private LayerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView layerDelete,
            @NonNull ImageView layerLock, @NonNull ImageView layerSticker,
            @NonNull TextView layerText, @NonNull ImageView layerVisibility) {
        this.rootView = rootView;
        this.layerDelete = layerDelete;
        this.layerLock = layerLock;
        this.layerSticker = layerSticker;
        this.layerText = layerText;
        this.layerVisibility = layerVisibility;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root for bind; attaching is left to addView,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.layer_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects the entry's own root view. A view from another layout fails on the first lookup,
     * layer_delete, or on the LinearLayout cast.
     */
    @NonNull
    public static LayerItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // id is updated before each lookup so the break leaves it holding the id that was not
            // found.
            id = R.id.layer_delete;
            ImageView layerDelete = ViewBindings.findChildViewById(rootView, id);
            if (layerDelete == null) {
                break missingId;
            }

            id = R.id.layer_lock;
            ImageView layerLock = ViewBindings.findChildViewById(rootView, id);
            if (layerLock == null) {
                break missingId;
            }

            id = R.id.layer_sticker;
            ImageView layerSticker = ViewBindings.findChildViewById(rootView, id);
            if (layerSticker == null) {
                break missingId;
            }

            id = R.id.layer_text;
            TextView layerText = ViewBindings.findChildViewById(rootView, id);
            if (layerText == null) {
                break missingId;
            }

            id = R.id.layer_visibility;
            ImageView layerVisibility = ViewBindings.findChildViewById(rootView, id);
            if (layerVisibility == null) {
                break missingId;
            }

            // The root is cast to LinearLayout to match getRoot's type; any other root type throws
            // ClassCastException.
            return new LayerItemBinding((LinearLayout) rootView, layerDelete, layerLock,
                    layerSticker, layerText, layerVisibility);
        }
        // The numeric id is turned into its resource name so the message shows which of the five
        // views the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
