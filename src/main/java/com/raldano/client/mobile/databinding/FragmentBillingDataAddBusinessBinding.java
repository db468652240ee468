/*
 * Collects every view of the business billing-data form into one object under a LinearLayout root.
 * The form has six text-input layouts and six edit fields, a save button, a bottom container, a
 * delete-data text, a scroll container, two guidelines and the shared toolbar. inflate produces
 * the fragment_billing_data_add_business tree and passes it to bind. bind resolves all nineteen
 * children one by one and calls the constructor only after every lookup has succeeded. A missing
 * child stops binding with an exception that names the first absent id.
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

public final class FragmentBillingDataAddBusinessBinding implements ViewBinding {
  /**
   * Root of the form, returned by getRoot; bind casts the inflated view to LinearLayout before
   * storing it.
   */
  public final LinearLayout rootView_;

  @NonNull
  public final TextInputEditText actvCity;

  @NonNull
  public final TextInputEditText actvCounty;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * Declared as a LinearLayout, so the view with this id in the layout must be one, or binding
   * fails when the found view is assigned.
   */
  @NonNull
  public final LinearLayout clContainerBottomButtons;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ScrollView scrollViewContainer;

  @NonNull
  public final TextInputEditText tiedAddress;

  @NonNull
  public final TextInputEditText tiedCompanyId;

  @NonNull
  public final TextInputEditText tiedCompanyName;

  @NonNull
  public final TextInputEditText tiedRegistrationNumber;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilCompanyId;

  @NonNull
  public final TextInputLayout tilCompanyName;

  @NonNull
  public final TextInputLayout tilCounty;

  @NonNull
  public final TextInputLayout tilRegistrationNumber;

  /**
   * The toolbar is held as a nested ToolbarBinding, the same binding type the addresses screen
   * uses, so its inner views are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final MaterialTextView tvDeleteData;

  /**
   * Stores the views as given, with no checks; bind is the path that ensures every argument was
   * found first.
   */
  public FragmentBillingDataAddBusinessBinding(LinearLayout rootView,
      TextInputEditText actvCity, TextInputEditText actvCounty,
      AppCompatButton btnSave, LinearLayout clContainerBottomButtons,
      Guideline guidelineEnd, Guideline guidelineStart,
      ScrollView scrollViewContainer, TextInputEditText tiedAddress,
      TextInputEditText tiedCompanyId, TextInputEditText tiedCompanyName,
      TextInputEditText tiedRegistrationNumber, TextInputLayout tilAddress,
      TextInputLayout tilCity, TextInputLayout tilCompanyId,
      TextInputLayout tilCompanyName, TextInputLayout tilCounty,
      TextInputLayout tilRegistrationNumber, ToolbarBinding toolbar,
      MaterialTextView tvDeleteData) {
    this.rootView_ = rootView;
    this.actvCity = actvCity;
    this.actvCounty = actvCounty;
    this.btnSave = btnSave;
    this.clContainerBottomButtons = clContainerBottomButtons;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.scrollViewContainer = scrollViewContainer;
    this.tiedAddress = tiedAddress;
    this.tiedCompanyId = tiedCompanyId;
    this.tiedCompanyName = tiedCompanyName;
    this.tiedRegistrationNumber = tiedRegistrationNumber;
    this.tilAddress = tilAddress;
    this.tilCity = tilCity;
    this.tilCompanyId = tilCompanyId;
    this.tilCompanyName = tilCompanyName;
    this.tilCounty = tilCounty;
    this.tilRegistrationNumber = tilRegistrationNumber;
    this.toolbar = toolbar;
    this.tvDeleteData = tvDeleteData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentBillingDataAddBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingDataAddBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is done separately, so
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_billing_data_add_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingDataAddBusinessBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup below breaks out here with id set to the missing view, which feeds the
    // error message at the end.
    missingId: {
      id = R.id.actvCity;
      // findChildViewById is generic, so a view with this id but of an unrelated class fails with
      // ClassCastException at this assignment rather than yielding null.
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

      // Both guidelines are required children, so removing either from the layout makes bind throw
      // even though neither shows content.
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

      id = R.id.tiedAddress;
      TextInputEditText tiedAddress = ViewBindings.findChildViewById(rootView, id);
      if (tiedAddress == null) {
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

      id = R.id.tiedRegistrationNumber;
      TextInputEditText tiedRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tiedRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.tilAddress;
      TextInputLayout tilAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.tilCity;
      TextInputLayout tilCity = ViewBindings.findChildViewById(rootView, id);
      if (tilCity == null) {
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

      id = R.id.tilCounty;
      TextInputLayout tilCounty = ViewBindings.findChildViewById(rootView, id);
      if (tilCounty == null) {
        break missingId;
      }

      id = R.id.tilRegistrationNumber;
      TextInputLayout tilRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilRegistrationNumber == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is handed to ToolbarBinding.bind so its children are resolved through
      // that class's own lookups.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvDeleteData;
      // Checked last, so a layout missing both the toolbar and this text reports the toolbar id
      // only.
      MaterialTextView tvDeleteData = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteData == null) {
        break missingId;
      }

      // Arguments are positional and several share a type, such as four TextInputEditText values
      // and six TextInputLayout values in a row. Reordering constructor parameters could therefore
      // swap fields without a compile error. The cast requires a LinearLayout root.
      return new FragmentBillingDataAddBusinessBinding((LinearLayout) rootView, actvCity, actvCounty,
          btnSave, clContainerBottomButtons, guidelineEnd, guidelineStart, scrollViewContainer,
          tiedAddress, tiedCompanyId, tiedCompanyName, tiedRegistrationNumber, tilAddress, tilCity,
          tilCompanyId, tilCompanyName, tilCounty, tilRegistrationNumber, binding_toolbar,
          tvDeleteData);
    }
    // The resource name of the failing id is put in the NullPointerException message, for example
    // the name of tilCounty if that view were the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
