/*
 * Binds the show_reward_video_dialog layout to typed fields. inflate expands the layout resource
 * and passes its root to bind, which finds three TextViews and one RecyclerView by id and builds
 * an instance around a LinearLayout root. bind can also be called directly on an existing tree
 * whose root is a LinearLayout holding all four ids.
 */
package com.fenvebex.writeonimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.writeonimage.R;

/** @noinspection ALL*/public final class ShowRewardVideoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelId;

  @NonNull
  public final TextView moreDialogTitle;

  /**
   * Typed as RecyclerView, so the view with this id must be a RecyclerView or a subclass; bind
   * sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView perviewRecyclerView;

  @NonNull
  public final TextView watchId;

  private ShowRewardVideoDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelId,
      @NonNull TextView moreDialogTitle, @NonNull RecyclerView perviewRecyclerView,
      @NonNull TextView watchId) {
    this.rootView = rootView;
    this.cancelId = cancelId;
    this.moreDialogTitle = moreDialogTitle;
    this.perviewRecyclerView = perviewRecyclerView;
    this.watchId = watchId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowRewardVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowRewardVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the result the layout root itself instead of parent; the
    // view is added below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.show_reward_video_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowRewardVideoDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id set to that view's id; lookups run cancel_id,
    // more_dialog_title, perview_recycler_view, then watch_id, so the first missing one in that
    // order is reported.
    missingId: {
      id = R.id.cancel_id;
      TextView cancelId = ViewBindings.findChildViewById(rootView, id);
      if (cancelId == null) {
        break missingId;
      }

      id = R.id.more_dialog_title;
      TextView moreDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreDialogTitle == null) {
        break missingId;
      }

      id = R.id.perview_recycler_view;
      RecyclerView perviewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (perviewRecyclerView == null) {
        break missingId;
      }

      id = R.id.watch_id;
      TextView watchId = ViewBindings.findChildViewById(rootView, id);
      if (watchId == null) {
        break missingId;
      }

      // Reached only when all four views exist; the cast throws ClassCastException for a root that
      // is not a LinearLayout.
      return new ShowRewardVideoDialogBinding((LinearLayout) rootView, cancelId, moreDialogTitle,
          perviewRecyclerView, watchId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see this NullPointerException, carrying a resource name such as one ending in
    // id/watch_id, whenever the tree lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
