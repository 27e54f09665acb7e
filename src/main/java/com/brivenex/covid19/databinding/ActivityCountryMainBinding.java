/*
 * Maps the country-detail layout onto public typed fields: count text views, two line charts, a
 * pie chart, cards and a RecyclerView, plus a nested toolbar binding. inflate loads
 * R.layout.activity_country_main and returns bind(root), and bind can also be called directly on a
 * root that is already inflated. bind looks up the twenty children in one fixed order and stops at
 * the first absent one. Only when all twenty are found does it build the instance through the
 * private constructor.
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

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;
import com.brivenex.covid19.R;

public final class ActivityCountryMainBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind; getRoot returns it under that narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activecasestxt;

  @NonNull
  public final TextView casestxt;

  @NonNull
  public final TextView casestxtChange;

  @NonNull
  public final TextView countrytxt;

  @NonNull
  public final TextView deathtxt;

  @NonNull
  public final TextView deathtxtChange;

  @NonNull
  public final MaterialCardView indiaCard;

  @NonNull
  public final RecyclerView indiaState;

  /**
   * lineChart2 and linechart are two separate charts, bound from R.id.lineChart2 and
   * R.id.linechart. The names differ only in case and a digit, so check which one a change
   * targets.
   */
  @NonNull
  public final LineChart lineChart2;

  @NonNull
  public final LineChart linechart;

  @NonNull
  public final MaterialCardView mdcActive;

  @NonNull
  public final MaterialCardView mdcAll;

  @NonNull
  public final TextView percases;

  @NonNull
  public final TextView perdeaths;

  @NonNull
  public final TextView pertesttxt;

  @NonNull
  public final PieChart piechart;

  @NonNull
  public final TextView recoveredtxt;

  @NonNull
  public final TextView serioustxt;

  @NonNull
  public final TextView testtxt;

  /**
   * A nested binding made from the view with R.id.toolbar, not the view itself.
   */
  @NonNull
  public final CustomToolbarBinding toolbar;

  /**
   * Most parameters share the type TextView, so type checking cannot catch swapped arguments. The
   * call in bind must list them in exactly this order.
   */
  private ActivityCountryMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activecasestxt, @NonNull TextView casestxt,
      @NonNull TextView casestxtChange, @NonNull TextView countrytxt, @NonNull TextView deathtxt,
      @NonNull TextView deathtxtChange, @NonNull MaterialCardView indiaCard,
      @NonNull RecyclerView indiaState, @NonNull LineChart lineChart2, @NonNull LineChart linechart,
      @NonNull MaterialCardView mdcActive, @NonNull MaterialCardView mdcAll,
      @NonNull TextView percases, @NonNull TextView perdeaths, @NonNull TextView pertesttxt,
      @NonNull PieChart piechart, @NonNull TextView recoveredtxt, @NonNull TextView serioustxt,
      @NonNull TextView testtxt, @NonNull CustomToolbarBinding toolbar) {
    this.rootView = rootView;
    this.activecasestxt = activecasestxt;
    this.casestxt = casestxt;
    this.casestxtChange = casestxtChange;
    this.countrytxt = countrytxt;
    this.deathtxt = deathtxt;
    this.deathtxtChange = deathtxtChange;
    this.indiaCard = indiaCard;
    this.indiaState = indiaState;
    this.lineChart2 = lineChart2;
    this.linechart = linechart;
    this.mdcActive = mdcActive;
    this.mdcAll = mdcAll;
    this.percases = percases;
    this.perdeaths = perdeaths;
    this.pertesttxt = pertesttxt;
    this.piechart = piechart;
    this.recoveredtxt = recoveredtxt;
    this.serioustxt = serioustxt;
    this.testtxt = testtxt;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout root and bind can cast it. When
    // attachToParent is true the view is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_country_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its name for the error below.
    String missingId;
    missingId: {
      // findViewById searches rootView and all its descendants and returns the first match, so an
      // ID repeated inside the layout binds only the first view that carries it.
      TextView activecasestxt = rootView.findViewById(R.id.activecasestxt);
      if (activecasestxt == null) {
        missingId = "activecasestxt";
        break missingId;
      }
      TextView casestxt = rootView.findViewById(R.id.casestxt);
      if (casestxt == null) {
        missingId = "casestxt";
        break missingId;
      }
      // Each field name drops the ID's underscores and capitalises the next letter, so
      // casestxt_change becomes casestxtChange. That field name, not the ID, is what the error
      // message reports.
      TextView casestxtChange = rootView.findViewById(R.id.casestxt_change);
      if (casestxtChange == null) {
        missingId = "casestxtChange";
        break missingId;
      }
      TextView countrytxt = rootView.findViewById(R.id.countrytxt);
      if (countrytxt == null) {
        missingId = "countrytxt";
        break missingId;
      }
      TextView deathtxt = rootView.findViewById(R.id.deathtxt);
      if (deathtxt == null) {
        missingId = "deathtxt";
        break missingId;
      }
      TextView deathtxtChange = rootView.findViewById(R.id.deathtxt_change);
      if (deathtxtChange == null) {
        missingId = "deathtxtChange";
        break missingId;
      }
      MaterialCardView indiaCard = rootView.findViewById(R.id.india_card);
      if (indiaCard == null) {
        missingId = "indiaCard";
        break missingId;
      }
      RecyclerView indiaState = rootView.findViewById(R.id.india_state);
      if (indiaState == null) {
        missingId = "indiaState";
        break missingId;
      }
      LineChart lineChart2 = rootView.findViewById(R.id.lineChart2);
      if (lineChart2 == null) {
        missingId = "lineChart2";
        break missingId;
      }
      LineChart linechart = rootView.findViewById(R.id.linechart);
      if (linechart == null) {
        missingId = "linechart";
        break missingId;
      }
      MaterialCardView mdcActive = rootView.findViewById(R.id.mdc_active);
      if (mdcActive == null) {
        missingId = "mdcActive";
        break missingId;
      }
      MaterialCardView mdcAll = rootView.findViewById(R.id.mdc_all);
      if (mdcAll == null) {
        missingId = "mdcAll";
        break missingId;
      }
      TextView percases = rootView.findViewById(R.id.percases);
      if (percases == null) {
        missingId = "percases";
        break missingId;
      }
      TextView perdeaths = rootView.findViewById(R.id.perdeaths);
      if (perdeaths == null) {
        missingId = "perdeaths";
        break missingId;
      }
      TextView pertesttxt = rootView.findViewById(R.id.pertesttxt);
      if (pertesttxt == null) {
        missingId = "pertesttxt";
        break missingId;
      }
      PieChart piechart = rootView.findViewById(R.id.piechart);
      if (piechart == null) {
        missingId = "piechart";
        break missingId;
      }
      TextView recoveredtxt = rootView.findViewById(R.id.recoveredtxt);
      if (recoveredtxt == null) {
        missingId = "recoveredtxt";
        break missingId;
      }
      TextView serioustxt = rootView.findViewById(R.id.serioustxt);
      if (serioustxt == null) {
        missingId = "serioustxt";
        break missingId;
      }
      TextView testtxt = rootView.findViewById(R.id.testtxt);
      if (testtxt == null) {
        missingId = "testtxt";
        break missingId;
      }
      // Looked up as a plain View and wrapped right after the null check, before the constructor
      // call.
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);
      // Reached only when all twenty lookups succeeded. The cast throws a ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivityCountryMainBinding((LinearLayout) rootView, activecasestxt, casestxt,
          casestxtChange, countrytxt, deathtxt, deathtxtChange, indiaCard, indiaState, lineChart2,
          linechart, mdcActive, mdcAll, percases, perdeaths, pertesttxt, piechart, recoveredtxt,
          serioustxt, testtxt, binding_toolbar);
    }
    // If, say, R.id.piechart is absent but every earlier view is found, the message reads "Missing
    // required view with ID: piechart". The views after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
