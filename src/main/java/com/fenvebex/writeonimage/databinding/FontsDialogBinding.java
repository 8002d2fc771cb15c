/*
 * Binds the fonts_dialog layout, matching FontsBottomSheetBinding except that it has no drag
 * handle: inflate produces the LinearLayout tree and bind resolves ar_font, en_font and
 * fonts_recycler_view before building the holder.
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

public final class FontsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arFont;

  @NonNull
  public final TextView enFont;

  @NonNull
  public final RecyclerView fontsRecyclerView;

  /**
   * Private; every instance comes from bind with all three views already found.
   */
  private FontsDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView arFont,
      @NonNull TextView enFont, @NonNull RecyclerView fontsRecyclerView) {
    this.rootView = rootView;
    this.arFont = arFont;
    this.enFont = enFont;
    this.fontsRecyclerView = fontsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag leaves attachment to the addView call below, so root is always the layout
    // root.
    View root = inflater.inflate(R.layout.fonts_dialog, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontsDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ar_font;
      TextView arFont = ViewBindings.findChildViewById(rootView, id);
      if (arFont == null) {
        break missingId;
      }

      id = R.id.en_font;
      TextView enFont = ViewBindings.findChildViewById(rootView, id);
      if (enFont == null) {
        break missingId;
      }

      id = R.id.fonts_recycler_view;
      RecyclerView fontsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fontsRecyclerView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a LinearLayout fails
      // this cast.
      return new FontsDialogBinding((LinearLayout) rootView, arFont, enFont, fontsRecyclerView);
    }
    // id records the failing lookup; with ar_font present and en_font absent the message names
    // en_font and fonts_recycler_view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
