/*
 * Binds the intro layout: a ConstraintLayout root holding a ViewPager, a TabLayout, previous, next
 * and skip controls, a get-started LinearLayout and a second ConstraintLayout with id toolbar.
 * Either inflate overload builds the layout and passes its root to bind. bind resolves seven
 * required children by id and throws, naming the first absent one, before any binding object is
 * created.
 */
package com.fenvebex.writeonimage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenvebex.writeonimage.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutGetStarted;

  @NonNull
  public final ImageView linearLayoutNext;

  @NonNull
  public final ImageView previousBtn;

  @NonNull
  public final ViewPager screenViewpager;

  @NonNull
  public final TextView skipBtn;

  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final ConstraintLayout toolbar;

  private ActivityIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayoutGetStarted, @NonNull ImageView linearLayoutNext,
      @NonNull ImageView previousBtn, @NonNull ViewPager screenViewpager,
      @NonNull TextView skipBtn, @NonNull TabLayout tabIndicator,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.linearLayoutGetStarted = linearLayoutGetStarted;
    this.linearLayoutNext = linearLayoutNext;
    this.previousBtn = previousBtn;
    this.screenViewpager = screenViewpager;
    this.skipBtn = skipBtn;
    this.tabIndicator = tabIndicator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull final LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching, so the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand. attachToParent true
    // therefore needs a non-null parent.
    final View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull final View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // For example, if linear_layout_get_started, linear_layout_next and previousBtn resolve but
    // screen_viewpager does not, the break leaves id at screen_viewpager and the exception names
    // it.
    missingId: {
      id = R.id.linear_layout_get_started;
      final LinearLayout linearLayoutGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutGetStarted == null) {
        break missingId;
      }

      id = R.id.linear_layout_next;
      // The generic lookup is assigned to an ImageView, so whatever view carries
      // linear_layout_next must be an ImageView or this line throws a ClassCastException.
      final ImageView linearLayoutNext = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNext == null) {
        break missingId;
      }

      id = R.id.previousBtn;
      final ImageView previousBtn = ViewBindings.findChildViewById(rootView, id);
      if (previousBtn == null) {
        break missingId;
      }

      id = R.id.screen_viewpager;
      final ViewPager screenViewpager = ViewBindings.findChildViewById(rootView, id);
      if (screenViewpager == null) {
        break missingId;
      }

      id = R.id.skipBtn;
      final TextView skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      final TabLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      final ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout rather than found by id. The toolbar field is a
      // different ConstraintLayout, located by its own id like the other children.
      return new ActivityIntroBinding((ConstraintLayout) rootView, linearLayoutGetStarted,
          linearLayoutNext, previousBtn, screenViewpager, skipBtn, tabIndicator, toolbar);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
