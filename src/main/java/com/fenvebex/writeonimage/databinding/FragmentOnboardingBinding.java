/*
 * Binds the onboarding layout, R.layout.fragment_onboarding, to typed references for its root and
 * seven required children, among them a ViewPager2 and a TabLayout. Both inflate overloads funnel
 * into bind. bind looks the children up in a fixed order and either builds the holder or throws at
 * the first one it cannot find. The holder only stores the views and configures none of them.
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
import androidx.viewpager2.widget.ViewPager2;

import com.fenvebex.writeonimage.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutGetStarted;

  /**
   * Typed as ImageView. bind assigns the lookup to this type, so the view under linear_layout_next
   * must be an ImageView, or a ClassCastException follows.
   */
  @NonNull
  public final ImageView linearLayoutNext;

  @NonNull
  public final ImageView previousBtn;

  @NonNull
  public final ViewPager2 screenViewpager;

  @NonNull
  public final TextView skipBtn;

  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Reachable only from bind, which passes it views already checked to be non-null.
   */
  private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayoutGetStarted, @NonNull ImageView linearLayoutNext,
      @NonNull ImageView previousBtn, @NonNull ViewPager2 screenViewpager,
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
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching layout parameters. Attachment, if wanted,
    // happens next through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // Exit point for any failed lookup. id already holds the ID being searched, and the code after
    // the block reports it.
    missingId: {
      id = R.id.linear_layout_get_started;
      LinearLayout linearLayoutGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutGetStarted == null) {
        break missingId;
      }

      id = R.id.linear_layout_next;
      ImageView linearLayoutNext = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNext == null) {
        break missingId;
      }

      id = R.id.previousBtn;
      ImageView previousBtn = ViewBindings.findChildViewById(rootView, id);
      if (previousBtn == null) {
        break missingId;
      }

      id = R.id.screen_viewpager;
      // The ViewPager2 is found like any other view; its adapter and pages are not set here.
      ViewPager2 screenViewpager = ViewBindings.findChildViewById(rootView, id);
      if (screenViewpager == null) {
        break missingId;
      }

      id = R.id.skipBtn;
      TextView skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.tab_indicator;
      TabLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast succeeds only when the inflated root is a ConstraintLayout.
      return new FragmentOnboardingBinding((ConstraintLayout) rootView, linearLayoutGetStarted,
          linearLayoutNext, previousBtn, screenViewpager, skipBtn, tabIndicator, toolbar);
    }
    // Resolves the stored numeric ID into its resource name for the error message. For example, a
    // missing skipBtn is reported by name and not as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
