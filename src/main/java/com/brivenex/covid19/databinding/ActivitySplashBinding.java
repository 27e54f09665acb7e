/*
 * Binds the splash layout, a RelativeLayout holding a Lottie animation view and a TextView, and
 * exposes both as final fields. The inflate overloads feed into bind, which looks each view up
 * once and builds the instance only when both are found.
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

import com.airbnb.lottie.LottieAnimationView;
import com.brivenex.covid19.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final TextView textSplash;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull TextView textSplash) {
    this.rootView = rootView;
    this.animation = animation;
    this.textSplash = textSplash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so parent only shapes layout params. The view is added manually
    // afterwards, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // missingId is set before each search, so breaking out reports the first absent view; with
    // R.id.text_splash missing the message ends in textSplash.
    missingId: {
      missingId = "animation";
      LottieAnimationView animation = rootView.findViewById(R.id.animation);
      if (animation == null) {
        break missingId;
      }

      missingId = "textSplash";
      TextView textSplash = rootView.findViewById(R.id.text_splash);
      if (textSplash == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a RelativeLayout.
      return new ActivitySplashBinding((RelativeLayout) rootView, animation, textSplash);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
