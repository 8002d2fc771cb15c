/*
 * Binds the fragment_choose_color layout to seventeen typed child views under a RelativeLayout
 * root. These include ImageViews, a CardView, a RecyclerView, a LinearLayout with a ProgressBar,
 * several TextViews and a nested RelativeLayout. The inflate overloads create the root and pass it
 * to bind, which checks every child in declaration order before building the binding. A missing
 * child stops the checks at that point and raises a NullPointerException naming its resource id.
 * All fields are final, so a binding keeps referring to the views found when it was created.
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

public final class FragmentChooseColorBinding implements ViewBinding {
  /**
   * Holds the same view passed to bind, typed as RelativeLayout so getRoot can return it without a
   * cast.
   */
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

  /**
   * Both linLoading and progressBar must exist in the layout for bind to succeed. Their visibility
   * does not matter, because lookup by id also finds hidden views.
   */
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

  /**
   * The constructor is private, so instances come only from bind after every argument has passed
   * its null check. The parameter order must match the call at the end of bind, since many
   * arguments share a type and a swap would still compile.
   */
  private FragmentChooseColorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ImgWorkspacePerview, @NonNull ImageView backBT,
      @NonNull FrameLayout bannerId, @NonNull CardView cardWorkspacePerview,
      @NonNull RecyclerView colorsRecycler, @NonNull ImageView doneBT,
      @NonNull TextView editorSaveTV, @NonNull LinearLayout linLoading,
      @NonNull ProgressBar progressBar, @NonNull TextView ratio16to9Id,
      @NonNull TextView ratio1to1Id, @NonNull TextView ratio3to2Id, @NonNull TextView ratio3to4Id,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseColorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attaching happens through
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_choose_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseColorBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the child that failed. For
    // example, if the first five views are found but done_BT is missing, the block exits there and
    // the message names done_BT. editor_save_TV and every later id are then never looked up.
    int id;
    missingId: {
      // Lookups follow the field order. Reordering them changes which id is reported when several
      // are missing, but not the result when all are present.
      id = R.id.ImgWorkspacePerview;
      ImageView ImgWorkspacePerview = ViewBindings.findChildViewById(rootView, id);
      if (ImgWorkspacePerview == null) {
        break missingId;
      }

      id = R.id.back_BT;
      ImageView backBT = ViewBindings.findChildViewById(rootView, id);
      if (backBT == null) {
        break missingId;
      }

      id = R.id.banner_id;
      FrameLayout bannerId = ViewBindings.findChildViewById(rootView, id);
      if (bannerId == null) {
        break missingId;
      }

      id = R.id.cardWorkspacePerview;
      CardView cardWorkspacePerview = ViewBindings.findChildViewById(rootView, id);
      if (cardWorkspacePerview == null) {
        break missingId;
      }

      id = R.id.colors_recycler;
      RecyclerView colorsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (colorsRecycler == null) {
        break missingId;
      }

      id = R.id.done_BT;
      ImageView doneBT = ViewBindings.findChildViewById(rootView, id);
      if (doneBT == null) {
        break missingId;
      }

      id = R.id.editor_save_TV;
      TextView editorSaveTV = ViewBindings.findChildViewById(rootView, id);
      if (editorSaveTV == null) {
        break missingId;
      }

      id = R.id.lin_loading;
      LinearLayout linLoading = ViewBindings.findChildViewById(rootView, id);
      if (linLoading == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ratio_16to9_id;
      TextView ratio16to9Id = ViewBindings.findChildViewById(rootView, id);
      if (ratio16to9Id == null) {
        break missingId;
      }

      id = R.id.ratio_1to1_id;
      TextView ratio1to1Id = ViewBindings.findChildViewById(rootView, id);
      if (ratio1to1Id == null) {
        break missingId;
      }

      id = R.id.ratio_3to2_id;
      TextView ratio3to2Id = ViewBindings.findChildViewById(rootView, id);
      if (ratio3to2Id == null) {
        break missingId;
      }

      id = R.id.ratio_3to4_id;
      TextView ratio3to4Id = ViewBindings.findChildViewById(rootView, id);
      if (ratio3to4Id == null) {
        break missingId;
      }

      id = R.id.ratio_4to3_id;
      TextView ratio4to3Id = ViewBindings.findChildViewById(rootView, id);
      if (ratio4to3Id == null) {
        break missingId;
      }

      id = R.id.smstext;
      TextView smstext = ViewBindings.findChildViewById(rootView, id);
      if (smstext == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.txtRatioPerview;
      TextView txtRatioPerview = ViewBindings.findChildViewById(rootView, id);
      if (txtRatioPerview == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null. The cast requires the layout's
      // root to be a RelativeLayout.
      return new FragmentChooseColorBinding((RelativeLayout) rootView, ImgWorkspacePerview, backBT,
          bannerId, cardWorkspacePerview, colorsRecycler, doneBT, editorSaveTV, linLoading,
          progressBar, ratio16to9Id, ratio1to1Id, ratio3to2Id, ratio3to4Id, ratio4to3Id, smstext,
          toolBar, txtRatioPerview);
    }
    // getResourceName returns the id's full package:type/entry name, so the exception message
    // identifies exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
