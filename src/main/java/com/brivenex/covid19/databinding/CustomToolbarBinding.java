/*
 * Binds the custom toolbar layout: a RelativeLayout root, a RelativeLayout under R.id.toolbar, a
 * MaterialToolbar and a title TextView. It is used both on its own through inflate and as a nested
 * binding, where ActivityWebviewBinding passes it the view it found under R.id.toolbar.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.brivenex.covid19.R;

public final class CustomToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * When bind receives a view that itself carries R.id.toolbar, as ActivityWebviewBinding's lookup
   * does, findViewById matches that view first, so this field and the root are then the same
   * object.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final MaterialToolbar toolbar1;

  @NonNull
  public final TextView toolbarTitle;

  private CustomToolbarBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout toolbar,
      @NonNull MaterialToolbar toolbar1, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbar1 = toolbar1;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // The lookups stop at the first null and the name left in missingId goes into the exception,
    // e.g. toolbar1 when R.id.toolbar1 is absent.
    missingId: {
      missingId = "toolbar";
      RelativeLayout toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "toolbar1";
      MaterialToolbar toolbar1 = rootView.findViewById(R.id.toolbar1);
      if (toolbar1 == null) {
        break missingId;
      }

      missingId = "toolbarTitle";
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view passed in is not a RelativeLayout.
      return new CustomToolbarBinding((RelativeLayout) rootView, toolbar, toolbar1, toolbarTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
