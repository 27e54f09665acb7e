/*
 * Gives typed access to the contact-screen views: a text input, a send button, an autocomplete
 * subject field and a nested toolbar binding. inflate loads R.layout.activity_contact and passes
 * the root to bind, which checks each view and only then builds the instance.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.brivenex.covid19.R;

public final class ActivityContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText content;

  @NonNull
  public final MaterialButton send;

  @NonNull
  public final AutoCompleteTextView subject;

  @NonNull
  public final CustomToolbarBinding toolbar;

  private ActivityContactBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText content, @NonNull MaterialButton send,
      @NonNull AutoCompleteTextView subject, @NonNull CustomToolbarBinding toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.send = send;
    this.subject = subject;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the inflated root has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout root bind expects. Attaching happens
    // below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its name for the error below.
    String missingId;
    missingId: {
      // Checks run content, send, subject, toolbar in that order, and only the first absent view
      // is reported even when several are absent.
      TextInputEditText content = rootView.findViewById(R.id.content);
      if (content == null) {
        missingId = "content";
        break missingId;
      }
      MaterialButton send = rootView.findViewById(R.id.send);
      if (send == null) {
        missingId = "send";
        break missingId;
      }
      AutoCompleteTextView subject = rootView.findViewById(R.id.subject);
      if (subject == null) {
        missingId = "subject";
        break missingId;
      }
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }
      // The raw toolbar view is not kept; only the CustomToolbarBinding made from it is stored in
      // the toolbar field.
      CustomToolbarBinding binding_toolbar = CustomToolbarBinding.bind(toolbar);
      // The cast assumes the layout root is a LinearLayout, as getRoot declares. Another root
      // class raises a ClassCastException here.
      return new ActivityContactBinding((LinearLayout) rootView, content, send, subject,
          binding_toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
