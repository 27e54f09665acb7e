/*
 * Gives typed access to the fragment_update layout: an image slider, a recycler view and two
 * included sub-layouts, each wrapped in its own LoadingLayoutBinding. bind looks the views up in
 * order and builds nested bindings for pd and pd1 from the views it finds. It then passes
 * everything, with the root cast to NestedScrollView, to the private constructor. inflate creates
 * the tree and delegates to bind.
 */
package com.brivenex.covid19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.denzcoskun.imageslider.ImageSlider;
import com.brivenex.covid19.R;

public final class FragmentUpdateBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageSlider imageSlider;

  /**
   * Holds a nested binding built from the view with ID pd, rather than the view itself.
   */
  @NonNull
  public final LoadingLayoutBinding pd;

  @NonNull
  public final LoadingLayoutBinding pd1;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentUpdateBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageSlider imageSlider, @NonNull LoadingLayoutBinding pd,
      @NonNull LoadingLayoutBinding pd1, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imageSlider = imageSlider;
    this.pd = pd;
    this.pd1 = pd1;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the result the layout root. The parent, when given,
    // only supplies layout parameters, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up, reported if it is absent.
    String missingId;
    missingId: {
      missingId = "imageSlider";
      ImageSlider imageSlider = rootView.findViewById(R.id.image_slider);
      if (imageSlider == null) {
        break missingId;
      }

      missingId = "pd";
      View pd = rootView.findViewById(R.id.pd);
      if (pd == null) {
        break missingId;
      }
      // This is built right after pd is found, so the nested binding exists before pd1 and
      // recyclerView are looked up.
      LoadingLayoutBinding binding_pd = LoadingLayoutBinding.bind(pd);

      missingId = "pd1";
      View pd1 = rootView.findViewById(R.id.pd1);
      if (pd1 == null) {
        break missingId;
      }
      LoadingLayoutBinding binding_pd1 = LoadingLayoutBinding.bind(pd1);

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentUpdateBinding((NestedScrollView) rootView, imageSlider, binding_pd,
          binding_pd1, recyclerView);
    }
    // Example: if recycler_view is absent, missingId ends as recyclerView, even though both nested
    // bindings were already built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
