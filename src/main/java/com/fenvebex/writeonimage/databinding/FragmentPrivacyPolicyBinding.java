/*
 * Binds the privacy policy layout to typed references for its root and four required children: a
 * FrameLayout, an ImageView, a RelativeLayout and a TextView. Both inflate overloads end in bind.
 * bind searches for each child in order and builds the holder through the private constructor only
 * after all four are found. Otherwise it throws, naming the first ID it could not find.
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

public final class FragmentPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout. The same banner_id resource is also looked up by the home and
   * saved-designs bindings.
   */
  @NonNull
  public final FrameLayout bannerId;

  @NonNull
  public final ImageView btnBackId;

  @NonNull
  public final RelativeLayout relTopId;

  @NonNull
  public final TextView txtTitleId;

  /**
   * Private, so every instance carries four non-null children taken from one root.
   */
  private FragmentPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching is left to the check below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out here, leaving id at the ID that failed.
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

      // Casts the root to ConstraintLayout; a root of another class makes this throw a
      // ClassCastException.
      return new FragmentPrivacyPolicyBinding((ConstraintLayout) rootView, bannerId, btnBackId,
          relTopId, txtTitleId);
    }
    // Converts the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
