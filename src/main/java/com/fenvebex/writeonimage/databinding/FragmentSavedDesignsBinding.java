/*
 * Binds the saved designs layout, R.layout.fragment_saved_designs, to typed references for its
 * root and twelve required children. These include two RecyclerViews, five TextViews, a toolbar, a
 * banner container and a nested ShimmerSavedDesignsBinding for the layoutShimmer child. inflate
 * always delegates to bind. bind searches the children one at a time in a fixed order and wraps
 * the shimmer child in its own binding as soon as it is found. It then either builds the holder
 * through the private constructor or throws, naming the first ID it could not find.
 */
package com.fenvebex.writeonimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.writeonimage.R;

public final class FragmentSavedDesignsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBT;

  @NonNull
  public final FrameLayout bannerId;

  @NonNull
  public final TextView btnImages;

  @NonNull
  public final TextView btnProjects;

  @NonNull
  public final TextView editorSaveTV;

  @NonNull
  public final LinearLayout layoutSavedTypes;

  /**
   * Holds a nested binding, not a view. bind creates it from the view found under layoutShimmer.
   */
  @NonNull
  public final ShimmerSavedDesignsBinding layoutShimmer;

  @NonNull
  public final TextView noFile;

  @NonNull
  public final TextView noFileDesc;

  /**
   * Two separate RecyclerView references; nothing here sets adapters or layout managers on either.
   */
  @NonNull
  public final RecyclerView rvSavedImages;

  @NonNull
  public final RecyclerView rvSavedProjects;

  /**
   * Typed as RelativeLayout, unlike the ConstraintLayout toolbar field in the home and onboarding
   * bindings, so the view under tool_bar must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout toolBar;

  /**
   * Private, so it is reached only from bind once all twelve lookups and the nested shimmer bind
   * have returned.
   */
  private FragmentSavedDesignsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBT,
      @NonNull FrameLayout bannerId, @NonNull TextView btnImages, @NonNull TextView btnProjects,
      @NonNull TextView editorSaveTV, @NonNull LinearLayout layoutSavedTypes,
      @NonNull ShimmerSavedDesignsBinding layoutShimmer, @NonNull TextView noFile,
      @NonNull TextView noFileDesc, @NonNull RecyclerView rvSavedImages,
      @NonNull RecyclerView rvSavedProjects, @NonNull RelativeLayout toolBar) {
    this.rootView = rootView;
    this.backBT = backBT;
    this.bannerId = bannerId;
    this.btnImages = btnImages;
    this.btnProjects = btnProjects;
    this.editorSaveTV = editorSaveTV;
    this.layoutSavedTypes = layoutSavedTypes;
    this.layoutShimmer = layoutShimmer;
    this.noFile = noFile;
    this.noFileDesc = noFileDesc;
    this.rvSavedImages = rvSavedImages;
    this.rvSavedProjects = rvSavedProjects;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedDesignsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedDesignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only. Attachment follows below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_saved_designs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedDesignsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks out with id set to that view's ID, skipping the return.
    // For example, if btnImages and every view before it are found but btnProjects is not, the
    // exception names btnProjects and nothing after it is searched.
    missingId: {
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

      id = R.id.btnImages;
      TextView btnImages = ViewBindings.findChildViewById(rootView, id);
      if (btnImages == null) {
        break missingId;
      }

      id = R.id.btnProjects;
      TextView btnProjects = ViewBindings.findChildViewById(rootView, id);
      if (btnProjects == null) {
        break missingId;
      }

      id = R.id.editor_save_TV;
      TextView editorSaveTV = ViewBindings.findChildViewById(rootView, id);
      if (editorSaveTV == null) {
        break missingId;
      }

      id = R.id.layoutSavedTypes;
      LinearLayout layoutSavedTypes = ViewBindings.findChildViewById(rootView, id);
      if (layoutSavedTypes == null) {
        break missingId;
      }

      id = R.id.layoutShimmer;
      // Looked up as a plain View, because only ShimmerSavedDesignsBinding knows the types inside
      // it.
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      // Bound at once, before no_file is searched, so any exception from the nested bind comes
      // before later lookups run.
      ShimmerSavedDesignsBinding binding_layoutShimmer = ShimmerSavedDesignsBinding.bind(layoutShimmer);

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

      id = R.id.rvSavedImages;
      RecyclerView rvSavedImages = ViewBindings.findChildViewById(rootView, id);
      if (rvSavedImages == null) {
        break missingId;
      }

      id = R.id.rvSavedProjects;
      RecyclerView rvSavedProjects = ViewBindings.findChildViewById(rootView, id);
      if (rvSavedProjects == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw shimmer view. The root must be a ConstraintLayout
      // for the cast to succeed.
      return new FragmentSavedDesignsBinding((ConstraintLayout) rootView, backBT, bannerId,
          btnImages, btnProjects, editorSaveTV, layoutSavedTypes, binding_layoutShimmer, noFile,
          noFileDesc, rvSavedImages, rvSavedProjects, toolBar);
    }
    // Reached only when a lookup in the block returned null, and id still holds that ID, which is
    // turned into a resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
