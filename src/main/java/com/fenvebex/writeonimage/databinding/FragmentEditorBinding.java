/*
 * Gives typed access to every view of the R.layout.fragment_editor layout, whose root is a
 * RelativeLayout. The inflate overloads turn the layout resource into a view tree and pass its
 * root to bind. bind looks up each required child by id in a fixed order, wraps each included
 * sub-layout in its own binding type, and only then calls the private constructor. No instance is
 * built unless every id resolves: the first absent id ends the walk in a NullPointerException that
 * names it. An instance holds final references to one inflated tree, so a new tree needs a new
 * call to bind.
 */
package com.fenvebex.writeonimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.writeonimage.R;

/**
 * Implements ViewBinding so callers can reach the top view through getRoot without knowing its
 * concrete type. Every public field is final and set once in the constructor, and none of them is
 * ever null, because bind refuses to construct an instance with a missing view.
 */
public final class FragmentEditorBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts whatever view it was given to
   * RelativeLayout, so a root of another type fails with a ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bannerId;

  @NonNull
  public final ImageView blurImgId;

  @NonNull
  public final SeekBar blurSeekbar;

  @NonNull
  public final ImageView btnRedo;

  @NonNull
  public final ImageView btnUndo;

  /**
   * Holds a nested binding rather than a raw view. bind finds the included layout's top view by id
   * and hands it to LayoutPinColorBinding.bind, so callers reach that layout's children through
   * this object.
   */
  @NonNull
  public final LayoutPinColorBinding colorPickerView;

  @NonNull
  public final LinearLayout designSpace;

  @NonNull
  public final TextView editAdjustTV;

  @NonNull
  public final TextView editBlurTV;

  @NonNull
  public final TextView editBrushTV;

  @NonNull
  public final TextView editEffectsTV;

  @NonNull
  public final TextView editFramesTV;

  @NonNull
  public final TextView editQoutesTV;

  @NonNull
  public final TextView editStickersTV;

  @NonNull
  public final TextView editTextTV;

  /**
   * Like colorPickerView, this and the other Layout*Binding fields wrap included layouts; each is
   * built from the view found under the matching id.
   */
  @NonNull
  public final LayoutAdjustToolBinding editorAdjust;

  @NonNull
  public final ImageView editorBackBT;

  @NonNull
  public final LayoutBackgroundToolBinding editorBackgrounds;

  @NonNull
  public final TextView editorBackgroundsTV;

  @NonNull
  public final LinearLayout editorBlur;

  @NonNull
  public final RecyclerView editorBlurRecyclerView;

  @NonNull
  public final LayoutBrushToolBinding editorBrush;

  @NonNull
  public final HorizontalScrollView editorButtons;

  @NonNull
  public final LayoutEffectsToolBinding editorEffects;

  @NonNull
  public final LayoutFramesToolBinding editorFrames;

  @NonNull
  public final LayoutQuotesToolBinding editorQuotes;

  @NonNull
  public final TextView editorSaveTV;

  @NonNull
  public final LayoutStickersToolBinding editorStickers;

  @NonNull
  public final LayoutStickersControllerBinding editorStickersController;

  @NonNull
  public final Toolbar editorToolBar;

  /**
   * The field name follows the view id groupTxtOptions, but its type is LayoutTextToolBinding, the
   * binding of an included layout, not a plain view.
   */
  @NonNull
  public final LayoutTextToolBinding groupTxtOptions;

  @NonNull
  public final LinearLayout layers;

  @NonNull
  public final RecyclerView layersRecycler;

  @NonNull
  public final ConstraintLayout layoutDesignContent;

  @NonNull
  public final LinearLayout layoutDesignHistory;

  @NonNull
  public final ConstraintLayout layoutDesignWithWatermark;

  @NonNull
  public final LinearLayout linLayerAndWarpBtn;

  @NonNull
  public final LinearLayout linLoading;

  @NonNull
  public final ImageView multiLayer;

  @NonNull
  public final ImageView previewImgId;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A child ConstraintLayout found by id inside the tree. It is a separate view from rootView,
   * which getRoot returns as the RelativeLayout at the top.
   */
  @NonNull
  public final ConstraintLayout rootContainerr;

  @NonNull
  public final FrameLayout rootDesign;

  @NonNull
  public final TextView smstext;

  @NonNull
  public final ImageView warpImg;

  @NonNull
  public final ImageView warpImgId;

  @NonNull
  public final ImageView waterMarkId;

  @NonNull
  public final ImageView waterMarkId2;

  /**
   * Private, so instances come only from bind, called directly or through inflate. By the time
   * this runs, bind has already checked that every argument was found.
   */
  private FragmentEditorBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bannerId,
      @NonNull ImageView blurImgId, @NonNull SeekBar blurSeekbar, @NonNull ImageView btnRedo,
      @NonNull ImageView btnUndo, @NonNull LayoutPinColorBinding colorPickerView,
      @NonNull LinearLayout designSpace, @NonNull TextView editAdjustTV,
      @NonNull TextView editBlurTV, @NonNull TextView editBrushTV, @NonNull TextView editEffectsTV,
      @NonNull TextView editFramesTV, @NonNull TextView editQoutesTV,
      @NonNull TextView editStickersTV, @NonNull TextView editTextTV,
      @NonNull LayoutAdjustToolBinding editorAdjust, @NonNull ImageView editorBackBT,
      @NonNull LayoutBackgroundToolBinding editorBackgrounds,
      @NonNull TextView editorBackgroundsTV, @NonNull LinearLayout editorBlur,
      @NonNull RecyclerView editorBlurRecyclerView, @NonNull LayoutBrushToolBinding editorBrush,
      @NonNull HorizontalScrollView editorButtons, @NonNull LayoutEffectsToolBinding editorEffects,
      @NonNull LayoutFramesToolBinding editorFrames, @NonNull LayoutQuotesToolBinding editorQuotes,
      @NonNull TextView editorSaveTV, @NonNull LayoutStickersToolBinding editorStickers,
      @NonNull LayoutStickersControllerBinding editorStickersController,
      @NonNull Toolbar editorToolBar, @NonNull LayoutTextToolBinding groupTxtOptions,
      @NonNull LinearLayout layers, @NonNull RecyclerView layersRecycler,
      @NonNull ConstraintLayout layoutDesignContent, @NonNull LinearLayout layoutDesignHistory,
      @NonNull ConstraintLayout layoutDesignWithWatermark,
      @NonNull LinearLayout linLayerAndWarpBtn, @NonNull LinearLayout linLoading,
      @NonNull ImageView multiLayer, @NonNull ImageView previewImgId,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout rootContainerr,
      @NonNull FrameLayout rootDesign, @NonNull TextView smstext, @NonNull ImageView warpImg,
      @NonNull ImageView warpImgId, @NonNull ImageView waterMarkId,
      @NonNull ImageView waterMarkId2) {
    // Plain assignments with no checks of their own; the non-null guarantee of each field rests
    // entirely on the lookups in bind.
    this.rootView = rootView;
    this.bannerId = bannerId;
    this.blurImgId = blurImgId;
    this.blurSeekbar = blurSeekbar;
    this.btnRedo = btnRedo;
    this.btnUndo = btnUndo;
    this.colorPickerView = colorPickerView;
    this.designSpace = designSpace;
    this.editAdjustTV = editAdjustTV;
    this.editBlurTV = editBlurTV;
    this.editBrushTV = editBrushTV;
    this.editEffectsTV = editEffectsTV;
    this.editFramesTV = editFramesTV;
    this.editQoutesTV = editQoutesTV;
    this.editStickersTV = editStickersTV;
    this.editTextTV = editTextTV;
    this.editorAdjust = editorAdjust;
    this.editorBackBT = editorBackBT;
    this.editorBackgrounds = editorBackgrounds;
    this.editorBackgroundsTV = editorBackgroundsTV;
    this.editorBlur = editorBlur;
    this.editorBlurRecyclerView = editorBlurRecyclerView;
    this.editorBrush = editorBrush;
    this.editorButtons = editorButtons;
    this.editorEffects = editorEffects;
    this.editorFrames = editorFrames;
    this.editorQuotes = editorQuotes;
    this.editorSaveTV = editorSaveTV;
    this.editorStickers = editorStickers;
    this.editorStickersController = editorStickersController;
    this.editorToolBar = editorToolBar;
    this.groupTxtOptions = groupTxtOptions;
    this.layers = layers;
    this.layersRecycler = layersRecycler;
    this.layoutDesignContent = layoutDesignContent;
    this.layoutDesignHistory = layoutDesignHistory;
    this.layoutDesignWithWatermark = layoutDesignWithWatermark;
    this.linLayerAndWarpBtn = linLayerAndWarpBtn;
    this.linLoading = linLoading;
    this.multiLayer = multiLayer;
    this.previewImgId = previewImgId;
    this.progressBar = progressBar;
    this.rootContainerr = rootContainerr;
    this.rootDesign = rootDesign;
    this.smstext = smstext;
    this.warpImg = warpImg;
    this.warpImgId = warpImgId;
    this.waterMarkId = waterMarkId;
    this.waterMarkId2 = waterMarkId2;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to RelativeLayout, so callers can
   * use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. LayoutInflater then has no container to resolve the
    // root's XML layout parameters against, and the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when attachToParent is true. With true,
    // LayoutInflater would return parent rather than the inflated root, and bind needs the root.
    // Passing parent still lets the inflater build layout parameters that fit it.
    View root = inflater.inflate(R.layout.fragment_editor, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if bind then throws for a missing id, the inflated
      // root stays added to parent.
      parent.addView(root);
    }
    // Hands the freshly inflated root to bind, so both inflate overloads and direct bind calls
    // share one lookup path.
    return bind(root);
  }

  /**
   * Works on any view tree that has already been inflated, as long as that tree holds every
   * required id with a compatible view type. Each lookup searches the tree under rootView through
   * ViewBindings.findChildViewById.
   */
  @NonNull
  public static FragmentEditorBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block acts as an early exit. Every failed lookup runs break missingId, which
    // skips all later lookups and the construction, and control moves to the error path after the
    // block. The only normal way out is the return at the block's end.
    missingId: {
      // The order of lookups decides which id gets reported when several are absent. For example,
      // if both banner_id and btnUndo are missing, only banner_id is named, since the first break
      // ends the walk.
      id = R.id.banner_id;
      // findChildViewById is generic, so the cast to FrameLayout happens at this assignment. A
      // view with the right id but an incompatible class fails with a ClassCastException, not
      // through the missing-id path; the same holds for every typed lookup below.
      FrameLayout bannerId = ViewBindings.findChildViewById(rootView, id);
      if (bannerId == null) {
        break missingId;
      }

      id = R.id.blurImgId;
      ImageView blurImgId = ViewBindings.findChildViewById(rootView, id);
      if (blurImgId == null) {
        break missingId;
      }

      id = R.id.blur_seekbar;
      SeekBar blurSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (blurSeekbar == null) {
        break missingId;
      }

      id = R.id.btnRedo;
      ImageView btnRedo = ViewBindings.findChildViewById(rootView, id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btnUndo;
      ImageView btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.colorPickerView;
      View colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }
      // Only the included layout's top view is checked for null here; from this point the wrapped
      // layout is handled by LayoutPinColorBinding.bind. Anything that call throws passes out of
      // this method unchanged and does not go through the missingId message.
      LayoutPinColorBinding colorPickerBinding = LayoutPinColorBinding.bind(colorPickerView);

      id = R.id.designSpace;
      LinearLayout designSpace = ViewBindings.findChildViewById(rootView, id);
      if (designSpace == null) {
        break missingId;
      }

      id = R.id.edit_adjust_TV;
      TextView editAdjustTV = ViewBindings.findChildViewById(rootView, id);
      if (editAdjustTV == null) {
        break missingId;
      }

      id = R.id.edit_blur_TV;
      TextView editBlurTV = ViewBindings.findChildViewById(rootView, id);
      if (editBlurTV == null) {
        break missingId;
      }

      id = R.id.edit_brush_TV;
      TextView editBrushTV = ViewBindings.findChildViewById(rootView, id);
      if (editBrushTV == null) {
        break missingId;
      }

      id = R.id.edit_effects_TV;
      TextView editEffectsTV = ViewBindings.findChildViewById(rootView, id);
      if (editEffectsTV == null) {
        break missingId;
      }

      id = R.id.edit_frames_TV;
      TextView editFramesTV = ViewBindings.findChildViewById(rootView, id);
      if (editFramesTV == null) {
        break missingId;
      }

      id = R.id.edit_qoutes_TV;
      TextView editQoutesTV = ViewBindings.findChildViewById(rootView, id);
      if (editQoutesTV == null) {
        break missingId;
      }

      id = R.id.edit_stickers_TV;
      TextView editStickersTV = ViewBindings.findChildViewById(rootView, id);
      if (editStickersTV == null) {
        break missingId;
      }

      id = R.id.edit_text_TV;
      TextView editTextTV = ViewBindings.findChildViewById(rootView, id);
      if (editTextTV == null) {
        break missingId;
      }

      id = R.id.editorAdjust;
      View editorAdjust = ViewBindings.findChildViewById(rootView, id);
      if (editorAdjust == null) {
        break missingId;
      }
      // Same pattern as colorPickerView: the view found under editorAdjust is passed to the nested
      // binding's bind, and the raw view is not stored.
      LayoutAdjustToolBinding editorAdjustBinding = LayoutAdjustToolBinding.bind(editorAdjust);

      id = R.id.editor_back_BT;
      ImageView editorBackBT = ViewBindings.findChildViewById(rootView, id);
      if (editorBackBT == null) {
        break missingId;
      }

      id = R.id.editorBackgrounds;
      View editorBackgrounds = ViewBindings.findChildViewById(rootView, id);
      if (editorBackgrounds == null) {
        break missingId;
      }
      LayoutBackgroundToolBinding editorBackgroundsBinding = LayoutBackgroundToolBinding.bind(editorBackgrounds);

      id = R.id.editor_backgrounds_TV;
      TextView editorBackgroundsTV = ViewBindings.findChildViewById(rootView, id);
      if (editorBackgroundsTV == null) {
        break missingId;
      }

      id = R.id.editor_blur;
      LinearLayout editorBlur = ViewBindings.findChildViewById(rootView, id);
      if (editorBlur == null) {
        break missingId;
      }

      id = R.id.editor_blur_recycler_view;
      RecyclerView editorBlurRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (editorBlurRecyclerView == null) {
        break missingId;
      }

      id = R.id.editorBrush;
      View editorBrush = ViewBindings.findChildViewById(rootView, id);
      if (editorBrush == null) {
        break missingId;
      }
      LayoutBrushToolBinding editorBrushBinding = LayoutBrushToolBinding.bind(editorBrush);

      id = R.id.editor_buttons;
      HorizontalScrollView editorButtons = ViewBindings.findChildViewById(rootView, id);
      if (editorButtons == null) {
        break missingId;
      }

      id = R.id.editorEffects;
      View editorEffects = ViewBindings.findChildViewById(rootView, id);
      if (editorEffects == null) {
        break missingId;
      }
      LayoutEffectsToolBinding editorEffectsBinding = LayoutEffectsToolBinding.bind(editorEffects);

      id = R.id.editorFrames;
      View editorFrames = ViewBindings.findChildViewById(rootView, id);
      if (editorFrames == null) {
        break missingId;
      }
      LayoutFramesToolBinding editorFramesBinding = LayoutFramesToolBinding.bind(editorFrames);

      id = R.id.editorQuotes;
      View editorQuotes = ViewBindings.findChildViewById(rootView, id);
      if (editorQuotes == null) {
        break missingId;
      }
      LayoutQuotesToolBinding editorQuotesBinding = LayoutQuotesToolBinding.bind(editorQuotes);

      id = R.id.editor_save_TV;
      TextView editorSaveTV = ViewBindings.findChildViewById(rootView, id);
      if (editorSaveTV == null) {
        break missingId;
      }

      id = R.id.editorStickers;
      View editorStickers = ViewBindings.findChildViewById(rootView, id);
      if (editorStickers == null) {
        break missingId;
      }
      LayoutStickersToolBinding editorStickersBinding = LayoutStickersToolBinding.bind(editorStickers);

      id = R.id.editorStickersController;
      View editorStickersController = ViewBindings.findChildViewById(rootView, id);
      if (editorStickersController == null) {
        break missingId;
      }
      LayoutStickersControllerBinding editorStickersControllerBinding = LayoutStickersControllerBinding.bind(editorStickersController);

      // Typed as the AndroidX AppCompat Toolbar, so the view under editor_tool_bar must be that
      // class or a subclass for this assignment to succeed.
      id = R.id.editor_tool_bar;
      Toolbar editorToolBar = ViewBindings.findChildViewById(rootView, id);
      if (editorToolBar == null) {
        break missingId;
      }

      id = R.id.groupTxtOptions;
      View groupTxtOptions = ViewBindings.findChildViewById(rootView, id);
      if (groupTxtOptions == null) {
        break missingId;
      }
      LayoutTextToolBinding groupTxtOptionsBinding = LayoutTextToolBinding.bind(groupTxtOptions);

      id = R.id.layers;
      LinearLayout layers = ViewBindings.findChildViewById(rootView, id);
      if (layers == null) {
        break missingId;
      }

      id = R.id.layers_recycler;
      RecyclerView layersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (layersRecycler == null) {
        break missingId;
      }

      id = R.id.layoutDesignContent;
      ConstraintLayout layoutDesignContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesignContent == null) {
        break missingId;
      }

      id = R.id.layoutDesignHistory;
      LinearLayout layoutDesignHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesignHistory == null) {
        break missingId;
      }

      id = R.id.layoutDesignWithWatermark;
      ConstraintLayout layoutDesignWithWatermark = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesignWithWatermark == null) {
        break missingId;
      }

      id = R.id.lin_layerAndWarp_btn;
      LinearLayout linLayerAndWarpBtn = ViewBindings.findChildViewById(rootView, id);
      if (linLayerAndWarpBtn == null) {
        break missingId;
      }

      id = R.id.lin_loading;
      LinearLayout linLoading = ViewBindings.findChildViewById(rootView, id);
      if (linLoading == null) {
        break missingId;
      }

      id = R.id.multi_layer;
      ImageView multiLayer = ViewBindings.findChildViewById(rootView, id);
      if (multiLayer == null) {
        break missingId;
      }

      id = R.id.previewImgId;
      ImageView previewImgId = ViewBindings.findChildViewById(rootView, id);
      if (previewImgId == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Looked up like any other child; despite the name, it is not the root that bind was given.
      id = R.id.rootContainerr;
      ConstraintLayout rootContainerr = ViewBindings.findChildViewById(rootView, id);
      if (rootContainerr == null) {
        break missingId;
      }

      id = R.id.rootDesign;
      FrameLayout rootDesign = ViewBindings.findChildViewById(rootView, id);
      if (rootDesign == null) {
        break missingId;
      }

      id = R.id.smstext;
      TextView smstext = ViewBindings.findChildViewById(rootView, id);
      if (smstext == null) {
        break missingId;
      }

      id = R.id.warp_img;
      ImageView warpImg = ViewBindings.findChildViewById(rootView, id);
      if (warpImg == null) {
        break missingId;
      }

      id = R.id.warp_img_id;
      ImageView warpImgId = ViewBindings.findChildViewById(rootView, id);
      if (warpImgId == null) {
        break missingId;
      }

      id = R.id.waterMarkId;
      ImageView waterMarkId = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkId == null) {
        break missingId;
      }

      // The last lookup. If waterMarkId2 is missing, every earlier id was already found, and the
      // error names waterMarkId2 alone.
      id = R.id.waterMarkId2;
      ImageView waterMarkId2 = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkId2 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast of rootView to RelativeLayout happens
      // here, after every lookup, so a root of the wrong type is reported only once all ids are
      // present. Nested bindings are passed in place of the container views found for them.
      return new FragmentEditorBinding((RelativeLayout) rootView, bannerId, blurImgId, blurSeekbar,
          btnRedo, btnUndo, colorPickerBinding, designSpace, editAdjustTV, editBlurTV, editBrushTV,
          editEffectsTV, editFramesTV, editQoutesTV, editStickersTV, editTextTV, editorAdjustBinding,
          editorBackBT, editorBackgroundsBinding, editorBackgroundsTV, editorBlur,
          editorBlurRecyclerView, editorBrushBinding, editorButtons, editorEffectsBinding,
          editorFramesBinding, editorQuotesBinding, editorSaveTV, editorStickersBinding,
          editorStickersControllerBinding, editorToolBar, groupTxtOptionsBinding, layers,
          layersRecycler, layoutDesignContent, layoutDesignHistory, layoutDesignWithWatermark,
          linLayerAndWarpBtn, linLoading, multiLayer, previewImgId, progressBar, rootContainerr,
          rootDesign, smstext, warpImg, warpImgId, waterMarkId, waterMarkId2);
    }
    // Only the first missing id in lookup order reaches this point, because each failed check
    // breaks out at once. getResourceName gives the full "package:type/entry" form. For a missing
    // banner the message reads "Missing required view with ID:
    // com.fenvebex.writeonimage:id/banner_id".
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException signals a view tree that does not match this layout, not a null
    // argument. At this point id still holds the value set just before the failing lookup, which
    // is why each lookup writes id first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
