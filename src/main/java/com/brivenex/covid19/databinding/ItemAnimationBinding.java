/*
 * Binds the item_animation layout, whose root is itself a LottieAnimationView, and exposes the
 * animation view found under the animation_view ID. inflate creates the tree and calls bind, which
 * performs the single lookup and the cast.
 */
package com.brivenex.covid19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brivenex.covid19.R;

public final class ItemAnimationBinding implements ViewBinding {
  @NonNull
  private final LottieAnimationView rootView;

  @NonNull
  public final LottieAnimationView animationView;

  private ItemAnimationBinding(@NonNull LottieAnimationView rootView,
      @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnimationBinding bind(@NonNull View rootView) {
    // findViewById also checks rootView itself, so when the root carries this ID, animationView
    // and rootView can be the same object.
    LottieAnimationView animationView = rootView.findViewById(R.id.animation_view);
    if (animationView == null) {
      // With only one lookup, the name is a fixed string and no missingId variable is needed.
      throw new NullPointerException("Missing required view with ID: ".concat("animationView"));
    }

    return new ItemAnimationBinding((LottieAnimationView) rootView, animationView);
  }
}
