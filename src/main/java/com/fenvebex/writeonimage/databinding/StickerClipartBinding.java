/*
 * Exposes the sticker_clipart layout as a ConstraintLayout root plus eleven required descendants:
 * one RelativeLayout, three ImageViews and seven ImageButtons. Both inflate overloads end in bind,
 * which looks each child up by id before building the instance, so every field is non-null once
 * construction succeeds. Any missing child makes bind throw a NullPointerException that names the
 * first absent id, and the root must be a ConstraintLayout for the final cast to pass.
 */
package com.fenvebex.writeonimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.writeonimage.R;

public final class StickerClipartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout RelClipText;

  @NonNull
  public final ImageButton del;

  @NonNull
  public final ImageButton duplicateItem;

  @NonNull
  public final ImageButton edit;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageSticker;

  @NonNull
  public final ImageView moveItem;

  @NonNull
  public final ImageButton rotate;

  @NonNull
  public final ImageButton scale;

  @NonNull
  public final ImageButton scaleHight;

  @NonNull
  public final ImageButton scaleWidth;

  /**
   * Private, so only bind creates instances, and only after all eleven lookups succeed; fields are
   * assigned once and never changed.
   */
  private StickerClipartBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout RelClipText, @NonNull ImageButton del,
      @NonNull ImageButton duplicateItem, @NonNull ImageButton edit, @NonNull ImageView image,
      @NonNull ImageView imageSticker, @NonNull ImageView moveItem, @NonNull ImageButton rotate,
      @NonNull ImageButton scale, @NonNull ImageButton scaleHight, @NonNull ImageButton scaleWidth) {
    this.rootView = rootView;
    this.RelClipText = RelClipText;
    this.del = del;
    this.duplicateItem = duplicateItem;
    this.edit = edit;
    this.image = image;
    this.imageSticker = imageSticker;
    this.moveItem = moveItem;
    this.rotate = rotate;
    this.scale = scale;
    this.scaleHight = scaleHight;
    this.scaleWidth = scaleWidth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was passed to bind, already typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static StickerClipartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerClipartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is done separately so that bind
    // receives the sticker root and not the parent.
    View root = inflater.inflate(R.layout.sticker_clipart, parent, false);
    // A true flag needs a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerClipartBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out of this block to the throw, with id left at the failing id; if
    // image and everything before it are found but imageSticker is not, the message names
    // imageSticker.
    missingId: {
      // The resource entry is Rel_clip_text while the field is RelClipText, so an error for this
      // view reports Rel_clip_text.
      id = R.id.Rel_clip_text;
      RelativeLayout RelClipText = ViewBindings.findChildViewById(rootView, id);
      if (RelClipText == null) {
        break missingId;
      }

      id = R.id.del;
      ImageButton del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.duplicateItem;
      ImageButton duplicateItem = ViewBindings.findChildViewById(rootView, id);
      if (duplicateItem == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageButton edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageSticker;
      ImageView imageSticker = ViewBindings.findChildViewById(rootView, id);
      if (imageSticker == null) {
        break missingId;
      }

      // The entry is move_item and the field is moveItem; likewise scale_hight and scale_width
      // below map to scaleHight and scaleWidth.
      id = R.id.move_item;
      ImageView moveItem = ViewBindings.findChildViewById(rootView, id);
      if (moveItem == null) {
        break missingId;
      }

      id = R.id.rotate;
      ImageButton rotate = ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.scale;
      ImageButton scale = ViewBindings.findChildViewById(rootView, id);
      if (scale == null) {
        break missingId;
      }

      id = R.id.scale_hight;
      ImageButton scaleHight = ViewBindings.findChildViewById(rootView, id);
      if (scaleHight == null) {
        break missingId;
      }

      id = R.id.scale_width;
      ImageButton scaleWidth = ViewBindings.findChildViewById(rootView, id);
      if (scaleWidth == null) {
        break missingId;
      }

      // The cast happens only after all lookups, so a wrong root class shows up as a
      // ClassCastException, not as a missing-view error.
      return new StickerClipartBinding((ConstraintLayout) rootView, RelClipText, del, duplicateItem,
          edit, image, imageSticker, moveItem, rotate, scale, scaleHight, scaleWidth);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
