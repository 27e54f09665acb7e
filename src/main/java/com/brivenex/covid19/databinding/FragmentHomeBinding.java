/*
 * Binds the home screen layout, whose root is a NestedScrollView, into one object holding fifteen
 * TextViews, three MaterialCardViews, an MPAndroidChart LineChart and PieChart, and a nested
 * UiAnimationBinding, each as a final public field. Both inflate overloads pass the inflated root
 * to bind, which is also the entry point for an existing view tree. bind walks the ids in field
 * order, builds the nested animation binding along the way and calls the private constructor only
 * when every lookup has succeeded, so a constructed instance has no null fields.
 */
package com.brivenex.covid19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;
import com.brivenex.covid19.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with the narrower NestedScrollView type, so callers get the
   * scroll container without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView activeCasesTxt;

  /**
   * Unlike the other fields this holds a binding: the view found under R.id.animation is passed to
   * UiAnimationBinding.bind, and the view itself is not stored here.
   */
  @NonNull
  public final UiAnimationBinding animation;

  @NonNull
  public final MaterialCardView chartCard;

  @NonNull
  public final MaterialCardView countryCard;

  @NonNull
  public final TextView countryTxt;

  @NonNull
  public final TextView deathsPer1mPopulation;

  @NonNull
  public final TextView inActive;

  @NonNull
  public final TextView inRecovered;

  @NonNull
  public final TextView indiaClick;

  @NonNull
  public final TextView indiaTotalCase;

  @NonNull
  public final TextView indiaTotalCaseChange;

  /**
   * Both charts are stored as found, with no data or styling applied here; configuring them is
   * left to code holding the binding.
   */
  @NonNull
  public final LineChart linechart;

  @NonNull
  public final MaterialCardView pieCard;

  @NonNull
  public final PieChart piechart;

  @NonNull
  public final TextView recordText;

  @NonNull
  public final TextView totalCasesPer1mPopulation;

  @NonNull
  public final TextView totalCasesTxt;

  @NonNull
  public final TextView totalCasesTxtChange;

  @NonNull
  public final TextView totalDeathTxt;

  @NonNull
  public final TextView totalDeathTxtChange;

  @NonNull
  public final TextView totalRecoveredTxt;

  @NonNull
  public final LinearLayout w;

  /**
   * Private, and its only caller is bind, after all 22 lookups have returned non-null views.
   */
  private FragmentHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView activeCasesTxt, @NonNull UiAnimationBinding animation,
      @NonNull MaterialCardView chartCard, @NonNull MaterialCardView countryCard,
      @NonNull TextView countryTxt, @NonNull TextView deathsPer1mPopulation,
      @NonNull TextView inActive, @NonNull TextView inRecovered, @NonNull TextView indiaClick,
      @NonNull TextView indiaTotalCase, @NonNull TextView indiaTotalCaseChange,
      @NonNull LineChart linechart, @NonNull MaterialCardView pieCard, @NonNull PieChart piechart,
      @NonNull TextView recordText, @NonNull TextView totalCasesPer1mPopulation,
      @NonNull TextView totalCasesTxt, @NonNull TextView totalCasesTxtChange,
      @NonNull TextView totalDeathTxt, @NonNull TextView totalDeathTxtChange,
      @NonNull TextView totalRecoveredTxt, @NonNull LinearLayout w) {
    this.rootView = rootView;
    this.activeCasesTxt = activeCasesTxt;
    this.animation = animation;
    this.chartCard = chartCard;
    this.countryCard = countryCard;
    this.countryTxt = countryTxt;
    this.deathsPer1mPopulation = deathsPer1mPopulation;
    this.inActive = inActive;
    this.inRecovered = inRecovered;
    this.indiaClick = indiaClick;
    this.indiaTotalCase = indiaTotalCase;
    this.indiaTotalCaseChange = indiaTotalCaseChange;
    this.linechart = linechart;
    this.pieCard = pieCard;
    this.piechart = piechart;
    this.recordText = recordText;
    this.totalCasesPer1mPopulation = totalCasesPer1mPopulation;
    this.totalCasesTxt = totalCasesTxt;
    this.totalCasesTxtChange = totalCasesTxtChange;
    this.totalDeathTxt = totalDeathTxt;
    this.totalDeathTxtChange = totalDeathTxtChange;
    this.totalRecoveredTxt = totalRecoveredTxt;
    this.w = w;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so parent only supplies layout params. The addView below attaches
    // it, and throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // missingId is assigned before each search, so a break leaves the name of the first absent
    // view. If R.id.chart_card is missing, the first two lookups succeed, missingId is "chartCard"
    // and the message reads "Missing required view with ID: chartCard". Views after it are never
    // searched, so only one missing id is reported per failure.
    missingId: {
      missingId = "activeCasesTxt";
      TextView activeCasesTxt = rootView.findViewById(R.id.active_cases_txt);
      if (activeCasesTxt == null) {
        break missingId;
      }

      missingId = "animation";
      // Looked up as a plain View because it is only passed on to UiAnimationBinding.bind. Any
      // exception from that call propagates out of this method unchanged, as nothing here catches
      // it.
      View animation = rootView.findViewById(R.id.animation);
      if (animation == null) {
        break missingId;
      }
      UiAnimationBinding binding_animation = UiAnimationBinding.bind(animation);

      missingId = "chartCard";
      MaterialCardView chartCard = rootView.findViewById(R.id.chart_card);
      if (chartCard == null) {
        break missingId;
      }

      missingId = "countryCard";
      MaterialCardView countryCard = rootView.findViewById(R.id.country_card);
      if (countryCard == null) {
        break missingId;
      }

      missingId = "countryTxt";
      TextView countryTxt = rootView.findViewById(R.id.country_txt);
      if (countryTxt == null) {
        break missingId;
      }

      missingId = "deathsPer1mPopulation";
      TextView deathsPer1mPopulation = rootView.findViewById(R.id.deaths_per_1m_population);
      if (deathsPer1mPopulation == null) {
        break missingId;
      }

      missingId = "inActive";
      TextView inActive = rootView.findViewById(R.id.in_active);
      if (inActive == null) {
        break missingId;
      }

      missingId = "inRecovered";
      TextView inRecovered = rootView.findViewById(R.id.in_recovered);
      if (inRecovered == null) {
        break missingId;
      }

      missingId = "indiaClick";
      TextView indiaClick = rootView.findViewById(R.id.india_click);
      if (indiaClick == null) {
        break missingId;
      }

      missingId = "indiaTotalCase";
      TextView indiaTotalCase = rootView.findViewById(R.id.india_total_case);
      if (indiaTotalCase == null) {
        break missingId;
      }

      missingId = "indiaTotalCaseChange";
      TextView indiaTotalCaseChange = rootView.findViewById(R.id.india_total_case_change);
      if (indiaTotalCaseChange == null) {
        break missingId;
      }

      missingId = "linechart";
      // findViewById is generic, so a view with this id but another class fails here with
      // ClassCastException rather than the missing-view message.
      LineChart linechart = rootView.findViewById(R.id.linechart);
      if (linechart == null) {
        break missingId;
      }

      missingId = "pieCard";
      MaterialCardView pieCard = rootView.findViewById(R.id.pie_card);
      if (pieCard == null) {
        break missingId;
      }

      missingId = "piechart";
      PieChart piechart = rootView.findViewById(R.id.piechart);
      if (piechart == null) {
        break missingId;
      }

      missingId = "recordText";
      TextView recordText = rootView.findViewById(R.id.record_text);
      if (recordText == null) {
        break missingId;
      }

      missingId = "totalCasesPer1mPopulation";
      // The name stored is the camelCase field name, not the resource name: a missing
      // R.id.total_cases_per_1m_population is reported as totalCasesPer1mPopulation.
      TextView totalCasesPer1mPopulation = rootView.findViewById(R.id.total_cases_per_1m_population);
      if (totalCasesPer1mPopulation == null) {
        break missingId;
      }

      missingId = "totalCasesTxt";
      TextView totalCasesTxt = rootView.findViewById(R.id.total_cases_txt);
      if (totalCasesTxt == null) {
        break missingId;
      }

      missingId = "totalCasesTxtChange";
      TextView totalCasesTxtChange = rootView.findViewById(R.id.total_cases_txt_change);
      if (totalCasesTxtChange == null) {
        break missingId;
      }

      missingId = "totalDeathTxt";
      TextView totalDeathTxt = rootView.findViewById(R.id.total_death_txt);
      if (totalDeathTxt == null) {
        break missingId;
      }

      missingId = "totalDeathTxtChange";
      TextView totalDeathTxtChange = rootView.findViewById(R.id.total_death_txt_change);
      if (totalDeathTxtChange == null) {
        break missingId;
      }

      missingId = "totalRecoveredTxt";
      TextView totalRecoveredTxt = rootView.findViewById(R.id.total_recovered_txt);
      if (totalRecoveredTxt == null) {
        break missingId;
      }

      missingId = "w";
      LinearLayout w = rootView.findViewById(R.id.w);
      if (w == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root cast still throws ClassCastException if
      // rootView is not a NestedScrollView, after every search has already run.
      return new FragmentHomeBinding((NestedScrollView) rootView, activeCasesTxt, binding_animation,
          chartCard, countryCard, countryTxt, deathsPer1mPopulation, inActive, inRecovered,
          indiaClick, indiaTotalCase, indiaTotalCaseChange, linechart, pieCard, piechart,
          recordText, totalCasesPer1mPopulation, totalCasesTxt, totalCasesTxtChange, totalDeathTxt,
          totalDeathTxtChange, totalRecoveredTxt, w);
    }
    // Thrown instead of returning null, so callers never get a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
