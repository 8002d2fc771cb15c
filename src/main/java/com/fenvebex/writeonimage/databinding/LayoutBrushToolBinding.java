/*
 * Binds the brush tool layout: inflate builds the tree from R.layout.layout_brush_tool and hands
 * its root to bind, or a caller passes an existing root to bind directly. bind looks up ten
 * children by id, uses the root itself for editorBrushes, and calls the private constructor only
 * after every lookup succeeds. The finished object exposes each child as a public final field and
 * the root through getRoot. The first child that cannot be found ends binding with a
 * NullPointerException naming its resource id.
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

public final class LayoutBrushToolBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same LinearLayout that bind stores in editorBrushes.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView brushColor;

  @NonNull
  public final LinearLayout brushColorList;

  @NonNull
  public final RecyclerView brushColorRecyclerView;

  @NonNull
  public final ImageView brushColorize;

  @NonNull
  public final TextView btnBrushColor;

  @NonNull
  public final TextView btnBrushEraser;

  @NonNull
  public final ImageView currentColor;

  /**
   * Filled by casting the root, not by an id lookup, so it cannot be missing but can fail with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout editorBrushes;

  @NonNull
  public final SeekBar offsetSeekbar;

  @NonNull
  public final SeekBar opacitySeekbar;

  @NonNull
  public final SeekBar sizeSeekbar;

  /**
   * Reachable only from bind, so every argument has passed its null check by the time it is
   * stored.
   */
  private LayoutBrushToolBinding(@NonNull LinearLayout rootView, @NonNull ImageView brushColor,
      @NonNull LinearLayout brushColorList, @NonNull RecyclerView brushColorRecyclerView,
      @NonNull ImageView brushColorize, @NonNull TextView btnBrushColor,
      @NonNull TextView btnBrushEraser, @NonNull ImageView currentColor,
      @NonNull LinearLayout editorBrushes, @NonNull SeekBar offsetSeekbar,
      @NonNull SeekBar opacitySeekbar, @NonNull SeekBar sizeSeekbar) {
    this.rootView = rootView;
    this.brushColor = brushColor;
    this.brushColorList = brushColorList;
    this.brushColorRecyclerView = brushColorRecyclerView;
    this.brushColorize = brushColorize;
    this.btnBrushColor = btnBrushColor;
    this.btnBrushEraser = btnBrushEraser;
    this.currentColor = currentColor;
    this.editorBrushes = editorBrushes;
    this.offsetSeekbar = offsetSeekbar;
    this.opacitySeekbar = opacitySeekbar;
    this.sizeSeekbar = sizeSeekbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static LayoutBrushToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrushToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when a parent exists so that the inflater returns this layout's root,
    // not the parent; the parent is only used to derive layout params.
    View root = inflater.inflate(R.layout.layout_brush_tool, parent, false);
    // Throws NullPointerException when attachToParent is true and parent is null; a view added
    // here stays added even if bind later throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups decides which id is reported when more than one child is absent;
   * brushColor is checked first.
   */
  @NonNull
  public static LayoutBrushToolBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.brushColor;
      ImageView brushColor = ViewBindings.findChildViewById(rootView, id);
      if (brushColor == null) {
        break missingId;
      }

      id = R.id.brushColorList;
      LinearLayout brushColorList = ViewBindings.findChildViewById(rootView, id);
      if (brushColorList == null) {
        break missingId;
      }

      id = R.id.brushColorRecyclerView;
      RecyclerView brushColorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (brushColorRecyclerView == null) {
        break missingId;
      }

      id = R.id.brushColorize;
      ImageView brushColorize = ViewBindings.findChildViewById(rootView, id);
      if (brushColorize == null) {
        break missingId;
      }

      id = R.id.btnBrushColor;
      TextView btnBrushColor = ViewBindings.findChildViewById(rootView, id);
      if (btnBrushColor == null) {
        break missingId;
      }

      id = R.id.btnBrushEraser;
      TextView btnBrushEraser = ViewBindings.findChildViewById(rootView, id);
      if (btnBrushEraser == null) {
        break missingId;
      }

      id = R.id.currentColor;
      ImageView currentColor = ViewBindings.findChildViewById(rootView, id);
      if (currentColor == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so id keeps currentColor's value at this point.
      LinearLayout editorBrushes = (LinearLayout) rootView;

      id = R.id.offset_seekbar;
      SeekBar offsetSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (offsetSeekbar == null) {
        break missingId;
      }

      id = R.id.opacitySeekbar;
      SeekBar opacitySeekbar = ViewBindings.findChildViewById(rootView, id);
      if (opacitySeekbar == null) {
        break missingId;
      }

      id = R.id.size_seekbar;
      SeekBar sizeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (sizeSeekbar == null) {
        break missingId;
      }

      // Only reached after all ten lookups succeed; the root is cast a second time for the private
      // field.
      return new LayoutBrushToolBinding((LinearLayout) rootView, brushColor, brushColorList,
          brushColorRecyclerView, brushColorize, btnBrushColor, btnBrushEraser, currentColor,
          editorBrushes, offsetSeekbar, opacitySeekbar, sizeSeekbar);
    }
    // For example, a layout without offset_seekbar yields "Missing required view with ID:
    // com.fenvebex.writeonimage:id/offset_seekbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
