/*
 * Binds the qoutes_view layout, a CardView root with one TextView found by id txt_viewId and
 * exposed as txtViewId.
 */
package com.fenvebex.writeonimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.writeonimage.R;

public final class QoutesViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtViewId;

  private QoutesViewBinding(@NonNull CardView rootView, @NonNull TextView txtViewId) {
    this.rootView = rootView;
    this.txtViewId = txtViewId;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static QoutesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QoutesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView so that bind receives the CardView root; attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.qoutes_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QoutesViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The sole lookup; if txt_viewId is absent below the root, the message below names it.
      id = R.id.txt_viewId;
      TextView txtViewId = ViewBindings.findChildViewById(rootView, id);
      if (txtViewId == null) {
        break missingId;
      }

      // The cast assumes the root is a CardView; any other root type throws ClassCastException
      // here.
      return new QoutesViewBinding((CardView) rootView, txtViewId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
