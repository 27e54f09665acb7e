/*
 * Holds typed references to the views of the fragment_setting layout, so callers use fields
 * instead of repeated lookups. inflate builds the view tree and hands its root to bind. bind finds
 * thirteen child views by ID and stops at the first absent one. If all are present, it passes
 * them, with the root cast to CoordinatorLayout, to the private constructor. Instances come only
 * from bind, so every public field is set once.
 */
package com.brivenex.covid19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.brivenex.covid19.R;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout. It is kept private and reached only through getRoot,
   * which the ViewBinding interface requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView about;

  @NonNull
  public final TextView appStatus;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final LinearLayout countrySelection;

  @NonNull
  public final TextView faqTxt;

  @NonNull
  public final TextView help;

  @NonNull
  public final TextView lib;

  @NonNull
  public final LinearLayout modeApp;

  @NonNull
  public final TextView privacyTxt;

  @NonNull
  public final LinearLayout reminder;

  @NonNull
  public final TextView reminderTxt;

  @NonNull
  public final TextView shareTxt;

  @NonNull
  public final TextView termTxt;

  /**
   * Only bind calls this, and only after every view was found, so the fields are stored without
   * further checks.
   */
  private FragmentSettingBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView about,
      @NonNull TextView appStatus, @NonNull TextView countryName,
      @NonNull LinearLayout countrySelection, @NonNull TextView faqTxt, @NonNull TextView help,
      @NonNull TextView lib, @NonNull LinearLayout modeApp, @NonNull TextView privacyTxt,
      @NonNull LinearLayout reminder, @NonNull TextView reminderTxt, @NonNull TextView shareTxt,
      @NonNull TextView termTxt) {
    this.rootView = rootView;
    this.about = about;
    this.appStatus = appStatus;
    this.countryName = countryName;
    this.countrySelection = countrySelection;
    this.faqTxt = faqTxt;
    this.help = help;
    this.lib = lib;
    this.modeApp = modeApp;
    this.privacyTxt = privacyTxt;
    this.reminder = reminder;
    this.reminderTxt = reminderTxt;
    this.shareTxt = shareTxt;
    this.termTxt = termTxt;
  }

  /**
   * Returns the same CoordinatorLayout that bind was given, typed more narrowly than the View the
   * interface declares.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches by itself, and the parent only supplies the
    // root's layout parameters. Attaching is done below, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout that holds views with all thirteen IDs; a root of another
   * type fails the cast with ClassCastException.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up, reported if it is absent.
    String missingId;
    // Each failed lookup breaks out of this labelled block to the throw below and skips the
    // constructor. Lookups run in field order, so only the first absent ID is reported, even if
    // several are missing.
    missingId: {
      missingId = "about";
      // findViewById searches rootView and its descendants and returns null when no view has the
      // ID.
      TextView about = rootView.findViewById(R.id.about);
      if (about == null) {
        break missingId;
      }

      missingId = "appStatus";
      TextView appStatus = rootView.findViewById(R.id.app_status);
      if (appStatus == null) {
        break missingId;
      }

      missingId = "countryName";
      TextView countryName = rootView.findViewById(R.id.country_name);
      if (countryName == null) {
        break missingId;
      }

      missingId = "countrySelection";
      LinearLayout countrySelection = rootView.findViewById(R.id.country_selection);
      if (countrySelection == null) {
        break missingId;
      }

      missingId = "faqTxt";
      TextView faqTxt = rootView.findViewById(R.id.faq_txt);
      if (faqTxt == null) {
        break missingId;
      }

      missingId = "help";
      TextView help = rootView.findViewById(R.id.help);
      if (help == null) {
        break missingId;
      }

      missingId = "lib";
      TextView lib = rootView.findViewById(R.id.lib);
      if (lib == null) {
        break missingId;
      }

      missingId = "modeApp";
      LinearLayout modeApp = rootView.findViewById(R.id.mode_app);
      if (modeApp == null) {
        break missingId;
      }

      missingId = "privacyTxt";
      TextView privacyTxt = rootView.findViewById(R.id.privacy_txt);
      if (privacyTxt == null) {
        break missingId;
      }

      missingId = "reminder";
      LinearLayout reminder = rootView.findViewById(R.id.reminder);
      if (reminder == null) {
        break missingId;
      }

      missingId = "reminderTxt";
      TextView reminderTxt = rootView.findViewById(R.id.reminder_txt);
      if (reminderTxt == null) {
        break missingId;
      }

      missingId = "shareTxt";
      TextView shareTxt = rootView.findViewById(R.id.share_txt);
      if (shareTxt == null) {
        break missingId;
      }

      missingId = "termTxt";
      TextView termTxt = rootView.findViewById(R.id.term_txt);
      if (termTxt == null) {
        break missingId;
      }

      return new FragmentSettingBinding((CoordinatorLayout) rootView, about, appStatus, countryName,
          countrySelection, faqTxt, help, lib, modeApp, privacyTxt, reminder, reminderTxt, shareTxt,
          termTxt);
    }
    // Example: if only term_txt is absent, the first twelve lookups pass, missingId is termTxt and
    // the message reads Missing required view with ID: termTxt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
