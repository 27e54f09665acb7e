/*
 * Binds the animation layout by inflating it or taking an inflated root, then looking up a title
 * TextView and a ViewPager by ID and holding them with the LinearLayout root in final fields. Both
 * inflate overloads end in bind, which returns only when every view is found and otherwise throws
 * a NullPointerException naming the first missing one.
 */
package com.brivenex.covid19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brivenex.covid19.R;

/** ViewBinding class for ui_animation.xml. */
public final class UiAnimationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleAnimation;

  @NonNull
  public final ViewPager viewPager;

  private UiAnimationBinding(@NonNull LinearLayout rootView,
                             @NonNull TextView titleAnimation, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.titleAnimation = titleAnimation;
    this.viewPager = viewPager;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets parent supply the layout params without adding the
    // view. A true attachToParent adds it below and needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiAnimationBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    missingId: {
      missingId = "titleAnimation";
      TextView titleAnimation = rootView.findViewById(R.id.title_animation);
      if (titleAnimation == null) {
        break missingId;
      }

      // Lookups run in field order, so if both views are absent the error names titleAnimation,
      // the first one checked.
      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast means the root must be a LinearLayout, or ClassCastException is thrown.
      return new UiAnimationBinding((LinearLayout) rootView, titleAnimation, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
