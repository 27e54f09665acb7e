/*
 * Binds the country search layout: a LinearLayout root with a TextInputEditText, a RecyclerView
 * and a nested LoadingLayoutBinding built from the view under R.id.pd_country. bind checks the
 * views in field order, so the nested binding is created before the text field and list are looked
 * up. No instance is built unless all three are found.
 */
package com.brivenex.covid19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.brivenex.covid19.R;

public final class FragmentSearchCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding, not a view; its root view is reached through pdCountry.getRoot().
   */
  @NonNull
  public final LoadingLayoutBinding pdCountry;

  @NonNull
  public final TextInputEditText qureytext;

  @NonNull
  public final RecyclerView searchCountryList;

  private FragmentSearchCountryBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayoutBinding pdCountry, @NonNull TextInputEditText qureytext,
      @NonNull RecyclerView searchCountryList) {
    this.rootView = rootView;
    this.pdCountry = pdCountry;
    this.qureytext = qureytext;
    this.searchCountryList = searchCountryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchCountryBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    missingId: {
      missingId = "pdCountry";
      // Kept as a plain View since it is only passed to LoadingLayoutBinding.bind. Any exception
      // from that call propagates unchanged because nothing here catches it.
      View pdCountry = rootView.findViewById(R.id.pd_country);
      if (pdCountry == null) {
        break missingId;
      }
      LoadingLayoutBinding binding_pdCountry = LoadingLayoutBinding.bind(pdCountry);

      missingId = "qureytext";
      TextInputEditText qureytext = rootView.findViewById(R.id.qureytext);
      if (qureytext == null) {
        break missingId;
      }

      // The message uses the field name, so a missing R.id.search_country_list reports
      // searchCountryList.
      missingId = "searchCountryList";
      RecyclerView searchCountryList = rootView.findViewById(R.id.search_country_list);
      if (searchCountryList == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentSearchCountryBinding((LinearLayout) rootView, binding_pdCountry, qureytext,
          searchCountryList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
