/*
 * Binds the country dialog layout by inflating it or taking an inflated root, then finding its
 * AutoCompleteTextView by ID and keeping it with the LinearLayout root. Both inflate overloads end
 * in bind, which returns the binding or throws a NullPointerException naming the missing view.
 */
package com.brivenex.covid19.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivenex.covid19.R;

/** ViewBinding class for ui_dialog_country.xml. */
public final class UiDialogCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView countryEdit;

  private UiDialogCountryBinding(@NonNull LinearLayout rootView,
                                 @NonNull AutoCompleteTextView countryEdit) {
    this.rootView = rootView;
    this.countryEdit = countryEdit;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiDialogCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialogCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without adding it. The
    // explicit addView below runs only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_dialog_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDialogCountryBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    String missingId;
    missingId: {
      missingId = "countryEdit";
      AutoCompleteTextView countryEdit = rootView.findViewById(R.id.country_edit);
      if (countryEdit == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new UiDialogCountryBinding((LinearLayout) rootView, countryEdit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
