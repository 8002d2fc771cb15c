/*
 * Holds typed references to the views of the text_clipart layout, so callers need no id lookups of
 * their own. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * fifteen child views by id in a fixed order and hands them to the private constructor. The root
 * must be a ConstraintLayout, and every listed id must be present. The first absent id stops the
 * lookups and becomes the subject of the thrown error. The fields are final: three TextArcView,
 * one RelativeLayout, three ImageView and eight ImageButton, and none is reassigned after
 * construction.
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
import com.fenvebex.writeonimage.utils.snap.TextArcView;

public final class TextClipartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout RelClipText;

  @NonNull
  public final TextArcView arcShadowTextView;

  @NonNull
  public final TextArcView arcStrokeTextView;

  @NonNull
  public final TextArcView arcTextView;

  @NonNull
  public final ImageButton del;

  @NonNull
  public final ImageButton duplicateItem;

  @NonNull
  public final ImageButton edit;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView moveItem;

  @NonNull
  public final ImageButton rotate;

  @NonNull
  public final ImageButton saveStyle;

  @NonNull
  public final ImageButton scale;

  @NonNull
  public final ImageButton scaleHight;

  @NonNull
  public final ImageButton scaleWidth;

  @NonNull
  public final ImageView textBackground;

  /**
   * Private, so instances come only from bind, which has already found every view it passes in.
   */
  private TextClipartBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout RelClipText, @NonNull TextArcView arcShadowTextView,
      @NonNull TextArcView arcStrokeTextView, @NonNull TextArcView arcTextView,
      @NonNull ImageButton del, @NonNull ImageButton duplicateItem, @NonNull ImageButton edit,
      @NonNull ImageView image, @NonNull ImageView moveItem, @NonNull ImageButton rotate,
      @NonNull ImageButton saveStyle, @NonNull ImageButton scale, @NonNull ImageButton scaleHight,
      @NonNull ImageButton scaleWidth, @NonNull ImageView textBackground) {
    this.rootView = rootView;
    this.RelClipText = RelClipText;
    this.arcShadowTextView = arcShadowTextView;
    this.arcStrokeTextView = arcStrokeTextView;
    this.arcTextView = arcTextView;
    this.del = del;
    this.duplicateItem = duplicateItem;
    this.edit = edit;
    this.image = image;
    this.moveItem = moveItem;
    this.rotate = rotate;
    this.saveStyle = saveStyle;
    this.scale = scale;
    this.scaleHight = scaleHight;
    this.scaleWidth = scaleWidth;
    this.textBackground = textBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextClipartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextClipartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root itself rather than parent, so bind
    // always receives the layout's own root. The attach is left to addView below, which needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.text_clipart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextClipartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.Rel_clip_text;
      RelativeLayout RelClipText = ViewBindings.findChildViewById(rootView, id);
      if (RelClipText == null) {
        break missingId;
      }

      id = R.id.arcShadowTextView;
      TextArcView arcShadowTextView = ViewBindings.findChildViewById(rootView, id);
      if (arcShadowTextView == null) {
        break missingId;
      }

      id = R.id.arcStrokeTextView;
      TextArcView arcStrokeTextView = ViewBindings.findChildViewById(rootView, id);
      if (arcStrokeTextView == null) {
        break missingId;
      }

      id = R.id.arcTextView;
      TextArcView arcTextView = ViewBindings.findChildViewById(rootView, id);
      if (arcTextView == null) {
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

      id = R.id.saveStyle;
      ImageButton saveStyle = ViewBindings.findChildViewById(rootView, id);
      if (saveStyle == null) {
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

      id = R.id.textBackground;
      ImageView textBackground = ViewBindings.findChildViewById(rootView, id);
      if (textBackground == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, and this only
      // happens after all fifteen lookups have succeeded.
      return new TextClipartBinding((ConstraintLayout) rootView, RelClipText, arcShadowTextView,
          arcStrokeTextView, arcTextView, del, duplicateItem, edit, image, moveItem, rotate,
          saveStyle, scale, scaleHight, scaleWidth, textBackground);
    }
    // Reached only through a break. getResourceName turns the integer id into its readable
    // package:type/entry name for the message, and it throws itself if the id has no resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
