/*
 * Binds one intro screen item: an image, a title, a subtitle and the LinearLayout root. inflate
 * builds the tree from R.layout.layout_intro_screen_item and passes the root to bind. bind looks
 * up three children by id and uses the root as item, returning an instance only when all three are
 * found and throwing a NullPointerException naming the first missing id otherwise.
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

public final class LayoutIntroScreenItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIntro;

  /**
   * Same view as the root; bind fills it by casting rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind constructs instances, after checking each child for null.
   */
  private LayoutIntroScreenItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIntro,
      @NonNull LinearLayout item, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgIntro = imgIntro;
    this.item = item;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntroScreenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false returns this layout's root; if attachToParent is true,
   * parent must be non-null for addView, and the view stays added even if bind fails.
   */
  @NonNull
  public static LayoutIntroScreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_intro_screen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks img_intro, then tv_subtitle, then tv_title, so with several absent the earliest in that
   * order is reported.
   */
  @NonNull
  public static LayoutIntroScreenItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img_intro;
      ImageView imgIntro = ViewBindings.findChildViewById(rootView, id);
      if (imgIntro == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before the subtitle and
      // title are checked.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views.
      return new LayoutIntroScreenItemBinding((LinearLayout) rootView, imgIntro, item, tvSubtitle,
          tvTitle);
    }
    // For example, a tree without tv_title gives a message ending in a resource name of the form
    // package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
