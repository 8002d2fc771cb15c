/*
 * Binds the view_item layout, a RelativeLayout root with a CircleImageView and an ImageView, into
 * final fields. bind looks up the two child ids in order and throws naming the first one absent.
 * lineViewId is the root itself, so getRoot and lineViewId refer to the same view.
 */
package com.fenvebex.writeonimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.writeonimage.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView bgViewId;

  @NonNull
  public final ImageView icViewId;

  @NonNull
  public final RelativeLayout lineViewId;

  private ViewItemBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView bgViewId,
      @NonNull ImageView icViewId, @NonNull RelativeLayout lineViewId) {
    this.rootView = rootView;
    this.bgViewId = bgViewId;
    this.icViewId = icViewId;
    this.lineViewId = lineViewId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params during inflation. The attach, if any, is the addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.bg_view_id;
      CircleImageView bgViewId = ViewBindings.findChildViewById(rootView, id);
      if (bgViewId == null) {
        break missingId;
      }

      id = R.id.ic_view_id;
      ImageView icViewId = ViewBindings.findChildViewById(rootView, id);
      if (icViewId == null) {
        break missingId;
      }

      // Not looked up: the root is reused, so this step never triggers the missing-view error but
      // fails the cast for a root that is not a RelativeLayout.
      RelativeLayout lineViewId = (RelativeLayout) rootView;

      return new ViewItemBinding((RelativeLayout) rootView, bgViewId, icViewId, lineViewId);
    }
    // id is either bg_view_id or ic_view_id here, whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
