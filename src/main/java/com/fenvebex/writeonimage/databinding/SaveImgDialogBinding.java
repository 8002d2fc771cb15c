/*
 * Exposes the views of the save_img_dialog layout as typed final fields: a ConstraintLayout root
 * plus seventeen required descendants (a CheckBox, two ImageViews, eleven TextViews, a
 * LinearLayout, a NestedScrollView and a plain View). Both inflate overloads end in bind, and
 * callers that already hold the root call bind directly. bind resolves every child before it calls
 * the private constructor, so a binding that exists never has an unset field. If any lookup fails,
 * bind throws instead, naming the first id it could not find. An instance holds nothing but these
 * references.
 */
package com.fenvebex.writeonimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.writeonimage.R;

public final class SaveImgDialogBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class, so getRoot can hand it
   * back without a further cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox CBRemoveWatermark;

  @NonNull
  public final ImageView IVPreviewImage;

  @NonNull
  public final ImageView IVReward;

  @NonNull
  public final TextView btnHighQuality;

  @NonNull
  public final TextView btnJpgImage;

  @NonNull
  public final TextView btnLowQuality;

  @NonNull
  public final TextView btnMediumQuality;

  @NonNull
  public final TextView btnPngImage;

  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final TextView btnSaveAsBoth;

  @NonNull
  public final TextView btnSaveAsImage;

  @NonNull
  public final TextView btnSaveAsProject;

  @NonNull
  public final TextView btnTransparentImage;

  @NonNull
  public final View dragHandle;

  @NonNull
  public final NestedScrollView scrollView2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvRemoveWatermark;

  /**
   * Private, so bind is the only way in, and bind calls it only after all seventeen lookups have
   * returned non-null views; the constructor itself does no checks.
   */
  private SaveImgDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox CBRemoveWatermark, @NonNull ImageView IVPreviewImage,
      @NonNull ImageView IVReward, @NonNull TextView btnHighQuality, @NonNull TextView btnJpgImage,
      @NonNull TextView btnLowQuality, @NonNull TextView btnMediumQuality,
      @NonNull TextView btnPngImage, @NonNull LinearLayout btnSave,
      @NonNull TextView btnSaveAsBoth, @NonNull TextView btnSaveAsImage,
      @NonNull TextView btnSaveAsProject, @NonNull TextView btnTransparentImage,
      @NonNull View dragHandle, @NonNull NestedScrollView scrollView2, @NonNull TextView textView,
      @NonNull TextView tvRemoveWatermark) {
    this.rootView = rootView;
    this.CBRemoveWatermark = CBRemoveWatermark;
    this.IVPreviewImage = IVPreviewImage;
    this.IVReward = IVReward;
    this.btnHighQuality = btnHighQuality;
    this.btnJpgImage = btnJpgImage;
    this.btnLowQuality = btnLowQuality;
    this.btnMediumQuality = btnMediumQuality;
    this.btnPngImage = btnPngImage;
    this.btnSave = btnSave;
    this.btnSaveAsBoth = btnSaveAsBoth;
    this.btnSaveAsImage = btnSaveAsImage;
    this.btnSaveAsProject = btnSaveAsProject;
    this.btnTransparentImage = btnTransparentImage;
    this.dragHandle = dragHandle;
    this.scrollView2 = scrollView2;
    this.textView = textView;
    this.tvRemoveWatermark = tvRemoveWatermark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, so repeated calls give one object and never
    // re-inflate.
    return rootView;
  }

  @NonNull
  public static SaveImgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from any container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveImgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is held back: the inflater can then build layout params
    // from the parent, yet it returns the layout's own root rather than the parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.save_img_dialog, parent, false);
    // Precondition: attachToParent true needs a non-null parent, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveImgDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // A break from this labeled block skips the return and falls to the throw below, with id still
    // holding the id that failed; for example, if every view up to btnPngImage is found but
    // btnSave is not, id is R.id.btnSave when control leaves the block.
    missingId: {
      id = R.id.CBRemoveWatermark;
      CheckBox CBRemoveWatermark = ViewBindings.findChildViewById(rootView, id);
      if (CBRemoveWatermark == null) {
        break missingId;
      }

      id = R.id.IVPreviewImage;
      ImageView IVPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (IVPreviewImage == null) {
        break missingId;
      }

      id = R.id.IVReward;
      ImageView IVReward = ViewBindings.findChildViewById(rootView, id);
      if (IVReward == null) {
        break missingId;
      }

      id = R.id.btnHighQuality;
      TextView btnHighQuality = ViewBindings.findChildViewById(rootView, id);
      if (btnHighQuality == null) {
        break missingId;
      }

      id = R.id.btnJpgImage;
      TextView btnJpgImage = ViewBindings.findChildViewById(rootView, id);
      if (btnJpgImage == null) {
        break missingId;
      }

      id = R.id.btnLowQuality;
      TextView btnLowQuality = ViewBindings.findChildViewById(rootView, id);
      if (btnLowQuality == null) {
        break missingId;
      }

      id = R.id.btnMediumQuality;
      TextView btnMediumQuality = ViewBindings.findChildViewById(rootView, id);
      if (btnMediumQuality == null) {
        break missingId;
      }

      id = R.id.btnPngImage;
      TextView btnPngImage = ViewBindings.findChildViewById(rootView, id);
      if (btnPngImage == null) {
        break missingId;
      }

      id = R.id.btnSave;
      LinearLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSaveAsBoth;
      TextView btnSaveAsBoth = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAsBoth == null) {
        break missingId;
      }

      id = R.id.btnSaveAsImage;
      TextView btnSaveAsImage = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAsImage == null) {
        break missingId;
      }

      id = R.id.btnSaveAsProject;
      TextView btnSaveAsProject = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAsProject == null) {
        break missingId;
      }

      id = R.id.btnTransparentImage;
      TextView btnTransparentImage = ViewBindings.findChildViewById(rootView, id);
      if (btnTransparentImage == null) {
        break missingId;
      }

      // The resource entry is drag_handle while the field is dragHandle, so an error for this view
      // names drag_handle.
      id = R.id.drag_handle;
      View dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      NestedScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvRemoveWatermark;
      TextView tvRemoveWatermark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveWatermark == null) {
        break missingId;
      }

      // The cast runs only after every child is found; a root that is not a ConstraintLayout then
      // fails with a ClassCastException rather than the missing-view error.
      return new SaveImgDialogBinding((ConstraintLayout) rootView, CBRemoveWatermark, IVPreviewImage,
          IVReward, btnHighQuality, btnJpgImage, btnLowQuality, btnMediumQuality, btnPngImage,
          btnSave, btnSaveAsBoth, btnSaveAsImage, btnSaveAsProject, btnTransparentImage, dragHandle,
          scrollView2, textView, tvRemoveWatermark);
    }
    // getResourceName yields the full package:type/entry form of the id, which makes the message
    // point at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never get a partly bound object, and the
    // order of the lookups above decides which id is reported when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
