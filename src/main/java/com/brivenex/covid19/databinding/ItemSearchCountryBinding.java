/*
 * Binds one search result row from item_search_country: a LinearLayout root with five text views
 * for the country name, a description and case figures. inflate builds the row and delegates to
 * bind. bind looks the views up in field order and stops at the first absent one; otherwise it
 * constructs the binding with the root cast to LinearLayout.
 */
package com.brivenex.covid19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivenex.covid19.R;

public final class ItemSearchCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activeCases;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView totalCases;

  @NonNull
  public final TextView totalRecovered;

  /**
   * Only bind calls this, once all five views were found, so each final field is set exactly once.
   */
  private ItemSearchCountryBinding(@NonNull LinearLayout rootView, @NonNull TextView activeCases,
      @NonNull TextView countryName, @NonNull TextView description, @NonNull TextView totalCases,
      @NonNull TextView totalRecovered) {
    this.rootView = rootView;
    this.activeCases = activeCases;
    this.countryName = countryName;
    this.description = description;
    this.totalCases = totalCases;
    this.totalRecovered = totalRecovered;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is never passed as the attach target, so the returned root is always the row.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_search_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCountryBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up, reported if it is absent.
    String missingId;
    missingId: {
      missingId = "activeCases";
      TextView activeCases = rootView.findViewById(R.id.active_cases);
      if (activeCases == null) {
        break missingId;
      }

      missingId = "countryName";
      // The country_name ID also appears in other layouts, but findViewById only searches this
      // row's tree, so each binding gets its own view.
      TextView countryName = rootView.findViewById(R.id.country_name);
      if (countryName == null) {
        break missingId;
      }

      missingId = "description";
      TextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      missingId = "totalCases";
      TextView totalCases = rootView.findViewById(R.id.total_cases);
      if (totalCases == null) {
        break missingId;
      }

      missingId = "totalRecovered";
      TextView totalRecovered = rootView.findViewById(R.id.total_recovered);
      if (totalRecovered == null) {
        break missingId;
      }

      return new ItemSearchCountryBinding((LinearLayout) rootView, activeCases, countryName,
          description, totalCases, totalRecovered);
    }
    // Example: if only total_recovered is absent, four lookups pass and the message ends with
    // totalRecovered.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
