/*
 * Binds the layout_billing_inputs_individual layout, giving typed fields for its name and address
 * inputs, their TextInputLayout wrappers, a guideline and an error label. inflate builds the view
 * tree and hands it to bind. bind finds every child by id in a fixed order and either calls the
 * constructor with all of them or throws a NullPointerException naming the first missing id. Five
 * edit fields each pair with a TextInputLayout of the same suffix, and each is looked up
 * separately by its own id.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.raldano.client.mobile.R;

public final class LayoutBillingInputsIndividualBinding implements ViewBinding {
  /**
   * bind casts its view to ConstraintLayout, so the layout's top view must be one or bind fails
   * with a ClassCastException.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final TextInputEditText tiedAddress;

  @NonNull
  public final TextInputEditText tiedAddressCity;

  @NonNull
  public final TextInputEditText tiedAddressCounty;

  @NonNull
  public final TextInputEditText tiedFirstName;

  @NonNull
  public final TextInputEditText tiedLastName;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilAddressCity;

  @NonNull
  public final TextInputLayout tilAddressCounty;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  /**
   * Only looked up and stored; callers decide its text and visibility.
   */
  @NonNull
  public final TextView tvErrorCountyCity;

  /**
   * Parameter order matches the lookup order in bind, and no checks are done here.
   */
  public LayoutBillingInputsIndividualBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline50, @NonNull TextInputEditText tiedAddress,
      @NonNull TextInputEditText tiedAddressCity, @NonNull TextInputEditText tiedAddressCounty,
      @NonNull TextInputEditText tiedFirstName, @NonNull TextInputEditText tiedLastName,
      @NonNull TextInputLayout tilAddress, @NonNull TextInputLayout tilAddressCity,
      @NonNull TextInputLayout tilAddressCounty, @NonNull TextInputLayout tilFirstName,
      @NonNull TextInputLayout tilLastName, @NonNull TextView tvErrorCountyCity) {
    this.rootView = rootView;
    this.guideline50 = guideline50;
    this.tiedAddress = tiedAddress;
    this.tiedAddressCity = tiedAddressCity;
    this.tiedAddressCounty = tiedAddressCounty;
    this.tiedFirstName = tiedFirstName;
    this.tiedLastName = tiedLastName;
    this.tilAddress = tilAddress;
    this.tilAddressCity = tilAddressCity;
    this.tilAddressCounty = tilAddressCounty;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tvErrorCountyCity = tvErrorCountyCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillingInputsIndividualBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is not added to
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillingInputsIndividualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent, if given, only shapes the root's layout params.
    // Attaching is done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_billing_inputs_individual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child throws while the root may already be inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutBillingInputsIndividualBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error path can name it.
    int id;
    // Every null lookup breaks out here, bypassing the return.
    missingId: {
      id = R.id.guideline50;
      Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.tiedAddress;
      TextInputEditText tiedAddress = ViewBindings.findChildViewById(rootView, id);
      if (tiedAddress == null) {
        break missingId;
      }

      id = R.id.tiedAddressCity;
      TextInputEditText tiedAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (tiedAddressCity == null) {
        break missingId;
      }

      id = R.id.tiedAddressCounty;
      TextInputEditText tiedAddressCounty = ViewBindings.findChildViewById(rootView, id);
      if (tiedAddressCounty == null) {
        break missingId;
      }

      // Name fields are checked after the address fields, so if both tiedAddress and tiedFirstName
      // are absent, the error names tiedAddress.
      id = R.id.tiedFirstName;
      TextInputEditText tiedFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tiedFirstName == null) {
        break missingId;
      }

      id = R.id.tiedLastName;
      TextInputEditText tiedLastName = ViewBindings.findChildViewById(rootView, id);
      if (tiedLastName == null) {
        break missingId;
      }

      id = R.id.tilAddress;
      TextInputLayout tilAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.tilAddressCity;
      TextInputLayout tilAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (tilAddressCity == null) {
        break missingId;
      }

      id = R.id.tilAddressCounty;
      TextInputLayout tilAddressCounty = ViewBindings.findChildViewById(rootView, id);
      if (tilAddressCounty == null) {
        break missingId;
      }

      id = R.id.tilFirstName;
      TextInputLayout tilFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.tilLastName;
      TextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.tvErrorCountyCity;
      TextView tvErrorCountyCity = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCountyCity == null) {
        break missingId;
      }

      // Five TextInputEditText and five TextInputLayout arguments share types, so their order must
      // match the constructor exactly. Otherwise views would be bound to the wrong fields without
      // a compile error.
      return new LayoutBillingInputsIndividualBinding((ConstraintLayout) rootView, guideline50,
          tiedAddress, tiedAddressCity, tiedAddressCounty, tiedFirstName, tiedLastName, tilAddress,
          tilAddressCity, tilAddressCounty, tilFirstName, tilLastName, tvErrorCountyCity);
    }
    // Example: if only tilLastName is absent, the checks pass tilFirstName and stop at
    // R.id.tilLastName. The message then reads Missing required view with ID: followed by
    // com.raldano.client.mobile:id/tilLastName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
