/*
 * Binds the splash screen layout, whose only required child is an image view. inflate builds the
 * tree from R.layout.activity_splash and passes it to bind, which finds the child, casts the root
 * to RelativeLayout and throws NullPointerException with the child's resource name if it is
 * absent.
 */
package com.fenvebex.writeonimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.writeonimage.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appIconId;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appIconId) {
    this.rootView = rootView;
    this.appIconId = appIconId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and the view is added below instead, so parent is only required
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id = R.id.app_icon_id;
    ImageView appIconId = ViewBindings.findChildViewById(rootView, id);
    // The binding is built only if the lookup found the child; otherwise control falls to the
    // error path.
    if (appIconId != null) {
      return new ActivitySplashBinding((RelativeLayout) rootView, appIconId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
