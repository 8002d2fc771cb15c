/*
 * Gives typed access to the many views of the layout_stickers_controller layout: linear layouts,
 * text views, image views, seek bars, a recycler view and one plain view, each held in a final
 * field. The inflate overloads build that layout and pass its root to bind. bind checks each
 * required child by id in a fixed order and constructs the binding only when every lookup
 * succeeds. The root view fills both rootView and editorStickersController and is never looked up
 * itself. Any missing child makes bind throw, so callers can use every field without null checks.
 */
package com.fenvebex.writeonimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.writeonimage.R;

public final class LayoutStickersControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinStickerPositionId;

  @NonNull
  public final ImageView btnColorPicker;

  @NonNull
  public final TextView btnColorStickerId;

  @NonNull
  public final TextView btnPositionStickerId;

  @NonNull
  public final TextView btnViewStickerId;

  @NonNull
  public final ImageView currentColor;

  /**
   * Not a child lookup: bind assigns the root view itself to this field.
   */
  @NonNull
  public final LinearLayout editorStickersController;

  @NonNull
  public final LinearLayout linColorStickersId;

  @NonNull
  public final LinearLayout linViewStickersId;

  @NonNull
  public final ImageView removeStickerColor;

  @NonNull
  public final ImageView resetStickerRotate;

  @NonNull
  public final ImageView stickerAlignSHorzintal;

  @NonNull
  public final ImageView stickerAlignSVertical;

  @NonNull
  public final ImageView stickerColor;

  @NonNull
  public final RecyclerView stickerColorRecyclerView;

  @NonNull
  public final ImageView stickerFlipHor;

  @NonNull
  public final ImageView stickerFlipVer;

  @NonNull
  public final ImageView stickerMCenter;

  @NonNull
  public final ImageView stickerMDown;

  @NonNull
  public final ImageView stickerMLeft;

  @NonNull
  public final ImageView stickerMRight;

  @NonNull
  public final ImageView stickerMUp;

  /**
   * The seek bars, like every field, are declared with a concrete type. findChildViewById's
   * generic result is cast on assignment in bind, so a view with the right id but a different
   * class makes bind throw ClassCastException rather than report a missing view.
   */
  @NonNull
  public final SeekBar stickerOpacitySeekBar;

  @NonNull
  public final SeekBar stickerRotateX;

  @NonNull
  public final SeekBar stickerRotateY;

  /**
   * Declared as plain View, so callers must cast it before using any subclass methods.
   */
  @NonNull
  public final View view;

  /**
   * Only stores its 27 arguments, and instances come only from bind. The argument order must match
   * the call at the end of bind: many neighbours share a type, so a swap would still compile and
   * silently bind the wrong view.
   */
  private LayoutStickersControllerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinStickerPositionId, @NonNull ImageView btnColorPicker,
      @NonNull TextView btnColorStickerId, @NonNull TextView btnPositionStickerId,
      @NonNull TextView btnViewStickerId, @NonNull ImageView currentColor,
      @NonNull LinearLayout editorStickersController, @NonNull LinearLayout linColorStickersId,
      @NonNull LinearLayout linViewStickersId, @NonNull ImageView removeStickerColor,
      @NonNull ImageView resetStickerRotate, @NonNull ImageView stickerAlignSHorzintal,
      @NonNull ImageView stickerAlignSVertical, @NonNull ImageView stickerColor,
      @NonNull RecyclerView stickerColorRecyclerView, @NonNull ImageView stickerFlipHor,
      @NonNull ImageView stickerFlipVer, @NonNull ImageView stickerMCenter,
      @NonNull ImageView stickerMDown, @NonNull ImageView stickerMLeft,
      @NonNull ImageView stickerMRight, @NonNull ImageView stickerMUp,
      @NonNull SeekBar stickerOpacitySeekBar, @NonNull SeekBar stickerRotateX,
      @NonNull SeekBar stickerRotateY, @NonNull View view) {
    this.rootView = rootView;
    this.LinStickerPositionId = LinStickerPositionId;
    this.btnColorPicker = btnColorPicker;
    this.btnColorStickerId = btnColorStickerId;
    this.btnPositionStickerId = btnPositionStickerId;
    this.btnViewStickerId = btnViewStickerId;
    this.currentColor = currentColor;
    this.editorStickersController = editorStickersController;
    this.linColorStickersId = linColorStickersId;
    this.linViewStickersId = linViewStickersId;
    this.removeStickerColor = removeStickerColor;
    this.resetStickerRotate = resetStickerRotate;
    this.stickerAlignSHorzintal = stickerAlignSHorzintal;
    this.stickerAlignSVertical = stickerAlignSVertical;
    this.stickerColor = stickerColor;
    this.stickerColorRecyclerView = stickerColorRecyclerView;
    this.stickerFlipHor = stickerFlipHor;
    this.stickerFlipVer = stickerFlipVer;
    this.stickerMCenter = stickerMCenter;
    this.stickerMDown = stickerMDown;
    this.stickerMLeft = stickerMLeft;
    this.stickerMRight = stickerMRight;
    this.stickerMUp = stickerMUp;
    this.stickerOpacitySeekBar = stickerOpacitySeekBar;
    this.stickerRotateX = stickerRotateX;
    this.stickerRotateY = stickerRotateY;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStickersControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStickersControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params, with attach false, so the addView below is the only
    // place the root is attached.
    View root = inflater.inflate(R.layout.layout_stickers_controller, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStickersControllerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ids are checked one by one in this order, and the first null ends the block. So only
      // one missing id is reported, even when several are absent.
      id = R.id.LinStickerPosition_Id;
      LinearLayout LinStickerPositionId = ViewBindings.findChildViewById(rootView, id);
      if (LinStickerPositionId == null) {
        break missingId;
      }

      id = R.id.btnColorPicker;
      ImageView btnColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (btnColorPicker == null) {
        break missingId;
      }

      id = R.id.btn_color_sticker_id;
      TextView btnColorStickerId = ViewBindings.findChildViewById(rootView, id);
      if (btnColorStickerId == null) {
        break missingId;
      }

      id = R.id.btn_position_sticker_id;
      TextView btnPositionStickerId = ViewBindings.findChildViewById(rootView, id);
      if (btnPositionStickerId == null) {
        break missingId;
      }

      id = R.id.btn_view_sticker_id;
      TextView btnViewStickerId = ViewBindings.findChildViewById(rootView, id);
      if (btnViewStickerId == null) {
        break missingId;
      }

      id = R.id.currentColor;
      ImageView currentColor = ViewBindings.findChildViewById(rootView, id);
      if (currentColor == null) {
        break missingId;
      }

      // The root is the editorStickersController itself, so it needs no lookup. This cast sits
      // between the lookups, so a root that is not a LinearLayout throws ClassCastException only
      // after the first six children are found. A missing earlier child is reported before that.
      LinearLayout editorStickersController = (LinearLayout) rootView;

      id = R.id.linColorStickers_Id;
      LinearLayout linColorStickersId = ViewBindings.findChildViewById(rootView, id);
      if (linColorStickersId == null) {
        break missingId;
      }

      id = R.id.linViewStickers_Id;
      LinearLayout linViewStickersId = ViewBindings.findChildViewById(rootView, id);
      if (linViewStickersId == null) {
        break missingId;
      }

      id = R.id.removeStickerColor;
      ImageView removeStickerColor = ViewBindings.findChildViewById(rootView, id);
      if (removeStickerColor == null) {
        break missingId;
      }

      id = R.id.reset_sticker_rotate;
      ImageView resetStickerRotate = ViewBindings.findChildViewById(rootView, id);
      if (resetStickerRotate == null) {
        break missingId;
      }

      id = R.id.sticker_align_s_horzintal;
      ImageView stickerAlignSHorzintal = ViewBindings.findChildViewById(rootView, id);
      if (stickerAlignSHorzintal == null) {
        break missingId;
      }

      id = R.id.sticker_align_s_vertical;
      ImageView stickerAlignSVertical = ViewBindings.findChildViewById(rootView, id);
      if (stickerAlignSVertical == null) {
        break missingId;
      }

      id = R.id.stickerColor;
      ImageView stickerColor = ViewBindings.findChildViewById(rootView, id);
      if (stickerColor == null) {
        break missingId;
      }

      id = R.id.stickerColorRecyclerView;
      RecyclerView stickerColorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerColorRecyclerView == null) {
        break missingId;
      }

      id = R.id.sticker_flip_hor;
      ImageView stickerFlipHor = ViewBindings.findChildViewById(rootView, id);
      if (stickerFlipHor == null) {
        break missingId;
      }

      id = R.id.sticker_flip_ver;
      ImageView stickerFlipVer = ViewBindings.findChildViewById(rootView, id);
      if (stickerFlipVer == null) {
        break missingId;
      }

      id = R.id.sticker_m_center;
      ImageView stickerMCenter = ViewBindings.findChildViewById(rootView, id);
      if (stickerMCenter == null) {
        break missingId;
      }

      id = R.id.sticker_m_down;
      ImageView stickerMDown = ViewBindings.findChildViewById(rootView, id);
      if (stickerMDown == null) {
        break missingId;
      }

      id = R.id.sticker_m_left;
      ImageView stickerMLeft = ViewBindings.findChildViewById(rootView, id);
      if (stickerMLeft == null) {
        break missingId;
      }

      id = R.id.sticker_m_right;
      ImageView stickerMRight = ViewBindings.findChildViewById(rootView, id);
      if (stickerMRight == null) {
        break missingId;
      }

      id = R.id.sticker_m_up;
      ImageView stickerMUp = ViewBindings.findChildViewById(rootView, id);
      if (stickerMUp == null) {
        break missingId;
      }

      id = R.id.stickerOpacitySeekBar;
      SeekBar stickerOpacitySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (stickerOpacitySeekBar == null) {
        break missingId;
      }

      id = R.id.stickerRotateX;
      SeekBar stickerRotateX = ViewBindings.findChildViewById(rootView, id);
      if (stickerRotateX == null) {
        break missingId;
      }

      id = R.id.stickerRotateY;
      SeekBar stickerRotateY = ViewBindings.findChildViewById(rootView, id);
      if (stickerRotateY == null) {
        break missingId;
      }

      // This is the last lookup. Once it succeeds every local is non-null and the binding is
      // built.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast is repeated for the rootView parameter. It refers to the same object already
      // stored as editorStickersController.
      return new LayoutStickersControllerBinding((LinearLayout) rootView, LinStickerPositionId,
          btnColorPicker, btnColorStickerId, btnPositionStickerId, btnViewStickerId, currentColor,
          editorStickersController, linColorStickersId, linViewStickersId, removeStickerColor,
          resetStickerRotate, stickerAlignSHorzintal, stickerAlignSVertical, stickerColor,
          stickerColorRecyclerView, stickerFlipHor, stickerFlipVer, stickerMCenter, stickerMDown,
          stickerMLeft, stickerMRight, stickerMUp, stickerOpacitySeekBar, stickerRotateX,
          stickerRotateY, view);
    }
    // Resolves the numeric id to its resource name for the message. For example, if every child up
    // to stickerOpacitySeekBar exists but stickerRotateX does not, id equals R.id.stickerRotateX
    // and the message carries that name. The failure is an unchecked NullPointerException, so
    // callers are not forced to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
