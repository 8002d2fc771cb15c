/*
 * Binds the rate_dialog layout, a LinearLayout root with one image view and three text views.
 * inflate builds the tree and passes the root to bind. bind finds cancelId, exit_id,
 * more_dialog_title and rate_id in that order and builds the binding only when all four exist.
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

public final class RateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelId;

  @NonNull
  public final TextView exitId;

  @NonNull
  public final TextView moreDialogTitle;

  @NonNull
  public final TextView rateId;

  private RateDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelId,
      @NonNull TextView exitId, @NonNull TextView moreDialogTitle, @NonNull TextView rateId) {
    this.rootView = rootView;
    this.cancelId = cancelId;
    this.exitId = exitId;
    this.moreDialogTitle = moreDialogTitle;
    this.rateId = rateId;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView so bind receives the dialog root; attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.rate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The layout id here is cancelId, whereas exitId and rateId come from exit_id and rate_id.
      // Layout edits must keep these exact id spellings.
      id = R.id.cancelId;
      ImageView cancelId = ViewBindings.findChildViewById(rootView, id);
      if (cancelId == null) {
        break missingId;
      }

      id = R.id.exit_id;
      TextView exitId = ViewBindings.findChildViewById(rootView, id);
      if (exitId == null) {
        break missingId;
      }

      id = R.id.more_dialog_title;
      TextView moreDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreDialogTitle == null) {
        break missingId;
      }

      id = R.id.rate_id;
      TextView rateId = ViewBindings.findChildViewById(rootView, id);
      if (rateId == null) {
        break missingId;
      }

      // All four views are non-null here; the cast requires the layout root to be a LinearLayout.
      return new RateDialogBinding((LinearLayout) rootView, cancelId, exitId, moreDialogTitle,
          rateId);
    }
    // Resolves the id of the first failed lookup; with cancelId and rate_id both absent, cancelId
    // is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
