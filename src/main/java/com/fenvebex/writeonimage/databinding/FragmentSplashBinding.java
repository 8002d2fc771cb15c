/*
 * Binds the splash layout. inflate builds fragment_splash, and bind finds the app icon image and
 * the Lottie animation view under the root. It wraps them together with the ConstraintLayout root,
 * or throws with the id's name if either is missing.
 */
package com.fenvebex.writeonimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.writeonimage.R;
import com.airbnb.lottie.LottieAnimationView;

@SuppressWarnings("FieldCanBeLocal")
public final class FragmentSplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView appIconId;

    /**
     * The lookup in bind returns a generic view that is cast on assignment, so a view with this id
     * of another class fails with ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final LottieAnimationView lottieAnimationView;

    private FragmentSplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appIconId,
            @NonNull LottieAnimationView lottieAnimationView) {
        this.rootView = rootView;
        this.appIconId = appIconId;
        this.lottieAnimationView = lottieAnimationView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout root rather than the parent, which
        // bind depends on. Attaching happens only through addView afterwards, so parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSplashBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // The icon is checked first, so when both views are missing the error names
            // app_icon_id.
            id = R.id.app_icon_id;
            ImageView appIconId = ViewBindings.findChildViewById(rootView, id);
            if (appIconId == null) {
                break missingId;
            }

            id = R.id.lottieAnimationView;
            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, the type getRoot promises; a different root
            // type throws ClassCastException.
            return new FragmentSplashBinding((ConstraintLayout) rootView, appIconId,
                    lottieAnimationView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
