/*
 * Holds typed references to the views of the background tool layout, so callers can reach each
 * child without repeated lookups. An instance comes from one of two routes: inflate builds the
 * tree from R.layout.layout_background_tool and passes its root to bind, or a caller hands bind a
 * root that was inflated elsewhere. bind finds all sixteen id-based children and casts the root to
 * LinearLayout before it calls the private constructor. An instance therefore exists only once
 * every reference has been checked for null. A missing child ends in a NullPointerException that
 * names the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.writeonimage.R;

public final class LayoutBackgroundToolBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the incoming view to LinearLayout before storing it here,
   * so a root of any other type fails with ClassCastException instead of a missing-id message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appizeBgId;

  @NonNull
  public final ImageView backgroundColor;

  @NonNull
  public final ConstraintLayout bucketLayout;

  @NonNull
  public final TextView colorBgId;

  @NonNull
  public final ImageView currentBackgroundColor;

  @NonNull
  public final TextView editBgPhotoSize;

  /**
   * Not found by id: bind assigns the root itself here, so this field and getRoot() refer to the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout editorBackgrounds;

  @NonNull
  public final RecyclerView editorBackgroundsRecyclerView;

  @NonNull
  public final TextView emptyWorkspace;

  @NonNull
  public final ImageView ivNone;

  @NonNull
  public final ImageView ivPicker;

  @NonNull
  public final LinearLayout linBgColorsId;

  @NonNull
  public final LinearLayout linappizeBgPhotoId;

  @NonNull
  public final SeekBar opacitySeekbar;

  @NonNull
  public final TextView photoBgId;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Private, so instances come only from bind (directly or through inflate), which has already
   * rejected every null child before this runs.
   */
  private LayoutBackgroundToolBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appizeBgId, @NonNull ImageView backgroundColor,
      @NonNull ConstraintLayout bucketLayout, @NonNull TextView colorBgId,
      @NonNull ImageView currentBackgroundColor, @NonNull TextView editBgPhotoSize,
      @NonNull LinearLayout editorBackgrounds, @NonNull RecyclerView editorBackgroundsRecyclerView,
      @NonNull TextView emptyWorkspace, @NonNull ImageView ivNone, @NonNull ImageView ivPicker,
      @NonNull LinearLayout linBgColorsId, @NonNull LinearLayout linappizeBgPhotoId,
      @NonNull SeekBar opacitySeekbar, @NonNull TextView photoBgId, @NonNull View v1,
      @NonNull View v2) {
    this.rootView = rootView;
    this.appizeBgId = appizeBgId;
    this.backgroundColor = backgroundColor;
    this.bucketLayout = bucketLayout;
    this.colorBgId = colorBgId;
    this.currentBackgroundColor = currentBackgroundColor;
    this.editBgPhotoSize = editBgPhotoSize;
    this.editorBackgrounds = editorBackgrounds;
    this.editorBackgroundsRecyclerView = editorBackgroundsRecyclerView;
    this.emptyWorkspace = emptyWorkspace;
    this.ivNone = ivNone;
    this.ivPicker = ivPicker;
    this.linBgColorsId = linBgColorsId;
    this.linappizeBgPhotoId = linappizeBgPhotoId;
    this.opacitySeekbar = opacitySeekbar;
    this.photoBgId = photoBgId;
    this.v1 = v1;
    this.v2 = v2;
  }

  /**
   * Returns the stored root each time, typed as LinearLayout rather than the plain View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build the root's layout params from, and
   * the view is left unattached.
   */
  @NonNull
  public static LayoutBackgroundToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBackgroundToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params that suit the parent
    // without adding the view, and it makes inflate return the layout's own root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_background_tool, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException; the view is
    // added before bind runs, so if bind then fails the view stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids, not only one from inflate, but the root must be a
   * LinearLayout because it is cast twice below.
   */
  @NonNull
  public static LayoutBackgroundToolBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appize_bg_id;
      TextView appizeBgId = ViewBindings.findChildViewById(rootView, id);
      if (appizeBgId == null) {
        break missingId;
      }

      id = R.id.backgroundColor;
      ImageView backgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (backgroundColor == null) {
        break missingId;
      }

      id = R.id.bucketLayout;
      ConstraintLayout bucketLayout = ViewBindings.findChildViewById(rootView, id);
      if (bucketLayout == null) {
        break missingId;
      }

      id = R.id.color_bg_id;
      TextView colorBgId = ViewBindings.findChildViewById(rootView, id);
      if (colorBgId == null) {
        break missingId;
      }

      id = R.id.currentBackgroundColor;
      ImageView currentBackgroundColor = ViewBindings.findChildViewById(rootView, id);
      if (currentBackgroundColor == null) {
        break missingId;
      }

      id = R.id.editBgPhotoSize;
      TextView editBgPhotoSize = ViewBindings.findChildViewById(rootView, id);
      if (editBgPhotoSize == null) {
        break missingId;
      }

      // No lookup or null check here because the field is the root; if this cast fails, id still
      // holds editBgPhotoSize's id, which is not reported.
      LinearLayout editorBackgrounds = (LinearLayout) rootView;

      id = R.id.editor_backgrounds_recycler_view;
      RecyclerView editorBackgroundsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (editorBackgroundsRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyWorkspace;
      TextView emptyWorkspace = ViewBindings.findChildViewById(rootView, id);
      if (emptyWorkspace == null) {
        break missingId;
      }

      id = R.id.ivNone;
      ImageView ivNone = ViewBindings.findChildViewById(rootView, id);
      if (ivNone == null) {
        break missingId;
      }

      id = R.id.ivPicker;
      ImageView ivPicker = ViewBindings.findChildViewById(rootView, id);
      if (ivPicker == null) {
        break missingId;
      }

      id = R.id.linBgColorsId;
      LinearLayout linBgColorsId = ViewBindings.findChildViewById(rootView, id);
      if (linBgColorsId == null) {
        break missingId;
      }

      id = R.id.linappizeBgPhotoId;
      LinearLayout linappizeBgPhotoId = ViewBindings.findChildViewById(rootView, id);
      if (linappizeBgPhotoId == null) {
        break missingId;
      }

      id = R.id.opacitySeekbar;
      SeekBar opacitySeekbar = ViewBindings.findChildViewById(rootView, id);
      if (opacitySeekbar == null) {
        break missingId;
      }

      id = R.id.photo_bg_id;
      TextView photoBgId = ViewBindings.findChildViewById(rootView, id);
      if (photoBgId == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views; the root is cast again for the
      // private rootView field, the same object already held in editorBackgrounds.
      return new LayoutBackgroundToolBinding((LinearLayout) rootView, appizeBgId, backgroundColor,
          bucketLayout, colorBgId, currentBackgroundColor, editBgPhotoSize, editorBackgrounds,
          editorBackgroundsRecyclerView, emptyWorkspace, ivNone, ivPicker, linBgColorsId,
          linappizeBgPhotoId, opacitySeekbar, photoBgId, v1, v2);
    }
    // Turns the failing id into its full resource name, e.g. "com.fenvebex.writeonimage:id/v2"
    // when v2 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is the child whose lookup returned null and was not
    // overwritten afterwards.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
