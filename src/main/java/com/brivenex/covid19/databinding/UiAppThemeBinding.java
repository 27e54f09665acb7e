/*
 * Binds the theme layout by inflating it or taking an inflated root, then finding a nested
 * CoordinatorLayout and a Button by ID and keeping them with the CoordinatorLayout root in final
 * fields. Every inflate path ends in bind, which yields a full binding or throws a
 * NullPointerException with the first missing view's name.
 */
package com.brivenex.covid19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.brivenex.covid19.R;

/** ViewBinding class for ui_app_theme.xml. */
public final class UiAppThemeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout bottomSheet;

  @NonNull
  public final Button button;

  private UiAppThemeBinding(@NonNull CoordinatorLayout rootView,
                            @NonNull CoordinatorLayout bottomSheet, @NonNull Button button) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.button = button;
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiAppThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiAppThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given and false passed, the root gets layout params from parent but is not
    // added. It is added below only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.ui_app_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiAppThemeBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    missingId: {
      missingId = "bottomSheet";
      CoordinatorLayout bottomSheet = rootView.findViewById(R.id.bottom_sheet);
      if (bottomSheet == null) {
        break missingId;
      }

      // The button is looked up only after bottomSheet was found, so when both are absent the
      // message names bottomSheet.
      missingId = "button";
      Button button = rootView.findViewById(R.id.button);
      if (button == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or the cast throws ClassCastException.
      return new UiAppThemeBinding((CoordinatorLayout) rootView, bottomSheet, button);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
