/*
 * Binds the row_adjust_view layout, a LinearLayout row with an icon and a tool name. inflate
 * builds the tree and passes it to bind. bind looks up the two children and reuses the root itself
 * as wrapAdjust, so the binding holds three views but checks only two ids.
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

public final class RowAdjustViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView toolName;

  @NonNull
  public final LinearLayout wrapAdjust;

  private RowAdjustViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView toolName, @NonNull LinearLayout wrapAdjust) {
    this.rootView = rootView;
    this.icon = icon;
    this.toolName = toolName;
    this.wrapAdjust = wrapAdjust;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAdjustViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAdjustViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView so bind receives the row root; attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.row_adjust_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAdjustViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // icon and tool_name are the only ids checked, in that order, so one of them is what the
      // error below names.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tool_name;
      TextView toolName = ViewBindings.findChildViewById(rootView, id);
      if (toolName == null) {
        break missingId;
      }

      // wrapAdjust is the root itself, so it needs no lookup, cannot be missing, and is the same
      // object getRoot() returns. A non-LinearLayout root throws ClassCastException here.
      LinearLayout wrapAdjust = (LinearLayout) rootView;

      return new RowAdjustViewBinding((LinearLayout) rootView, icon, toolName, wrapAdjust);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
