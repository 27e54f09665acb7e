/*
 * Wraps the info_fragment layout, whose root is a NestedScrollView, without exposing any child
 * views. bind only checks and casts the root, and both inflate methods end in bind.
 */
package com.brivenex.covid19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.brivenex.covid19.R;

public final class InfoFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private InfoFragmentBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoFragmentBinding bind(@NonNull View rootView) {
    // With no child lookups, the only checks are this null test and the cast below, which throws
    // ClassCastException if the root is not a NestedScrollView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InfoFragmentBinding((NestedScrollView) rootView);
  }
}
