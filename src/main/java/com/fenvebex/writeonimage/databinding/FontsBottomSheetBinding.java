/*
 * Binds the fonts_bottom_sheet layout: a LinearLayout root with two TextViews, a plain View and a
 * RecyclerView. inflate creates the tree and passes it to bind, which looks each child up by id
 * and builds the holder only when all four exist.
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

public final class FontsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arFont;

  /**
   * Typed as plain View, so any view class with the drag_handle id satisfies the lookup.
   */
  @NonNull
  public final View dragHandle;

  @NonNull
  public final TextView enFont;

  @NonNull
  public final RecyclerView fontsRecyclerView;

  /**
   * Private; only bind constructs it, after its null checks.
   */
  private FontsBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView arFont,
      @NonNull View dragHandle, @NonNull TextView enFont,
      @NonNull RecyclerView fontsRecyclerView) {
    this.rootView = rootView;
    this.arFont = arFont;
    this.dragHandle = dragHandle;
    this.enFont = enFont;
    this.fontsRecyclerView = fontsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root, which addView below attaches if
    // requested.
    View root = inflater.inflate(R.layout.fonts_bottom_sheet, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontsBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ar_font;
      TextView arFont = ViewBindings.findChildViewById(rootView, id);
      if (arFont == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      View dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.en_font;
      TextView enFont = ViewBindings.findChildViewById(rootView, id);
      if (enFont == null) {
        break missingId;
      }

      id = R.id.fonts_recycler_view;
      // A fonts_recycler_view id on a view that is not a RecyclerView throws ClassCastException on
      // this assignment rather than taking the break.
      RecyclerView fontsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fontsRecyclerView == null) {
        break missingId;
      }

      return new FontsBottomSheetBinding((LinearLayout) rootView, arFont, dragHandle, enFont,
          fontsRecyclerView);
    }
    // If only en_font is missing, ar_font and drag_handle pass, the third lookup breaks out and
    // the message names en_font.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
