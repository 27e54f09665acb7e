/*
 * Binds the toolbar layout, whose root is itself a MaterialToolbar, by inflating it or taking an
 * inflated root. It then finds a toolbar and its title TextView by ID. Every inflate path ends in
 * bind, which returns a full binding or throws a NullPointerException naming the first view not
 * found.
 */
package com.brivenex.covid19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.brivenex.covid19.R;

/** ViewBinding class for ui_toolbar.xml. */
public final class UiToolbarBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private UiToolbarBinding(@NonNull MaterialToolbar rootView, @NonNull MaterialToolbar toolbar,
                           @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  @Override
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static UiToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent with false gives the root layout params from parent without adding it. The root
    // is added below only for attachToParent set to true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    missingId: {
      missingId = "toolbar";
      // View.findViewById also checks the view's own ID, so toolbar can be the root itself when
      // the root carries that ID.
      MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "toolbarTitle";
      TextView toolbarTitle = rootView.findViewById(R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root must be a MaterialToolbar, or the cast throws ClassCastException.
      return new UiToolbarBinding((MaterialToolbar) rootView, toolbar, toolbarTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
