/*
 * Binds the main screen's layout, whose root is a RelativeLayout, to typed fields. The fields are
 * an app bar, a content frame, a card container, bottom navigation, a button, a title and a
 * toolbar. inflate loads R.layout.activity_main and passes the root to bind, which checks the
 * seven children in order. Unlike the other bindings in this package, no view is wrapped in a
 * nested binding.
 */
package com.brivenex.covid19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.brivenex.covid19.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * A RelativeLayout, not a LinearLayout: bind casts the root to this class and getRoot returns
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbr;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RelativeLayout mdcCard;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final MaterialButton recheck;

  @NonNull
  public final TextView title;

  /**
   * The MaterialToolbar view itself, not a nested binding, so toolbar children must be looked up
   * by the caller.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbr,
      @NonNull FrameLayout content, @NonNull RelativeLayout mdcCard,
      @NonNull BottomNavigationView navView, @NonNull MaterialButton recheck,
      @NonNull TextView title, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbr = appbr;
    this.content = content;
    this.mdcCard = mdcCard;
    this.navView = navView;
    this.recheck = recheck;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the manual addView below is the only attachment. It needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its name for the error below.
    String missingId;
    missingId: {
      // Each lookup searches rootView and its descendants; checks stop at the first ID that
      // returns null.
      AppBarLayout appbr = rootView.findViewById(R.id.appbr);
      if (appbr == null) {
        missingId = "appbr";
        break missingId;
      }
      FrameLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        missingId = "content";
        break missingId;
      }
      RelativeLayout mdcCard = rootView.findViewById(R.id.mdc_card);
      if (mdcCard == null) {
        missingId = "mdcCard";
        break missingId;
      }
      BottomNavigationView navView = rootView.findViewById(R.id.nav_view);
      if (navView == null) {
        missingId = "navView";
        break missingId;
      }
      MaterialButton recheck = rootView.findViewById(R.id.recheck);
      if (recheck == null) {
        missingId = "recheck";
        break missingId;
      }
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        missingId = "title";
        break missingId;
      }
      // Found with its concrete type directly; there is no separate wrapping step as for the other
      // screens' toolbars.
      MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }
      // Reached only when all seven views exist. The cast fails with a ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, appbr, content, mdcCard, navView,
          recheck, title, toolbar);
    }
    // For example, if R.id.nav_view is absent the message is "Missing required view with ID:
    // navView", and recheck, title and toolbar are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
