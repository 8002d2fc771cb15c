/*
 * Wraps the views of the about-us layout so callers get typed references instead of looking each
 * view up themselves. Either inflate overload builds the layout and hands its root to bind. bind
 * looks up six required child views by id and passes them, with the root, to the private
 * constructor, and getRoot then returns that root. A binding object only exists once all six
 * lookups have succeeded, and its fields never change afterwards.
 */
package com.fenvebex.writeonimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.writeonimage.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bannerId;

  @NonNull
  public final ImageView btnBackId;

  @NonNull
  public final LinearLayout ourAppsId;

  @NonNull
  public final LinearLayout ourWebsiteId;

  @NonNull
  public final RelativeLayout relTopId;

  @NonNull
  public final TextView txtTitleId;

  private ActivityAboutUsBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bannerId,
      @NonNull ImageView btnBackId, @NonNull LinearLayout ourAppsId,
      @NonNull LinearLayout ourWebsiteId, @NonNull RelativeLayout relTopId,
      @NonNull TextView txtTitleId) {
    this.rootView = rootView;
    this.bannerId = bannerId;
    this.btnBackId = btnBackId;
    this.ourAppsId = ourAppsId;
    this.ourWebsiteId = ourWebsiteId;
    this.relTopId = relTopId;
    this.txtTitleId = txtTitleId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull final LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's own layout_ attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The layout is always inflated unattached. When attachToParent is true, the root is added
    // with addView instead, so parent must be non-null in that case or addView throws a
    // NullPointerException.
    final View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull final View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id just tried.
    // For example, if banner_id and btn_back_id are found but ourApps_id is not, the throw below
    // names ourApps_id.
    missingId: {
      id = R.id.banner_id;
      final FrameLayout bannerId = ViewBindings.findChildViewById(rootView, id);
      if (bannerId == null) {
        break missingId;
      }

      id = R.id.btn_back_id;
      final ImageView btnBackId = ViewBindings.findChildViewById(rootView, id);
      if (btnBackId == null) {
        break missingId;
      }

      id = R.id.ourApps_id;
      final LinearLayout ourAppsId = ViewBindings.findChildViewById(rootView, id);
      if (ourAppsId == null) {
        break missingId;
      }

      id = R.id.ourWebsite_id;
      final LinearLayout ourWebsiteId = ViewBindings.findChildViewById(rootView, id);
      if (ourWebsiteId == null) {
        break missingId;
      }

      id = R.id.relTop_id;
      final RelativeLayout relTopId = ViewBindings.findChildViewById(rootView, id);
      if (relTopId == null) {
        break missingId;
      }

      id = R.id.txt_title_id;
      final TextView txtTitleId = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleId == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((RelativeLayout) rootView, bannerId, btnBackId, ourAppsId,
          ourWebsiteId, relTopId, txtTitleId);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
