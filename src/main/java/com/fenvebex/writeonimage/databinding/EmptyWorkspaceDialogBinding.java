/*
 * Binds the empty_workspace_dialog layout to an ImageView and three TextViews under a LinearLayout
 * root. inflate creates the tree, attaching it to parent only on request, and bind resolves each
 * child in a fixed order, throwing on the first id that has no view.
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

public final class EmptyWorkspaceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelIV;

  @NonNull
  public final TextView cancelId;

  @NonNull
  public final TextView moreDialogTitle;

  @NonNull
  public final TextView removeBgId;

  /**
   * Private; values reach it only from bind, each already checked for null.
   */
  private EmptyWorkspaceDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelIV,
      @NonNull TextView cancelId, @NonNull TextView moreDialogTitle,
      @NonNull TextView removeBgId) {
    this.rootView = rootView;
    this.cancelIV = cancelIV;
    this.cancelId = cancelId;
    this.moreDialogTitle = moreDialogTitle;
    this.removeBgId = removeBgId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyWorkspaceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyWorkspaceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout root that bind expects.
    View root = inflater.inflate(R.layout.empty_workspace_dialog, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyWorkspaceDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancelIV;
      ImageView cancelIV = ViewBindings.findChildViewById(rootView, id);
      if (cancelIV == null) {
        break missingId;
      }

      id = R.id.cancelId;
      TextView cancelId = ViewBindings.findChildViewById(rootView, id);
      if (cancelId == null) {
        break missingId;
      }

      id = R.id.more_dialog_title;
      TextView moreDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreDialogTitle == null) {
        break missingId;
      }

      id = R.id.removeBgId;
      TextView removeBgId = ViewBindings.findChildViewById(rootView, id);
      if (removeBgId == null) {
        break missingId;
      }

      // Reached after cancelIV, cancelId, more_dialog_title and removeBgId are all found; a root
      // that is not a LinearLayout fails the cast.
      return new EmptyWorkspaceDialogBinding((LinearLayout) rootView, cancelIV, cancelId,
          moreDialogTitle, removeBgId);
    }
    // If cancelId is absent, the break follows the second lookup and the message names cancelId,
    // whatever the later ids hold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
