/*
 * Binds the district-level layout: a name label, four count text views, a pie chart, a card, a
 * RecyclerView and a nested toolbar binding. Both inflate overloads load
 * R.layout.activity_district_wise and end in bind. bind resolves the nine children in order, fails
 * fast on the first absent one, and otherwise builds an object whose fields never change.
 */
package com.brivenex.covid19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;
import com.brivenex.covid19.R;

public final class ActivityDistrictWiseBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the layout root to LinearLayout, so the layout must keep that
   * root class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView districtName;

  @NonNull
  public final RecyclerView indiaDistrict;

  @NonNull
  public final MaterialCardView mdcDistrict;

  @NonNull
  public final PieChart piechart;

  @NonNull
  public final TextView stActive;

  @NonNull
  public final TextView stDeceased;

  @NonNull
  public final TextView stRec;

  @NonNull
  public final TextView stTotalCases;

  /**
   * Wraps the included toolbar view in its own binding; the toolbar's inner views are reached
   * through this object.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  /**
   * Private; only bind calls it, after every view has been found.
   */
  private ActivityDistrictWiseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView districtName, @NonNull RecyclerView indiaDistrict,
      @NonNull MaterialCardView mdcDistrict, @NonNull PieChart piechart, @NonNull TextView stActive,
      @NonNull TextView stDeceased, @NonNull TextView stRec, @NonNull TextView stTotalCases,
      @NonNull CustomToolbarBinding toolbar) {
    this.rootView = rootView;
    this.districtName = districtName;
    this.indiaDistrict = indiaDistrict;
    this.mdcDistrict = mdcDistrict;
    this.piechart = piechart;
    this.stActive = stActive;
    this.stDeceased = stDeceased;
    this.stRec = stRec;
    this.stTotalCases = stTotalCases;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistrictWiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistrictWiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so root is the inflated layout itself.
    // The parent, which must be non-null if attachToParent is true, is attached to below.
    View root = inflater.inflate(R.layout.activity_district_wise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistrictWiseBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its name for the error below.
    String missingId;
    missingId: {
      // The lookup order here sets which absent view is named when more than one is absent:
      // districtName is checked first, toolbar last.
      TextView districtName = rootView.findViewById(R.id.district_name);
      if (districtName == null) {
        missingId = "districtName";
        break missingId;
      }
      RecyclerView indiaDistrict = rootView.findViewById(R.id.india_district);
      if (indiaDistrict == null) {
        missingId = "indiaDistrict";
        break missingId;
      }
      MaterialCardView mdcDistrict = rootView.findViewById(R.id.mdc_district);
      if (mdcDistrict == null) {
        missingId = "mdcDistrict";
        break missingId;
      }
      // The ID is resolved only inside rootView, so another layout using the same piechart ID does
      // not interfere.
      PieChart piechart = rootView.findViewById(R.id.piechart);
      if (piechart == null) {
        missingId = "piechart";
        break missingId;
      }
      TextView stActive = rootView.findViewById(R.id.st_active);
      if (stActive == null) {
        missingId = "stActive";
        break missingId;
      }
      TextView stDeceased = rootView.findViewById(R.id.st_deceased);
      if (stDeceased == null) {
        missingId = "stDeceased";
        break missingId;
      }
      TextView stRec = rootView.findViewById(R.id.st_rec);
      if (stRec == null) {
        missingId = "stRec";
        break missingId;
      }
      TextView stTotalCases = rootView.findViewById(R.id.st_total_cases);
      if (stTotalCases == null) {
        missingId = "stTotalCases";
        break missingId;
      }
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }
      // The toolbar binding is built before the constructor call, so anything it throws comes
      // before any binding object exists.
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);
      // The cast assumes a LinearLayout root, matching getRoot's return type.
      return new ActivityDistrictWiseBinding((LinearLayout) rootView, districtName, indiaDistrict,
          mdcDistrict, piechart, stActive, stDeceased, stRec, stTotalCases, binding_toolbar);
    }
    // For example, without R.id.st_rec the message ends in "stRec", the field name rather than the
    // resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
