/*
 * Gives typed access to the views of the choose-color layout: a RelativeLayout root and eighteen
 * required child views, among them a RecyclerView, a CardView, a ProgressBar and five ratio
 * TextViews. Both inflate overloads build the layout and pass its root to bind. bind finds each
 * child by id, stops at the first one that is absent, and otherwise hands all of them to the
 * private constructor. Callers read the public final fields directly, and getRoot returns the
 * root.
 */
package com.fenvebex.writeonimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.writeonimage.R;

public final class ActivityChooseColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImgWorkspacePerview;

  @NonNull
  public final ImageView backBT;

  @NonNull
  public final FrameLayout bannerId;

  @NonNull
  public final CardView cardWorkspacePerview;

  @NonNull
  public final RecyclerView colorsRecycler;

  @NonNull
  public final ImageView doneBT;

  @NonNull
  public final TextView editorSaveTV;

  @NonNull
  public final TextView emptyWorkspace;

  @NonNull
  public final LinearLayout linLoading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView ratio16to9Id;

  @NonNull
  public final TextView ratio1to1Id;

  @NonNull
  public final TextView ratio3to2Id;

  @NonNull
  public final TextView ratio3to4Id;

  @NonNull
  public final TextView ratio4to3Id;

  @NonNull
  public final TextView smstext;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final TextView txtRatioPerview;

  private ActivityChooseColorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ImgWorkspacePerview, @NonNull ImageView backBT,
      @NonNull FrameLayout bannerId, @NonNull CardView cardWorkspacePerview,
      @NonNull RecyclerView colorsRecycler, @NonNull ImageView doneBT,
      @NonNull TextView editorSaveTV, @NonNull TextView emptyWorkspace,
      @NonNull LinearLayout linLoading, @NonNull ProgressBar progressBar,
      @NonNull TextView ratio16to9Id, @NonNull TextView ratio1to1Id,
      @NonNull TextView ratio3to2Id, @NonNull TextView ratio3to4Id,
      @NonNull TextView ratio4to3Id, @NonNull TextView smstext, @NonNull RelativeLayout toolBar,
      @NonNull TextView txtRatioPerview) {
    this.rootView = rootView;
    this.ImgWorkspacePerview = ImgWorkspacePerview;
    this.backBT = backBT;
    this.bannerId = bannerId;
    this.cardWorkspacePerview = cardWorkspacePerview;
    this.colorsRecycler = colorsRecycler;
    this.doneBT = doneBT;
    this.editorSaveTV = editorSaveTV;
    this.emptyWorkspace = emptyWorkspace;
    this.linLoading = linLoading;
    this.progressBar = progressBar;
    this.ratio16to9Id = ratio16to9Id;
    this.ratio1to1Id = ratio1to1Id;
    this.ratio3to2Id = ratio3to2Id;
    this.ratio3to4Id = ratio3to4Id;
    this.ratio4to3Id = ratio4to3Id;
    this.smstext = smstext;
    this.toolBar = toolBar;
    this.txtRatioPerview = txtRatioPerview;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers can use
   * RelativeLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseColorBinding inflate(@NonNull final LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseColorBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attachToParent is true. The
    // inflater still uses parent to build layout params, and addView then attaches the root. A
    // null parent with attachToParent true throws a NullPointerException at addView.
    final View root = inflater.inflate(R.layout.activity_choose_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseColorBinding bind(@NonNull final View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in field order, which decides the reported id when several views are missing.
    // With both back_BT and done_BT absent, the break at back_BT fires first and only that id
    // reaches the exception.
    missingId: {
      id = R.id.ImgWorkspacePerview;
      // findChildViewById is generic, so a view of a different class under this id fails with a
      // ClassCastException at this assignment rather than returning null.
      final ImageView ImgWorkspacePerview = ViewBindings.findChildViewById(rootView, id);
      if (ImgWorkspacePerview == null) {
        break missingId;
      }

      id = R.id.back_BT;
      final ImageView backBT = ViewBindings.findChildViewById(rootView, id);
      if (backBT == null) {
        break missingId;
      }

      id = R.id.banner_id;
      final FrameLayout bannerId = ViewBindings.findChildViewById(rootView, id);
      if (bannerId == null) {
        break missingId;
      }

      id = R.id.cardWorkspacePerview;
      final CardView cardWorkspacePerview = ViewBindings.findChildViewById(rootView, id);
      if (cardWorkspacePerview == null) {
        break missingId;
      }

      id = R.id.colors_recycler;
      final RecyclerView colorsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (colorsRecycler == null) {
        break missingId;
      }

      id = R.id.done_BT;
      final ImageView doneBT = ViewBindings.findChildViewById(rootView, id);
      if (doneBT == null) {
        break missingId;
      }

      id = R.id.editor_save_TV;
      final TextView editorSaveTV = ViewBindings.findChildViewById(rootView, id);
      if (editorSaveTV == null) {
        break missingId;
      }

      id = R.id.emptyWorkspace;
      final TextView emptyWorkspace = ViewBindings.findChildViewById(rootView, id);
      if (emptyWorkspace == null) {
        break missingId;
      }

      id = R.id.lin_loading;
      final LinearLayout linLoading = ViewBindings.findChildViewById(rootView, id);
      if (linLoading == null) {
        break missingId;
      }

      id = R.id.progressBar;
      final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // All five ratio views are required. If the inflated layout lacks any one of them, bind
      // throws instead of leaving that field null.
      id = R.id.ratio_16to9_id;
      final TextView ratio16to9Id = ViewBindings.findChildViewById(rootView, id);
      if (ratio16to9Id == null) {
        break missingId;
      }

      id = R.id.ratio_1to1_id;
      final TextView ratio1to1Id = ViewBindings.findChildViewById(rootView, id);
      if (ratio1to1Id == null) {
        break missingId;
      }

      id = R.id.ratio_3to2_id;
      final TextView ratio3to2Id = ViewBindings.findChildViewById(rootView, id);
      if (ratio3to2Id == null) {
        break missingId;
      }

      id = R.id.ratio_3to4_id;
      final TextView ratio3to4Id = ViewBindings.findChildViewById(rootView, id);
      if (ratio3to4Id == null) {
        break missingId;
      }

      id = R.id.ratio_4to3_id;
      final TextView ratio4to3Id = ViewBindings.findChildViewById(rootView, id);
      if (ratio4to3Id == null) {
        break missingId;
      }

      id = R.id.smstext;
      final TextView smstext = ViewBindings.findChildViewById(rootView, id);
      if (smstext == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      final RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.txtRatioPerview;
      final TextView txtRatioPerview = ViewBindings.findChildViewById(rootView, id);
      if (txtRatioPerview == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so it must itself be a RelativeLayout. Any
      // other top-level view type raises a ClassCastException after all eighteen lookups have
      // passed.
      return new ActivityChooseColorBinding((RelativeLayout) rootView, ImgWorkspacePerview, backBT,
          bannerId, cardWorkspacePerview, colorsRecycler, doneBT, editorSaveTV, emptyWorkspace,
          linLoading, progressBar, ratio16to9Id, ratio1to1Id, ratio3to2Id, ratio3to4Id,
          ratio4to3Id, smstext, toolBar, txtRatioPerview);
    }
    // getResourceName turns the failing integer id back into its package:type/entry name, so the
    // message shows a readable name rather than a number.
    final String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message ends in id/colors_recycler
    // when, for example, the RecyclerView is the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
