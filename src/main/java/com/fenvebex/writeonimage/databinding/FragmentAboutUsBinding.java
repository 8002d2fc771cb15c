/*
 * Binds the fragment_about_us layout to typed fields: a RelativeLayout root plus six required
 * children, namely a FrameLayout, an ImageView, two LinearLayouts, a RelativeLayout and a
 * TextView. Either inflate overload produces the root and hands it to bind. bind looks up each
 * child in a fixed order and builds the binding only when every lookup succeeds. Otherwise it
 * throws, naming the first id it could not find.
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

public final class FragmentAboutUsBinding implements ViewBinding {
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

  private FragmentAboutUsBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bannerId,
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
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so addView below is the only place the root joins the parent.
    // Passing the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the id that failed. For example, if
    // banner_id and btn_back_id are found but ourApps_id is not, the block exits there, the
    // message names ourApps_id, and the later ids are never checked.
    int id;
    missingId: {
      id = R.id.banner_id;
      FrameLayout bannerId = ViewBindings.findChildViewById(rootView, id);
      if (bannerId == null) {
        break missingId;
      }

      id = R.id.btn_back_id;
      ImageView btnBackId = ViewBindings.findChildViewById(rootView, id);
      if (btnBackId == null) {
        break missingId;
      }

      id = R.id.ourApps_id;
      LinearLayout ourAppsId = ViewBindings.findChildViewById(rootView, id);
      if (ourAppsId == null) {
        break missingId;
      }

      id = R.id.ourWebsite_id;
      LinearLayout ourWebsiteId = ViewBindings.findChildViewById(rootView, id);
      if (ourWebsiteId == null) {
        break missingId;
      }

      id = R.id.relTop_id;
      RelativeLayout relTopId = ViewBindings.findChildViewById(rootView, id);
      if (relTopId == null) {
        break missingId;
      }

      id = R.id.txt_title_id;
      TextView txtTitleId = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleId == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The cast requires the layout's root
      // to be a RelativeLayout.
      return new FragmentAboutUsBinding((RelativeLayout) rootView, bannerId, btnBackId, ourAppsId,
          ourWebsiteId, relTopId, txtTitleId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
