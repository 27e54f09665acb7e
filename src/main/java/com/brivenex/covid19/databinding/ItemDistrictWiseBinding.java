/*
 * Binds one row of the item_district_wise layout, a LinearLayout holding three text views. inflate
 * builds the row, optionally attaches it to a parent and passes it to bind. bind looks up cases,
 * casestxt_change and district_name in that order and fails on the first absent ID.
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

public final class ItemDistrictWiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cases;

  @NonNull
  public final TextView casestxtChange;

  @NonNull
  public final TextView districtName;

  private ItemDistrictWiseBinding(@NonNull LinearLayout rootView, @NonNull TextView cases,
      @NonNull TextView casestxtChange, @NonNull TextView districtName) {
    this.rootView = rootView;
    this.cases = cases;
    this.casestxtChange = casestxtChange;
    this.districtName = districtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDistrictWiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDistrictWiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the row itself. The parent is used only for
    // layout parameters and must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_district_wise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDistrictWiseBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view being looked up, reported if it is absent.
    String missingId;
    missingId: {
      missingId = "cases";
      TextView cases = rootView.findViewById(R.id.cases);
      if (cases == null) {
        break missingId;
      }

      missingId = "casestxtChange";
      // The reported name is the field name casestxtChange, not the layout ID casestxt_change.
      TextView casestxtChange = rootView.findViewById(R.id.casestxt_change);
      if (casestxtChange == null) {
        break missingId;
      }

      missingId = "districtName";
      TextView districtName = rootView.findViewById(R.id.district_name);
      if (districtName == null) {
        break missingId;
      }

      // The cast requires the row root to be a LinearLayout; any other root type fails here with
      // ClassCastException, even after all three lookups succeeded.
      return new ItemDistrictWiseBinding((LinearLayout) rootView, cases, casestxtChange,
          districtName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
