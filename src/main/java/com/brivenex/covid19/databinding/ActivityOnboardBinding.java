/*
 * Binds the onboarding layout, a RelativeLayout holding a Material next button, a ViewPager and a
 * skip TextView, into one object with direct references to each. Both inflate overloads end in
 * bind, which can also wrap a view tree the caller already has. Each child is looked up once, and
 * an instance exists only after every lookup succeeds.
 */
package com.brivenex.covid19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.brivenex.covid19.R;

public final class ActivityOnboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ViewPager screenViewpager;

  @NonNull
  public final TextView tvSkip;

  private ActivityOnboardBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnNext,
      @NonNull ViewPager screenViewpager, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.screenViewpager = screenViewpager;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is asked for, so parent only supplies layout
    // params and the addView below does the attaching. If attachToParent is true and parent is
    // null, that addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_onboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // Each step stores its field name before searching, so a break leaves the first absent view's
    // name for the throw below, e.g. "Missing required view with ID: tvSkip" when only
    // R.id.tv_skip is missing.
    missingId: {
      missingId = "btnNext";
      MaterialButton btnNext = rootView.findViewById(R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      missingId = "screenViewpager";
      ViewPager screenViewpager = rootView.findViewById(R.id.screen_viewpager);
      if (screenViewpager == null) {
        break missingId;
      }

      missingId = "tvSkip";
      TextView tvSkip = rootView.findViewById(R.id.tv_skip);
      if (tvSkip == null) {
        break missingId;
      }

      return new ActivityOnboardBinding((RelativeLayout) rootView, btnNext, screenViewpager,
          tvSkip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
