/*
 * Binds the activity_privacy_policy layout, rooted at a ConstraintLayout, to four typed child
 * views. inflate creates the tree and hands its root to bind. bind returns a binding only when all
 * four ids are found under that root; otherwise it throws and names the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.writeonimage.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerId;

  @NonNull
  public final ImageView btnBackId;

  @NonNull
  public final RelativeLayout relTopId;

  @NonNull
  public final TextView txtTitleId;

  /**
   * Reached only from bind, after all four views were found non-null.
   */
  private ActivityPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerId, @NonNull ImageView btnBackId,
      @NonNull RelativeLayout relTopId, @NonNull TextView txtTitleId) {
    this.rootView = rootView;
    this.bannerId = bannerId;
    this.btnBackId = btnBackId;
    this.relTopId = relTopId;
    this.txtTitleId = txtTitleId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups run as banner_id, btn_back_id, relTop_id, txt_title_id, and the throw reports
    // whichever of these is absent first.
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

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityPrivacyPolicyBinding((ConstraintLayout) rootView, bannerId, btnBackId,
          relTopId, txtTitleId);
    }
    // Converts the failing id into its package:type/entry name, such as
    // com.fenvebex.writeonimage:id/banner_id, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
