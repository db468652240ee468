/*
 * Gives typed access to the text fields, their input layouts, a guideline and an error label of
 * the layout_billing_inputs_business layout. inflate creates the tree and passes it to bind, and
 * bind can also be called on a tree inflated elsewhere. bind resolves every child by id in a fixed
 * order. It either builds the binding from all of them or throws a NullPointerException naming the
 * first id it could not find. Each of the six TextInputEditText fields has a TextInputLayout field
 * with the same suffix, and each of the two is looked up by its own id rather than one through the
 * other.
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

public final class LayoutBillingInputsBusinessBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so the layout's top view must be one or binding
   * fails with a ClassCastException.
   */
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id R.id.guideline50_2; the field name drops the underscore that the
   * id has.
   */
  @NonNull
  public final Guideline guideline502;

  /**
   * The edit fields are found by their own ids, not through their TextInputLayout, so each one
   * must carry an id in the layout.
   */
  @NonNull
  public final TextInputEditText tiedCompanyAddress;

  @NonNull
  public final TextInputEditText tiedCompanyAddressCity;

  @NonNull
  public final TextInputEditText tiedCompanyAddressCounty;

  @NonNull
  public final TextInputEditText tiedCompanyId;

  @NonNull
  public final TextInputEditText tiedCompanyName;

  @NonNull
  public final TextInputEditText tiedCompanyRegisterNumber;

  @NonNull
  public final TextInputLayout tilCompanyAddress;

  @NonNull
  public final TextInputLayout tilCompanyAddressCity;

  @NonNull
  public final TextInputLayout tilCompanyAddressCounty;

  @NonNull
  public final TextInputLayout tilCompanyId;

  @NonNull
  public final TextInputLayout tilCompanyName;

  @NonNull
  public final TextInputLayout tilCompanyRegisterNumber;

  /**
   * Only looked up and stored; this class never sets its text or visibility, so callers own that
   * state.
   */
  @NonNull
  public final TextView tvErrorCountyCity;

  /**
   * Parameters follow the same order as the lookups in bind, and no checks are done here.
   */
  public LayoutBillingInputsBusinessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline502, @NonNull TextInputEditText tiedCompanyAddress,
      @NonNull TextInputEditText tiedCompanyAddressCity,
      @NonNull TextInputEditText tiedCompanyAddressCounty, @NonNull TextInputEditText tiedCompanyId,
      @NonNull TextInputEditText tiedCompanyName,
      @NonNull TextInputEditText tiedCompanyRegisterNumber,
      @NonNull TextInputLayout tilCompanyAddress, @NonNull TextInputLayout tilCompanyAddressCity,
      @NonNull TextInputLayout tilCompanyAddressCounty, @NonNull TextInputLayout tilCompanyId,
      @NonNull TextInputLayout tilCompanyName, @NonNull TextInputLayout tilCompanyRegisterNumber,
      @NonNull TextView tvErrorCountyCity) {
    this.rootView = rootView;
    this.guideline502 = guideline502;
    this.tiedCompanyAddress = tiedCompanyAddress;
    this.tiedCompanyAddressCity = tiedCompanyAddressCity;
    this.tiedCompanyAddressCounty = tiedCompanyAddressCounty;
    this.tiedCompanyId = tiedCompanyId;
    this.tiedCompanyName = tiedCompanyName;
    this.tiedCompanyRegisterNumber = tiedCompanyRegisterNumber;
    this.tilCompanyAddress = tilCompanyAddress;
    this.tilCompanyAddressCity = tilCompanyAddressCity;
    this.tilCompanyAddressCounty = tilCompanyAddressCounty;
    this.tilCompanyId = tilCompanyId;
    this.tilCompanyName = tilCompanyName;
    this.tilCompanyRegisterNumber = tilCompanyRegisterNumber;
    this.tvErrorCountyCity = tvErrorCountyCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillingInputsBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillingInputsBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout params. The addView below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_billing_inputs_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillingInputsBusinessBinding bind(@NonNull View rootView) {
    // After a failed lookup this still holds the id that was not found.
    int id;
    // Any null result breaks out of this block, skipping the return and reaching the error path.
    missingId: {
      id = R.id.guideline50_2;
      Guideline guideline50_2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline50_2 == null) {
        break missingId;
      }

      id = R.id.tiedCompanyAddress;
      TextInputEditText tiedCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tiedCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tiedCompanyAddressCity;
      TextInputEditText tiedCompanyAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (tiedCompanyAddressCity == null) {
        break missingId;
      }

      id = R.id.tiedCompanyAddressCounty;
      TextInputEditText tiedCompanyAddressCounty = ViewBindings.findChildViewById(rootView, id);
      if (tiedCompanyAddressCounty == null) {
        break missingId;
      }

      id = R.id.tiedCompanyId;
      TextInputEditText tiedCompanyId = ViewBindings.findChildViewById(rootView, id);
      if (tiedCompanyId == null) {
        break missingId;
      }

      id = R.id.tiedCompanyName;
      TextInputEditText tiedCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tiedCompanyName == null) {
        break missingId;
      }

      id = R.id.tiedCompanyRegisterNumber;
      TextInputEditText tiedCompanyRegisterNumber = ViewBindings.findChildViewById(rootView, id);
      if (tiedCompanyRegisterNumber == null) {
        break missingId;
      }

      // Input layouts are checked after all six edit fields, so if both an edit field and a layout
      // are missing, the edit field's id is the one reported.
      id = R.id.tilCompanyAddress;
      TextInputLayout tilCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tilCompanyAddressCity;
      TextInputLayout tilCompanyAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (tilCompanyAddressCity == null) {
        break missingId;
      }

      id = R.id.tilCompanyAddressCounty;
      TextInputLayout tilCompanyAddressCounty = ViewBindings.findChildViewById(rootView, id);
      if (tilCompanyAddressCounty == null) {
        break missingId;
      }

      id = R.id.tilCompanyId;
      TextInputLayout tilCompanyId = ViewBindings.findChildViewById(rootView, id);
      if (tilCompanyId == null) {
        break missingId;
      }

      id = R.id.tilCompanyName;
      TextInputLayout tilCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tilCompanyName == null) {
        break missingId;
      }

      id = R.id.tilCompanyRegisterNumber;
      TextInputLayout tilCompanyRegisterNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilCompanyRegisterNumber == null) {
        break missingId;
      }

      id = R.id.tvErrorCountyCity;
      TextView tvErrorCountyCity = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCountyCity == null) {
        break missingId;
      }

      // Six TextInputEditText and six TextInputLayout arguments share types, so this list must
      // keep the constructor's order. A swap would compile and bind the wrong view.
      return new LayoutBillingInputsBusinessBinding((ConstraintLayout) rootView, guideline50_2,
          tiedCompanyAddress, tiedCompanyAddressCity, tiedCompanyAddressCounty, tiedCompanyId,
          tiedCompanyName, tiedCompanyRegisterNumber, tilCompanyAddress, tilCompanyAddressCity,
          tilCompanyAddressCounty, tilCompanyId, tilCompanyName, tilCompanyRegisterNumber,
          tvErrorCountyCity);
    }
    // getResourceName turns the numeric id back into a readable name, for example
    // com.raldano.client.mobile:id/tvErrorCountyCity when that label is the only view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
