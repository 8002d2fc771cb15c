/*
 * Holds typed references to the settings screen's views. inflate builds the view tree from the
 * fragment_settings layout and hands its root to bind. bind looks up each required child by id and
 * either returns a binding that exposes them as final fields or throws, naming the first id it
 * could not find. Callers get the tree's top view from getRoot to show on screen. Every field is
 * set once in the private constructor, so a binding points at the same views for as long as it
 * lives.
 */
package com.fenvebex.writeonimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.writeonimage.R;

@SuppressWarnings("FieldCanBeLocal")
public final class FragmentSettingsBinding implements ViewBinding {
    /**
     * Top of the inflated tree. It is private and reachable only through getRoot, which is typed
     * as RelativeLayout so callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView aboutUs;

    @NonNull
    public final ImageView backBtnId;

    @NonNull
    public final FrameLayout bannerId;

    @NonNull
    public final RelativeLayout headerId;

    @NonNull
    public final TextView howToUseApp;

    @NonNull
    public final TextView moreDialogTitle;

    @NonNull
    public final TextView privacyPolicy;

    @NonNull
    public final TextView rateApp;

    @NonNull
    public final TextView shareApp;

    @NonNull
    public final TextView subscription;

    /**
     * Private, so an instance can only come from bind, which has already checked that every
     * argument is non-null.
     */
    private FragmentSettingsBinding(@NonNull RelativeLayout rootView, @NonNull TextView aboutUs,
            @NonNull ImageView backBtnId, @NonNull FrameLayout bannerId,
            @NonNull RelativeLayout headerId, @NonNull TextView howToUseApp,
            @NonNull TextView moreDialogTitle, @NonNull TextView privacyPolicy,
            @NonNull TextView rateApp, @NonNull TextView shareApp, @NonNull TextView subscription) {
        this.rootView = rootView;
        this.aboutUs = aboutUs;
        this.backBtnId = backBtnId;
        this.bannerId = bannerId;
        this.headerId = headerId;
        this.howToUseApp = howToUseApp;
        this.moreDialogTitle = moreDialogTitle;
        this.privacyPolicy = privacyPolicy;
        this.rateApp = rateApp;
        this.shareApp = shareApp;
        this.subscription = subscription;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached; the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching: with true, LayoutInflater returns the parent
        // instead of the layout's root, and bind needs the root. Passing the parent still lets the
        // root's layout params be built for that container.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are checked in a fixed order, so if several are missing only the first in that
     * order is reported.
     */
    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it still holds the id that
            // failed.
            id = R.id.about_us;
            TextView aboutUs = ViewBindings.findChildViewById(rootView, id);
            if (aboutUs == null) {
                break missingId;
            }

            id = R.id.backBtnId;
            ImageView backBtnId = ViewBindings.findChildViewById(rootView, id);
            if (backBtnId == null) {
                break missingId;
            }

            id = R.id.banner_id;
            FrameLayout bannerId = ViewBindings.findChildViewById(rootView, id);
            if (bannerId == null) {
                break missingId;
            }

            id = R.id.headerId;
            RelativeLayout headerId = ViewBindings.findChildViewById(rootView, id);
            if (headerId == null) {
                break missingId;
            }

            id = R.id.howToUseApp;
            TextView howToUseApp = ViewBindings.findChildViewById(rootView, id);
            if (howToUseApp == null) {
                break missingId;
            }

            id = R.id.more_dialog_title;
            TextView moreDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (moreDialogTitle == null) {
                break missingId;
            }

            id = R.id.privacy_policy;
            TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy == null) {
                break missingId;
            }

            id = R.id.rate_app;
            TextView rateApp = ViewBindings.findChildViewById(rootView, id);
            if (rateApp == null) {
                break missingId;
            }

            id = R.id.share_app;
            TextView shareApp = ViewBindings.findChildViewById(rootView, id);
            if (shareApp == null) {
                break missingId;
            }

            id = R.id.subscription;
            TextView subscription = ViewBindings.findChildViewById(rootView, id);
            if (subscription == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a RelativeLayout; any other root type
            // throws ClassCastException here rather than the missing-view error.
            return new FragmentSettingsBinding((RelativeLayout) rootView, aboutUs, backBtnId,
                    bannerId, headerId, howToUseApp, moreDialogTitle, privacyPolicy, rateApp,
                    shareApp, subscription);
        }
        // getResourceName turns the numeric id into its full package:type/entry name so the
        // message is readable, for example one ending in id/about_us when the first lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
