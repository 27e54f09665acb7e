/*
 * Binds one row of item_state_wise, a LinearLayout with eight text views: a name, active cases,
 * and totals for cases, deaths and recovered, each total paired with a change view. inflate builds
 * the row and calls bind. bind checks the IDs in field order and reports the first absent one by
 * field name. If none is missing, it builds the binding with the root cast to LinearLayout.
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

public final class ItemStateWiseBinding implements ViewBinding {
  /**
   * Kept private; callers reach the row through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activeCases;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final TextView totalCases;

  @NonNull
  public final TextView totalCasesChange;

  @NonNull
  public final TextView totalDeath;

  @NonNull
  public final TextView totalDeathChange;

  @NonNull
  public final TextView totalRecovered;

  @NonNull
  public final TextView totalRecoveredChange;

  /**
   * Each total parameter is followed by its change parameter, and bind passes arguments in the
   * same order. Reordering one side without the other would swap views between fields.
   */
  private ItemStateWiseBinding(@NonNull LinearLayout rootView, @NonNull TextView activeCases,
      @NonNull TextView countryName, @NonNull TextView totalCases,
      @NonNull TextView totalCasesChange, @NonNull TextView totalDeath,
      @NonNull TextView totalDeathChange, @NonNull TextView totalRecovered,
      @NonNull TextView totalRecoveredChange) {
    this.rootView = rootView;
    this.activeCases = activeCases;
    this.countryName = countryName;
    this.totalCases = totalCases;
    this.totalCasesChange = totalCasesChange;
    this.totalDeath = totalDeath;
    this.totalDeathChange = totalDeathChange;
    this.totalRecovered = totalRecovered;
    this.totalRecoveredChange = totalRecoveredChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStateWiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStateWiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the row as the returned root so bind can cast it; the parent, if
    // any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_state_wise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStateWiseBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up, reported if it is absent.
    String missingId;
    // Lookups run top to bottom and each break leaves the block at once, so no later view is
    // searched once one is missing.
    missingId: {
      missingId = "activeCases";
      TextView activeCases = rootView.findViewById(R.id.active_cases);
      if (activeCases == null) {
        break missingId;
      }

      missingId = "countryName";
      TextView countryName = rootView.findViewById(R.id.country_name);
      if (countryName == null) {
        break missingId;
      }

      missingId = "totalCases";
      TextView totalCases = rootView.findViewById(R.id.total_cases);
      if (totalCases == null) {
        break missingId;
      }

      missingId = "totalCasesChange";
      TextView totalCasesChange = rootView.findViewById(R.id.total_cases_change);
      if (totalCasesChange == null) {
        break missingId;
      }

      missingId = "totalDeath";
      TextView totalDeath = rootView.findViewById(R.id.total_death);
      if (totalDeath == null) {
        break missingId;
      }

      missingId = "totalDeathChange";
      TextView totalDeathChange = rootView.findViewById(R.id.total_death_change);
      if (totalDeathChange == null) {
        break missingId;
      }

      missingId = "totalRecovered";
      TextView totalRecovered = rootView.findViewById(R.id.total_recovered);
      if (totalRecovered == null) {
        break missingId;
      }

      missingId = "totalRecoveredChange";
      TextView totalRecoveredChange = rootView.findViewById(R.id.total_recovered_change);
      if (totalRecoveredChange == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. All of them are TextViews, so
      // a swap here would still compile.
      return new ItemStateWiseBinding((LinearLayout) rootView, activeCases, countryName, totalCases,
          totalCasesChange, totalDeath, totalDeathChange, totalRecovered, totalRecoveredChange);
    }
    // Example: a row missing total_death_change yields Missing required view with ID:
    // totalDeathChange, after five successful lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
