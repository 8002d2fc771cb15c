/*
 * Binds the frames tool layout, keeping typed references to five frame buttons, a RecyclerView and
 * the root. inflate builds the tree from R.layout.layout_frames_tool and passes the root to bind;
 * bind can also take a root that was inflated elsewhere. bind checks the six id-based children in
 * order and uses the root itself as editorFrames. It returns an instance only when every check
 * passes, and otherwise throws a NullPointerException naming the first missing id.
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

public final class LayoutFramesToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBirthdayFrameId;

  @NonNull
  public final TextView btnChristmasFrameId;

  @NonNull
  public final TextView btnFlowerFrameId;

  @NonNull
  public final TextView btnFrameFrameId;

  @NonNull
  public final TextView btnVintageFrameId;

  /**
   * Holds the root itself, assigned by a cast in bind, so it refers to the same view getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout editorFrames;

  @NonNull
  public final RecyclerView editorFramesRecyclerView;

  /**
   * Private; bind is the only caller, and it has null-checked each child first.
   */
  private LayoutFramesToolBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBirthdayFrameId, @NonNull TextView btnChristmasFrameId,
      @NonNull TextView btnFlowerFrameId, @NonNull TextView btnFrameFrameId,
      @NonNull TextView btnVintageFrameId, @NonNull LinearLayout editorFrames,
      @NonNull RecyclerView editorFramesRecyclerView) {
    this.rootView = rootView;
    this.btnBirthdayFrameId = btnBirthdayFrameId;
    this.btnChristmasFrameId = btnChristmasFrameId;
    this.btnFlowerFrameId = btnFlowerFrameId;
    this.btnFrameFrameId = btnFrameFrameId;
    this.btnVintageFrameId = btnVintageFrameId;
    this.editorFrames = editorFrames;
    this.editorFramesRecyclerView = editorFramesRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching.
   */
  @NonNull
  public static LayoutFramesToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFramesToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is this layout's root even when a
    // parent is given; the parent only shapes the layout params.
    View root = inflater.inflate(R.layout.layout_frames_tool, parent, false);
    // Requires a non-null parent when true; the view is attached before bind, so it remains in
    // parent if binding then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; the lookup order makes btn_birthday_frame_id the first id
   * reported when several are absent.
   */
  @NonNull
  public static LayoutFramesToolBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_birthday_frame_id;
      TextView btnBirthdayFrameId = ViewBindings.findChildViewById(rootView, id);
      if (btnBirthdayFrameId == null) {
        break missingId;
      }

      id = R.id.btn_christmas_frame_id;
      TextView btnChristmasFrameId = ViewBindings.findChildViewById(rootView, id);
      if (btnChristmasFrameId == null) {
        break missingId;
      }

      id = R.id.btn_flower_frame_id;
      TextView btnFlowerFrameId = ViewBindings.findChildViewById(rootView, id);
      if (btnFlowerFrameId == null) {
        break missingId;
      }

      id = R.id.btn_frame_frame_id;
      TextView btnFrameFrameId = ViewBindings.findChildViewById(rootView, id);
      if (btnFrameFrameId == null) {
        break missingId;
      }

      id = R.id.btn_vintage_frame_id;
      TextView btnVintageFrameId = ViewBindings.findChildViewById(rootView, id);
      if (btnVintageFrameId == null) {
        break missingId;
      }

      // No id check: the root is cast directly, so this step can only fail with
      // ClassCastException.
      LinearLayout editorFrames = (LinearLayout) rootView;

      id = R.id.editor_frames_recycler_view;
      RecyclerView editorFramesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (editorFramesRecyclerView == null) {
        break missingId;
      }

      // Reached once all six lookups have found views; the root is cast again for the private
      // field.
      return new LayoutFramesToolBinding((LinearLayout) rootView, btnBirthdayFrameId,
          btnChristmasFrameId, btnFlowerFrameId, btnFrameFrameId, btnVintageFrameId, editorFrames,
          editorFramesRecyclerView);
    }
    // A tree missing the RecyclerView, for example, yields a message ending in the full resource
    // name of editor_frames_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
