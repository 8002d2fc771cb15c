/*
 * Binds the remove_watermark_dialog layout, a LinearLayout root with a close image and three text
 * views. inflate builds the tree and passes the root to bind. bind finds cancel_id,
 * more_dialog_title, subscribe_pro_version and tvWatchAd in turn and throws at the first one
 * absent. The dialog code that uses this class reads the views from the public fields after
 * binding.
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

public final class RemoveWatermarkDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelId;

  @NonNull
  public final TextView moreDialogTitle;

  @NonNull
  public final TextView subscribeProVersion;

  @NonNull
  public final TextView tvWatchAd;

  /**
   * Private, so a binding exists only after bind has found every view; fields are assigned once
   * and never change.
   */
  private RemoveWatermarkDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelId,
      @NonNull TextView moreDialogTitle, @NonNull TextView subscribeProVersion,
      @NonNull TextView tvWatchAd) {
    this.rootView = rootView;
    this.cancelId = cancelId;
    this.moreDialogTitle = moreDialogTitle;
    this.subscribeProVersion = subscribeProVersion;
    this.tvWatchAd = tvWatchAd;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveWatermarkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveWatermarkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below attaches the root, so bind always receives the dialog root; attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.remove_watermark_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveWatermarkDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This layout uses id cancel_id, while RateDialogBinding reads its cancelId field from id
      // cancelId. The two layouts must keep their own spellings.
      id = R.id.cancel_id;
      ImageView cancelId = ViewBindings.findChildViewById(rootView, id);
      if (cancelId == null) {
        break missingId;
      }

      id = R.id.more_dialog_title;
      TextView moreDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreDialogTitle == null) {
        break missingId;
      }

      id = R.id.subscribe_pro_version;
      TextView subscribeProVersion = ViewBindings.findChildViewById(rootView, id);
      if (subscribeProVersion == null) {
        break missingId;
      }

      // tvWatchAd is the last check, so it is named in the error only when the three views before
      // it were all found.
      id = R.id.tvWatchAd;
      TextView tvWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAd == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; another root type throws ClassCastException
      // after all lookups pass.
      return new RemoveWatermarkDialogBinding((LinearLayout) rootView, cancelId, moreDialogTitle,
          subscribeProVersion, tvWatchAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
