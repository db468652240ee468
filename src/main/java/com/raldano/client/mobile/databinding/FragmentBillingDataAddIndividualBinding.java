/*
 * Holds direct references to the views of a form with text fields for first name, last name,
 * street address, city and county, a save button and a text view, so callers read fields instead
 * of searching the hierarchy. Creation runs inflate, then bind, then the constructor: inflate
 * builds the layout, bind finds each required child by ID in a fixed order and stops at the first
 * absent one, and the constructor stores the results in final public fields. The toolbar is
 * exposed as its own nested binding rather than as a raw view.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.raldano.client.mobile.R;

public final class FragmentBillingDataAddIndividualBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;
  @NonNull
  public final TextInputEditText actvCity;
  @NonNull
  public final TextInputEditText actvCounty;
  @NonNull
  public final AppCompatButton btnSave;
  @NonNull
  public final LinearLayout clContainerBottomButtons;
  @NonNull
  public final Guideline guidelineEnd;
  @NonNull
  public final Guideline guidelineStart;
  @NonNull
  public final ScrollView scrollViewContainer;
  @NonNull
  public final TextInputEditText tiedFirstName;
  @NonNull
  public final TextInputEditText tiedLastName;
  @NonNull
  public final TextInputEditText tiedStreetAddress;
  @NonNull
  public final TextInputLayout tilCity;
  @NonNull
  public final TextInputLayout tilCounty;
  @NonNull
  public final TextInputLayout tilFirstName;
  @NonNull
  public final TextInputLayout tilLastName;
  @NonNull
  public final TextInputLayout tilStreetAddress;
  @NonNull
  public final ToolbarBinding toolbar;
  @NonNull
  public final MaterialTextView tvDeleteData;

  /**
   * Stores the given views without checking them; bind is the path that guarantees each argument
   * was found in the tree, so a direct call leaves the non-null contract to the caller.
   */
  public FragmentBillingDataAddIndividualBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText actvCity, @NonNull TextInputEditText actvCounty,
      @NonNull AppCompatButton btnSave, @NonNull LinearLayout clContainerBottomButtons,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ScrollView scrollViewContainer, @NonNull TextInputEditText tiedFirstName,
      @NonNull TextInputEditText tiedLastName, @NonNull TextInputEditText tiedStreetAddress,
      @NonNull TextInputLayout tilCity, @NonNull TextInputLayout tilCounty,
      @NonNull TextInputLayout tilFirstName, @NonNull TextInputLayout tilLastName,
      @NonNull TextInputLayout tilStreetAddress, @NonNull ToolbarBinding toolbar,
      @NonNull MaterialTextView tvDeleteData) {
    this.root = rootView;
    this.actvCity = actvCity;
    this.actvCounty = actvCounty;
    this.btnSave = btnSave;
    this.clContainerBottomButtons = clContainerBottomButtons;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.scrollViewContainer = scrollViewContainer;
    this.tiedFirstName = tiedFirstName;
    this.tiedLastName = tiedLastName;
    this.tiedStreetAddress = tiedStreetAddress;
    this.tilCity = tilCity;
    this.tilCounty = tilCounty;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilStreetAddress = tilStreetAddress;
    this.toolbar = toolbar;
    this.tvDeleteData = tvDeleteData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBillingDataAddIndividualBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere,
    // so the caller must place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingDataAddIndividualBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters
    // matching the parent's type without adding the view yet, so attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.fragment_billing_data_add_individual, parent, false);
    // Attaching happens before bind, and when attachToParent is true the parent must be non-null
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingDataAddIndividualBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break out of the labeled block, it still
    // holds the resource ID of the view that was not found.
    int id;
    // Lookups run in a fixed order and the first null leaves the whole block; for example, if both
    // tilCity and tvDeleteData are absent, only tilCity is reported because it is checked earlier.
    missingId: {
      id = R.id.actvCity;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the ID; a view of another class under that ID fails here with
      // ClassCastException.
      TextInputEditText actvCity = ViewBindings.findChildViewById(rootView, id);
      if (actvCity == null) {
        break missingId;
      }

      id = R.id.actvCounty;
      TextInputEditText actvCounty = ViewBindings.findChildViewById(rootView, id);
      if (actvCounty == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clContainerBottomButtons;
      LinearLayout clContainerBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (clContainerBottomButtons == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.scrollViewContainer;
      ScrollView scrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContainer == null) {
        break missingId;
      }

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

      id = R.id.tiedStreetAddress;
      TextInputEditText tiedStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (tiedStreetAddress == null) {
        break missingId;
      }

      id = R.id.tilCity;
      TextInputLayout tilCity = ViewBindings.findChildViewById(rootView, id);
      if (tilCity == null) {
        break missingId;
      }

      id = R.id.tilCounty;
      TextInputLayout tilCounty = ViewBindings.findChildViewById(rootView, id);
      if (tilCounty == null) {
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

      id = R.id.tilStreetAddress;
      TextInputLayout tilStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilStreetAddress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built only after the toolbar view is confirmed non-null, so
      // ToolbarBinding.bind never receives null from here.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvDeleteData;
      MaterialTextView tvDeleteData = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteData == null) {
        break missingId;
      }

      // The cast assumes the outermost element is a LinearLayout; any other root type throws
      // ClassCastException here, after all sixteen child lookups have succeeded.
      return new FragmentBillingDataAddIndividualBinding((LinearLayout) rootView, actvCity, actvCounty,
          btnSave, clContainerBottomButtons, guidelineEnd, guidelineStart, scrollViewContainer,
          tiedFirstName, tiedLastName, tiedStreetAddress, tilCity, tilCounty, tilFirstName,
          tilLastName, tilStreetAddress, binding_toolbar, tvDeleteData);
    }
    // Reached only through a break: getResourceName turns the numeric ID into its resource name,
    // so the message names the absent view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partial binding; a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
