/*
 * Gives typed access to the views of the layout_quotes_tool layout: a LinearLayout root, two text
 * views, a plain view and a recycler view. inflate builds that layout and forwards its root to
 * bind. bind finds each child by id and throws if any is absent, so every field of a returned
 * binding is non-null. The fields are final and never reassigned after construction.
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

public final class LayoutQuotesToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnArQoutesId;

  @NonNull
  public final TextView btnEnQoutesId;

  @NonNull
  public final View dragHandle;

  @NonNull
  public final RecyclerView editorQoutesRecyclerView;

  private LayoutQuotesToolBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnArQoutesId, @NonNull TextView btnEnQoutesId, @NonNull View dragHandle,
      @NonNull RecyclerView editorQoutesRecyclerView) {
    this.rootView = rootView;
    this.btnArQoutesId = btnArQoutesId;
    this.btnEnQoutesId = btnEnQoutesId;
    this.dragHandle = dragHandle;
    this.editorQoutesRecyclerView = editorQoutesRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuotesToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuotesToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the inflater can produce matching layout params. Attach is false
    // here, so the single addView below is the only attachment.
    View root = inflater.inflate(R.layout.layout_quotes_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuotesToolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several children are missing the error names the
      // earliest one; btn_ar_qoutes_id is reported before drag_handle, for example.
      id = R.id.btn_ar_qoutes_id;
      TextView btnArQoutesId = ViewBindings.findChildViewById(rootView, id);
      if (btnArQoutesId == null) {
        break missingId;
      }

      id = R.id.btn_en_qoutes_id;
      TextView btnEnQoutesId = ViewBindings.findChildViewById(rootView, id);
      if (btnEnQoutesId == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      View dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.editor_qoutes_recycler_view;
      RecyclerView editorQoutesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (editorQoutesRecyclerView == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root that is not a LinearLayout
      // therefore throws ClassCastException here rather than the missing-view error.
      return new LayoutQuotesToolBinding((LinearLayout) rootView, btnArQoutesId, btnEnQoutesId,
          dragHandle, editorQoutesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
