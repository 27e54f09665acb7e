/*
 * Binds the about-screen layout's views to typed fields so callers need no lookups of their own.
 * Either inflate method inflates R.layout.activity_about and hands the root to bind. bind finds
 * each required child by ID, wraps the toolbar view in a CustomToolbarBinding and passes
 * everything to the private constructor. Every field is final and set once, so an instance never
 * changes after bind returns it.
 */
package com.brivenex.covid19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivenex.covid19.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Kept as a LinearLayout because bind casts the root view to that class. A layout whose root is
   * of any other class makes bind fail with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chgTxt;

  @NonNull
  public final ImageView fb;

  @NonNull
  public final ImageView in;

  @NonNull
  public final ImageView linkedin;

  @NonNull
  public final LinearLayout memberClick;

  @NonNull
  public final ImageView profileImage;

  /**
   * Holds a nested binding built from the view with R.id.toolbar, not that view itself, so the
   * toolbar's own children are reached through it.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  @NonNull
  public final ImageView twitter;

  @NonNull
  public final TextView verTxt;

  @NonNull
  public final ImageView web;

  /**
   * Private, so objects come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView chgTxt,
      @NonNull ImageView fb, @NonNull ImageView in, @NonNull ImageView linkedin,
      @NonNull LinearLayout memberClick, @NonNull ImageView profileImage,
      @NonNull CustomToolbarBinding toolbar, @NonNull ImageView twitter, @NonNull TextView verTxt,
      @NonNull ImageView web) {
    this.rootView = rootView;
    this.chgTxt = chgTxt;
    this.fb = fb;
    this.in = in;
    this.linkedin = linkedin;
    this.memberClick = memberClick;
    this.profileImage = profileImage;
    this.toolbar = toolbar;
    this.twitter = twitter;
    this.verTxt = verTxt;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, and a parent here only supplies layout params. Adding
    // the view by hand keeps root equal to the layout's own root, which bind needs. If
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its name for the error below.
    String missingId;
    missingId: {
      TextView chgTxt = rootView.findViewById(R.id.chg_txt);
      if (chgTxt == null) {
        missingId = "chgTxt";
        break missingId;
      }
      ImageView fb = rootView.findViewById(R.id.fb);
      if (fb == null) {
        missingId = "fb";
        break missingId;
      }
      ImageView in = rootView.findViewById(R.id.in);
      if (in == null) {
        missingId = "in";
        break missingId;
      }
      ImageView linkedin = rootView.findViewById(R.id.linkedin);
      if (linkedin == null) {
        missingId = "linkedin";
        break missingId;
      }
      LinearLayout memberClick = rootView.findViewById(R.id.member_click);
      if (memberClick == null) {
        missingId = "memberClick";
        break missingId;
      }
      ImageView profileImage = rootView.findViewById(R.id.profile_image);
      if (profileImage == null) {
        missingId = "profileImage";
        break missingId;
      }
      // The toolbar is found as a plain View and wrapped at once, so anything thrown while
      // wrapping it surfaces before twitter, verTxt and web are checked.
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);
      ImageView twitter = rootView.findViewById(R.id.twitter);
      if (twitter == null) {
        missingId = "twitter";
        break missingId;
      }
      TextView verTxt = rootView.findViewById(R.id.ver_txt);
      if (verTxt == null) {
        missingId = "verTxt";
        break missingId;
      }
      ImageView web = rootView.findViewById(R.id.web);
      if (web == null) {
        missingId = "web";
        break missingId;
      }
      return new ActivityAboutBinding((LinearLayout) rootView, chgTxt, fb, in, linkedin, memberClick,
          profileImage, binding_toolbar, twitter, verTxt, web);
    }
    // The message holds the field's name, not the resource ID: a layout without R.id.chg_txt gives
    // "Missing required view with ID: chgTxt".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
