/*
 * Holds typed references to the views of the sticker tool layout: a LinearLayout root holding
 * sixteen TextViews and one RecyclerView. Callers get an instance in one of two ways. They can
 * inflate R.layout.layout_stickers_tool through inflate, which then calls bind, or they can call
 * bind on a view hierarchy they already have. bind resolves every view by ID once and passes the
 * views to the private constructor, so all fields are set and final afterwards. A missing view
 * makes bind throw instead of returning a partly filled object.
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

public final class LayoutStickersToolBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, so the ViewBinding contract returns the typed
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addImageAsStickerId;

  @NonNull
  public final TextView btnAbaratStickerId;

  @NonNull
  public final TextView btnBirthdayStickerId;

  @NonNull
  public final TextView btnDecorativeStickerId;

  @NonNull
  public final TextView btnEmojiStickerId;

  @NonNull
  public final TextView btnFashionStickerId;

  @NonNull
  public final TextView btnFlowerStickerId;

  @NonNull
  public final TextView btnFrameStickerId;

  @NonNull
  public final TextView btnInstaStickerId;

  @NonNull
  public final TextView btnIslamicStickerId;

  @NonNull
  public final TextView btnLeaveStickerId;

  @NonNull
  public final TextView btnLoveStickerId;

  @NonNull
  public final TextView btnMusicStickerId;

  @NonNull
  public final TextView btnShapeStickerId;

  @NonNull
  public final TextView btnSnapStickerId;

  @NonNull
  public final TextView btnTashkelStickerId;

  /**
   * Not found by a child lookup: bind fills this with the root view itself, so editorStickers and
   * getRoot() refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout editorStickers;

  @NonNull
  public final RecyclerView editorStickersRecyclerView;

  /**
   * Private, so instances come only from bind, after every view has been found; it only stores the
   * references it is given.
   */
  private LayoutStickersToolBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addImageAsStickerId, @NonNull TextView btnAbaratStickerId,
      @NonNull TextView btnBirthdayStickerId, @NonNull TextView btnDecorativeStickerId,
      @NonNull TextView btnEmojiStickerId, @NonNull TextView btnFashionStickerId,
      @NonNull TextView btnFlowerStickerId, @NonNull TextView btnFrameStickerId,
      @NonNull TextView btnInstaStickerId, @NonNull TextView btnIslamicStickerId,
      @NonNull TextView btnLeaveStickerId, @NonNull TextView btnLoveStickerId,
      @NonNull TextView btnMusicStickerId, @NonNull TextView btnShapeStickerId,
      @NonNull TextView btnSnapStickerId, @NonNull TextView btnTashkelStickerId,
      @NonNull LinearLayout editorStickers, @NonNull RecyclerView editorStickersRecyclerView) {
    this.rootView = rootView;
    this.addImageAsStickerId = addImageAsStickerId;
    this.btnAbaratStickerId = btnAbaratStickerId;
    this.btnBirthdayStickerId = btnBirthdayStickerId;
    this.btnDecorativeStickerId = btnDecorativeStickerId;
    this.btnEmojiStickerId = btnEmojiStickerId;
    this.btnFashionStickerId = btnFashionStickerId;
    this.btnFlowerStickerId = btnFlowerStickerId;
    this.btnFrameStickerId = btnFrameStickerId;
    this.btnInstaStickerId = btnInstaStickerId;
    this.btnIslamicStickerId = btnIslamicStickerId;
    this.btnLeaveStickerId = btnLeaveStickerId;
    this.btnLoveStickerId = btnLoveStickerId;
    this.btnMusicStickerId = btnMusicStickerId;
    this.btnShapeStickerId = btnShapeStickerId;
    this.btnSnapStickerId = btnSnapStickerId;
    this.btnTashkelStickerId = btnTashkelStickerId;
    this.editorStickers = editorStickers;
    this.editorStickersRecyclerView = editorStickersRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the new root gets no layout params
   * from a container and stays detached.
   */
  @NonNull
  public static LayoutStickersToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static LayoutStickersToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params that suit
    // that parent without attaching the view. With attachToRoot true, inflate would return parent
    // instead, so attaching is done by hand below and bind always receives the inflated root
    // itself.
    View root = inflater.inflate(R.layout.layout_stickers_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view hierarchy whose root is a LinearLayout holding these IDs, not only one made
   * by inflate; a root of another type fails with ClassCastException at the casts below.
   */
  @NonNull
  public static LayoutStickersToolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching. When a lookup returns null and breaks
    // out of this block, id still names the view that was missing, and only the first missing view
    // in this order is reported.
    missingId: {
      id = R.id.add_image_as_sticker_id;
      TextView addImageAsStickerId = ViewBindings.findChildViewById(rootView, id);
      if (addImageAsStickerId == null) {
        break missingId;
      }

      id = R.id.btn_abarat_sticker_id;
      TextView btnAbaratStickerId = ViewBindings.findChildViewById(rootView, id);
      if (btnAbaratStickerId == null) {
        break missingId;
      }

      id = R.id.btn_birthday_sticker_id;
      TextView btnBirthdayStickerId = ViewBindings.findChildViewById(rootView, id);
      if (btnBirthdayStickerId == null) {
        break missingId;
      }

      id = R.id.btn_decorative_sticker_id;
      TextView btnDecorativeStickerId = ViewBindings.findChildViewById(rootView, id);
      if (btnDecorativeStickerId == null) {
        break missingId;
      }

      // Example: if btn_emoji_sticker_id is absent, the first four lookups succeed and this one
      // returns null. The exception then names the emoji entry even if later IDs are also missing.
      id = R.id.btn_emoji_sticker_id;
      TextView btnEmojiStickerId = ViewBindings.findChildViewById(rootView, id);
      if (btnEmojiStickerId == null) {
        break missingId;
      }

      id = R.id.btn_fashion_sticker_id;
      TextView btnFashionStickerId = ViewBindings.findChildViewById(rootView, id);
      if (btnFashionStickerId == null) {
        break missingId;
      }

      id = R.id.btn_flower_sticker_id;
      TextView btnFlowerStickerId = ViewBindings.findChildViewById(rootView, id);
      if (btnFlowerStickerId == null) {
        break missingId;
      }

      id = R.id.btn_frame_sticker_id;
      TextView btnFrameStickerId = ViewBindings.findChildViewById(rootView, id);
      if (btnFrameStickerId == null) {
        break missingId;
      }

      id = R.id.btn_insta_sticker_id;
      TextView btnInstaStickerId = ViewBindings.findChildViewById(rootView, id);
      if (btnInstaStickerId == null) {
        break missingId;
      }

      id = R.id.btn_islamic_sticker_id;
      TextView btnIslamicStickerId = ViewBindings.findChildViewById(rootView, id);
      if (btnIslamicStickerId == null) {
        break missingId;
      }

      id = R.id.btn_leave_sticker_id;
      TextView btnLeaveStickerId = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaveStickerId == null) {
        break missingId;
      }

      id = R.id.btn_love_sticker_id;
      TextView btnLoveStickerId = ViewBindings.findChildViewById(rootView, id);
      if (btnLoveStickerId == null) {
        break missingId;
      }

      id = R.id.btn_music_sticker_id;
      TextView btnMusicStickerId = ViewBindings.findChildViewById(rootView, id);
      if (btnMusicStickerId == null) {
        break missingId;
      }

      id = R.id.btn_shape_sticker_id;
      TextView btnShapeStickerId = ViewBindings.findChildViewById(rootView, id);
      if (btnShapeStickerId == null) {
        break missingId;
      }

      id = R.id.btn_snap_sticker_id;
      TextView btnSnapStickerId = ViewBindings.findChildViewById(rootView, id);
      if (btnSnapStickerId == null) {
        break missingId;
      }

      id = R.id.btn_tashkel_sticker_id;
      TextView btnTashkelStickerId = ViewBindings.findChildViewById(rootView, id);
      if (btnTashkelStickerId == null) {
        break missingId;
      }

      // The root is cast here instead of looked up, so id does not change and no missing-view
      // break can happen at this step.
      LinearLayout editorStickers = (LinearLayout) rootView;

      id = R.id.editor_stickers_recycler_view;
      RecyclerView editorStickersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (editorStickersRecyclerView == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what lets the constructor take
      // all of its parameters as @NonNull.
      return new LayoutStickersToolBinding((LinearLayout) rootView, addImageAsStickerId,
          btnAbaratStickerId, btnBirthdayStickerId, btnDecorativeStickerId, btnEmojiStickerId,
          btnFashionStickerId, btnFlowerStickerId, btnFrameStickerId, btnInstaStickerId,
          btnIslamicStickerId, btnLeaveStickerId, btnLoveStickerId, btnMusicStickerId,
          btnShapeStickerId, btnSnapStickerId, btnTashkelStickerId, editorStickers,
          editorStickersRecyclerView);
    }
    // getResourceName turns the numeric ID into its full resource name, of the form
    // package:type/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so callers never receive a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
