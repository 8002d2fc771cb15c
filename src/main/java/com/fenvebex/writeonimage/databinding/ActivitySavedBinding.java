/*
 * Binds the activity_saved layout, rooted at a RelativeLayout, to seven typed child views,
 * including a RecyclerView and three TextViews. inflate builds the tree and passes its root to
 * bind. bind finds each view by id and returns a complete binding, or throws with the first
 * missing id. The constructor is private, so every instance comes from bind.
 */
package com.fenvebex.writeonimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.writeonimage.R;

public final class ActivitySavedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBT;

  @NonNull
  public final FrameLayout bannerId;

  @NonNull
  public final TextView editorSaveTV;

  @NonNull
  public final TextView noFile;

  @NonNull
  public final TextView noFileDesc;

  @NonNull
  public final RecyclerView savedImagesRecycler;

  /**
   * This field is a RelativeLayout, not a Toolbar widget, so code using it gets only
   * RelativeLayout methods.
   */
  @NonNull
  public final RelativeLayout toolBar;

  /**
   * Called only by bind, once every lookup has returned non-null.
   */
  private ActivitySavedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backBT,
      @NonNull FrameLayout bannerId, @NonNull TextView editorSaveTV, @NonNull TextView noFile,
      @NonNull TextView noFileDesc, @NonNull RecyclerView savedImagesRecycler,
      @NonNull RelativeLayout toolBar) {
    this.rootView = rootView;
    this.backBT = backBT;
    this.bannerId = bannerId;
    this.editorSaveTV = editorSaveTV;
    this.noFile = noFile;
    this.noFileDesc = noFileDesc;
    this.savedImagesRecycler = savedImagesRecycler;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_saved, parent, false);
    // Attaching after inflation keeps root equal to the layout root. true here with a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // id tracks the current lookup, so breaking out leaves the failing resource in it for the
    // message below.
    missingId: {
      id = R.id.back_BT;
      ImageView backBT = ViewBindings.findChildViewById(rootView, id);
      if (backBT == null) {
        break missingId;
      }

      // banner_id is shared with other layouts, but the search covers only the children of this
      // rootView, so only this layout's view can match.
      id = R.id.banner_id;
      FrameLayout bannerId = ViewBindings.findChildViewById(rootView, id);
      if (bannerId == null) {
        break missingId;
      }

      id = R.id.editor_save_TV;
      TextView editorSaveTV = ViewBindings.findChildViewById(rootView, id);
      if (editorSaveTV == null) {
        break missingId;
      }

      id = R.id.no_file;
      TextView noFile = ViewBindings.findChildViewById(rootView, id);
      if (noFile == null) {
        break missingId;
      }

      id = R.id.no_file_desc;
      TextView noFileDesc = ViewBindings.findChildViewById(rootView, id);
      if (noFileDesc == null) {
        break missingId;
      }

      // Only the RecyclerView instance is found here; the binding sets no adapter or layout
      // manager on it.
      id = R.id.saved_images_recycler;
      RecyclerView savedImagesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (savedImagesRecycler == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new ActivitySavedBinding((RelativeLayout) rootView, backBT, bannerId, editorSaveTV,
          noFile, noFileDesc, savedImagesRecycler, toolBar);
    }
    // If no_file is missing, for example, the exception message ends with
    // com.fenvebex.writeonimage:id/no_file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
