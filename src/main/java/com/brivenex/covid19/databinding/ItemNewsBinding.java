/*
 * Binds a news card from the item_news layout, whose root is a MaterialCardView, and exposes its
 * description, image and title views. inflate creates the card and hands the root to bind. bind
 * finds the three views in order and builds the binding only when all of them exist.
 */
package com.brivenex.covid19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.brivenex.covid19.R;

public final class ItemNewsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView newsDes;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final TextView newsTitle;

  private ItemNewsBinding(@NonNull MaterialCardView rootView, @NonNull TextView newsDes,
      @NonNull ImageView newsImage, @NonNull TextView newsTitle) {
    this.rootView = rootView;
    this.newsDes = newsDes;
    this.newsImage = newsImage;
    this.newsTitle = newsTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so bind always receives the card root. A true
    // attachToParent with a null parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up, reported if it is absent.
    String missingId;
    // A break from any lookup jumps past the return straight to the throw, carrying the name last
    // stored in missingId.
    missingId: {
      missingId = "newsDes";
      TextView newsDes = rootView.findViewById(R.id.news_des);
      if (newsDes == null) {
        break missingId;
      }

      missingId = "newsImage";
      ImageView newsImage = rootView.findViewById(R.id.news_image);
      if (newsImage == null) {
        break missingId;
      }

      missingId = "newsTitle";
      TextView newsTitle = rootView.findViewById(R.id.news_title);
      if (newsTitle == null) {
        break missingId;
      }

      return new ItemNewsBinding((MaterialCardView) rootView, newsDes, newsImage, newsTitle);
    }
    // Example: if news_image is missing, newsDes was already found, missingId is newsImage, and
    // newsTitle is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
