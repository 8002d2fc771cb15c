/*
 * Binds the effects tool layout and hands callers typed references to its children. inflate builds
 * the tree from R.layout.layout_effects_tool and passes the root to bind, which can also take a
 * root inflated elsewhere. bind looks up seven children by id, treats the root itself as
 * editorEffects, and builds the instance only once every lookup has returned a view. An absent
 * child stops binding with a NullPointerException that names the first id not found.
 */
package com.fenvebex.writeonimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvebex.writeonimage.R;

public final class LayoutEffectsToolBinding implements ViewBinding {
  /**
   * Same object as editorEffects; exposed through getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnColorfulEffectId;

  @NonNull
  public final TextView btnKhamatEffectId;

  @NonNull
  public final TextView btnNakshEffectId;

  @NonNull
  public final TextView btnOverlayEffectId;

  @NonNull
  public final TextView btnWatercolorEffectId;

  /**
   * Set from the root in bind, not from an id lookup.
   */
  @NonNull
  public final LinearLayout editorEffects;

  @NonNull
  public final RecyclerView editorEffectsRecyclerView;

  @NonNull
  public final SeekBar opacitySeekbar;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private LayoutEffectsToolBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnColorfulEffectId, @NonNull TextView btnKhamatEffectId,
      @NonNull TextView btnNakshEffectId, @NonNull TextView btnOverlayEffectId,
      @NonNull TextView btnWatercolorEffectId, @NonNull LinearLayout editorEffects,
      @NonNull RecyclerView editorEffectsRecyclerView, @NonNull SeekBar opacitySeekbar) {
    this.rootView = rootView;
    this.btnColorfulEffectId = btnColorfulEffectId;
    this.btnKhamatEffectId = btnKhamatEffectId;
    this.btnNakshEffectId = btnNakshEffectId;
    this.btnOverlayEffectId = btnOverlayEffectId;
    this.btnWatercolorEffectId = btnWatercolorEffectId;
    this.editorEffects = editorEffects;
    this.editorEffectsRecyclerView = editorEffectsRecyclerView;
    this.opacitySeekbar = opacitySeekbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and does not attach; the result is a detached root.
   */
  @NonNull
  public static LayoutEffectsToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEffectsToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return this layout's root, so bind
    // receives the LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.layout_effects_tool, parent, false);
    // parent must be non-null when this flag is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a LinearLayout root, cast twice; the five effect buttons are checked first, so one of
   * them is reported before a missing list or seek bar.
   */
  @NonNull
  public static LayoutEffectsToolBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_colorful_effect_id;
      TextView btnColorfulEffectId = ViewBindings.findChildViewById(rootView, id);
      if (btnColorfulEffectId == null) {
        break missingId;
      }

      id = R.id.btn_khamat_effect_id;
      TextView btnKhamatEffectId = ViewBindings.findChildViewById(rootView, id);
      if (btnKhamatEffectId == null) {
        break missingId;
      }

      id = R.id.btn_naksh_effect_id;
      TextView btnNakshEffectId = ViewBindings.findChildViewById(rootView, id);
      if (btnNakshEffectId == null) {
        break missingId;
      }

      id = R.id.btn_overlay_effect_id;
      TextView btnOverlayEffectId = ViewBindings.findChildViewById(rootView, id);
      if (btnOverlayEffectId == null) {
        break missingId;
      }

      id = R.id.btn_watercolor_effect_id;
      TextView btnWatercolorEffectId = ViewBindings.findChildViewById(rootView, id);
      if (btnWatercolorEffectId == null) {
        break missingId;
      }

      // Cast rather than looked up, so a non-LinearLayout root throws ClassCastException, not the
      // missing-view error.
      LinearLayout editorEffects = (LinearLayout) rootView;

      id = R.id.editor_effects_recycler_view;
      RecyclerView editorEffectsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (editorEffectsRecyclerView == null) {
        break missingId;
      }

      // Looks up opacity_seekbar, a different id from the opacitySeekbar id used by the brush and
      // background bindings, though the field name is the same.
      id = R.id.opacity_seekbar;
      SeekBar opacitySeekbar = ViewBindings.findChildViewById(rootView, id);
      if (opacitySeekbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups found views.
      return new LayoutEffectsToolBinding((LinearLayout) rootView, btnColorfulEffectId,
          btnKhamatEffectId, btnNakshEffectId, btnOverlayEffectId, btnWatercolorEffectId,
          editorEffects, editorEffectsRecyclerView, opacitySeekbar);
    }
    // For example, a tree without opacity_seekbar gives "Missing required view with ID: " followed
    // by that id's full package:id/opacity_seekbar name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
