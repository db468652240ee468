/*
 * Binds the fragment_address_details layout, whose LinearLayout root contains text inputs with
 * their TextInputLayouts, a country code picker, two Guidelines, a ScrollView, a save button, a
 * delete text and an included toolbar. inflate builds the tree and passes it to bind. bind looks
 * up the twenty-two required children by id in a fixed order and stops at the first one absent
 * with a NullPointerException naming it. The included toolbar is not stored as a View; bind wraps
 * it in its own ToolbarBinding, so the toolbar's views are reached through that nested binding.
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
import com.hbb20.CountryCodePicker;
import com.raldano.client.mobile.R;

public final class FragmentAddressDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputEditText actvCity;

  @NonNull
  public final TextInputEditText actvCounty;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final LinearLayout clContainerBottomButtons;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ScrollView scrollViewContainer;

  @NonNull
  public final TextInputEditText tiedAddress;

  @NonNull
  public final TextInputEditText tiedAlias;

  @NonNull
  public final TextInputEditText tiedFirstName;

  @NonNull
  public final TextInputEditText tiedLastName;

  @NonNull
  public final TextInputEditText tiedPhoneNumber;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilAddressTitle;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilCounty;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  /**
   * A nested binding over the included toolbar layout, built by ToolbarBinding.bind from the view
   * with id toolbar; its getRoot() gives the toolbar view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final MaterialTextView tvDeleteAddress;

  /**
   * Takes the root plus the twenty-two children in the same order bind passes them. Parameters of
   * the same type, such as the runs of TextInputEditText and TextInputLayout, can be swapped
   * without a compile error, so each argument's position must match the field it is meant for.
   */
  public FragmentAddressDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText actvCity, @NonNull TextInputEditText actvCounty,
      @NonNull AppCompatButton btnSave, @NonNull LinearLayout clContainerBottomButtons,
      @NonNull CountryCodePicker countryCodePicker, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ScrollView scrollViewContainer,
      @NonNull TextInputEditText tiedAddress, @NonNull TextInputEditText tiedAlias,
      @NonNull TextInputEditText tiedFirstName, @NonNull TextInputEditText tiedLastName,
      @NonNull TextInputEditText tiedPhoneNumber, @NonNull TextInputLayout tilAddress,
      @NonNull TextInputLayout tilAddressTitle, @NonNull TextInputLayout tilCity,
      @NonNull TextInputLayout tilCounty, @NonNull TextInputLayout tilFirstName,
      @NonNull TextInputLayout tilLastName, @NonNull TextInputLayout tilPhoneNumber,
      @NonNull ToolbarBinding toolbar, @NonNull MaterialTextView tvDeleteAddress) {
    this.rootView = rootView;
    this.actvCity = actvCity;
    this.actvCounty = actvCounty;
    this.btnSave = btnSave;
    this.clContainerBottomButtons = clContainerBottomButtons;
    this.countryCodePicker = countryCodePicker;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.scrollViewContainer = scrollViewContainer;
    this.tiedAddress = tiedAddress;
    this.tiedAlias = tiedAlias;
    this.tiedFirstName = tiedFirstName;
    this.tiedLastName = tiedLastName;
    this.tiedPhoneNumber = tiedPhoneNumber;
    this.tilAddress = tilAddress;
    this.tilAddressTitle = tilAddressTitle;
    this.tilCity = tilCity;
    this.tilCounty = tilCounty;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilPhoneNumber = tilPhoneNumber;
    this.toolbar = toolbar;
    this.tvDeleteAddress = tvDeleteAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller places getRoot() in its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout's own root, which bind casts to LinearLayout;
    // a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_address_details, parent, false);
    // Attaching needs a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first missing view.
    int id;
    missingId: {
      // Lookups run in the order of the constructor parameters, and a break skips everything after
      // it. For example, if tiedAddress is missing, id is R.id.tiedAddress at the break and its
      // thirteen later lookups, the toolbar included, never run.
      id = R.id.actvCity;
      TextInputEditText actvCity = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (actvCity == null) {
        break missingId;
      }

      id = R.id.actvCounty;
      TextInputEditText actvCounty = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (actvCounty == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clContainerBottomButtons;
      LinearLayout clContainerBottomButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContainerBottomButtons == null) {
        break missingId;
      }

      id = R.id.countryCodePicker;
      // The cast throws ClassCastException if the layout places a view type other than
      // CountryCodePicker under this id.
      CountryCodePicker countryCodePicker = (CountryCodePicker) ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      // Guidelines are required like every other child, so removing one from the layout makes bind
      // throw here even though a Guideline only positions other views.
      Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.scrollViewContainer;
      ScrollView scrollViewContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContainer == null) {
        break missingId;
      }

      id = R.id.tiedAddress;
      TextInputEditText tiedAddress = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (tiedAddress == null) {
        break missingId;
      }

      id = R.id.tiedAlias;
      TextInputEditText tiedAlias = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (tiedAlias == null) {
        break missingId;
      }

      id = R.id.tiedFirstName;
      TextInputEditText tiedFirstName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (tiedFirstName == null) {
        break missingId;
      }

      id = R.id.tiedLastName;
      TextInputEditText tiedLastName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (tiedLastName == null) {
        break missingId;
      }

      id = R.id.tiedPhoneNumber;
      TextInputEditText tiedPhoneNumber = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (tiedPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tilAddress;
      TextInputLayout tilAddress = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.tilAddressTitle;
      TextInputLayout tilAddressTitle = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilAddressTitle == null) {
        break missingId;
      }

      id = R.id.tilCity;
      TextInputLayout tilCity = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilCity == null) {
        break missingId;
      }

      id = R.id.tilCounty;
      TextInputLayout tilCounty = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilCounty == null) {
        break missingId;
      }

      id = R.id.tilFirstName;
      TextInputLayout tilFirstName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.tilLastName;
      TextInputLayout tilLastName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.tilPhoneNumber;
      TextInputLayout tilPhoneNumber = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilPhoneNumber == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The included toolbar is found as a plain View first, so the null check applies to the
      // include's root before any nested binding is attempted.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the included layout's own children happens inside ToolbarBinding.bind; any
      // exception it throws propagates out of this method, since nothing here catches it.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Checked last, after the toolbar, so a missing toolbar stops the method before this view's
      // presence is tested.
      id = R.id.tvDeleteAddress;
      MaterialTextView tvDeleteAddress = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAddress == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast to LinearLayout throws
      // ClassCastException if the layout root is another type, and the toolbar slot receives the
      // nested binding, not the raw view.
      return new FragmentAddressDetailsBinding((LinearLayout) rootView, actvCity, actvCounty,
          btnSave, clContainerBottomButtons, countryCodePicker, guidelineEnd, guidelineStart,
          scrollViewContainer, tiedAddress, tiedAlias, tiedFirstName, tiedLastName, tiedPhoneNumber,
          tilAddress, tilAddressTitle, tilCity, tilCounty, tilFirstName, tilLastName, tilPhoneNumber,
          binding_toolbar, tvDeleteAddress);
    }
    // getResourceName converts the id kept from the failed lookup into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
