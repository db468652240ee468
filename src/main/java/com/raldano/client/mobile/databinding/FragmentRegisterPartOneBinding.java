/*
 * Gives typed access to the thirteen required views of the fragment_register_part_one layout,
 * whose root must be a ScrollView. The inflate methods build the tree and call bind. bind checks
 * each id in turn and, once all are found, passes them to the constructor. Unlike a layout with
 * included sub-layouts, every field here is a plain view, so no nested binding is built. If any
 * view is missing, bind throws instead of returning.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;
import com.raldano.client.mobile.R;

public final class FragmentRegisterPartOneBinding implements ViewBinding {
  /**
   * Kept so getRoot can return the tree's top view; it is the view passed to bind, not a child
   * found by id.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatButton btConfirm;

  @NonNull
  public final MaterialCheckBox cbTermsAndConditions;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final TextInputEditText edPhoneNumber;

  @NonNull
  public final ImageView ivArrowGoBack;

  @NonNull
  public final ImageView ivInfoBox;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  @NonNull
  public final MaterialTextView tvHeader;

  @NonNull
  public final MaterialTextView tvInfoMessage;

  @NonNull
  public final MaterialTextView tvReadTermsAndConditions;

  @NonNull
  public final MaterialTextView tvmInfoMessage;

  /**
   * Typed as plain View, so any view class under this id passes the lookup without a cast failure.
   */
  @NonNull
  public final View vGrayBackgroundSender;

  /**
   * Only assigns the given references; it performs no lookup, so instances built here directly
   * carry whatever views the caller supplies.
   */
  public FragmentRegisterPartOneBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btConfirm, @NonNull MaterialCheckBox cbTermsAndConditions,
      @NonNull CountryCodePicker countryCodePicker, @NonNull TextInputEditText edPhoneNumber,
      @NonNull ImageView ivArrowGoBack, @NonNull ImageView ivInfoBox, @NonNull ImageView ivLogo,
      @NonNull TextInputLayout tilPhoneNumber, @NonNull MaterialTextView tvHeader,
      @NonNull MaterialTextView tvInfoMessage, @NonNull MaterialTextView tvReadTermsAndConditions,
      @NonNull MaterialTextView tvmInfoMessage, @NonNull View vGrayBackgroundSender) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.cbTermsAndConditions = cbTermsAndConditions;
    this.countryCodePicker = countryCodePicker;
    this.edPhoneNumber = edPhoneNumber;
    this.ivArrowGoBack = ivArrowGoBack;
    this.ivInfoBox = ivInfoBox;
    this.ivLogo = ivLogo;
    this.tilPhoneNumber = tilPhoneNumber;
    this.tvHeader = tvHeader;
    this.tvInfoMessage = tvInfoMessage;
    this.tvReadTermsAndConditions = tvReadTermsAndConditions;
    this.tvmInfoMessage = tvmInfoMessage;
    this.vGrayBackgroundSender = vGrayBackgroundSender;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterPartOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterPartOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then attaches manually when asked; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_register_part_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterPartOneBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that after a break it still names the view that was not
    // found.
    int id;
    // Any null result breaks out here; the return at the end of the block runs only when all
    // thirteen lookups found a view.
    missingId: {
      id = R.id.btConfirm;
      // findChildViewById searches the views below rootView; the returned view is cast to
      // AppCompatButton on assignment, so a mismatched type under this id throws
      // ClassCastException.
      AppCompatButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.cbTermsAndConditions;
      MaterialCheckBox cbTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.countryCodePicker;
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.edPhoneNumber;
      TextInputEditText edPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ivArrowGoBack;
      ImageView ivArrowGoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowGoBack == null) {
        break missingId;
      }

      id = R.id.ivInfoBox;
      ImageView ivInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoBox == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tilPhoneNumber;
      TextInputLayout tilPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      MaterialTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvInfoMessage;
      MaterialTextView tvInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoMessage == null) {
        break missingId;
      }

      id = R.id.tvReadTermsAndConditions;
      MaterialTextView tvReadTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvReadTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.tvmInfoMessage;
      MaterialTextView tvmInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvmInfoMessage == null) {
        break missingId;
      }

      id = R.id.vGrayBackgroundSender;
      View vGrayBackgroundSender = ViewBindings.findChildViewById(rootView, id);
      if (vGrayBackgroundSender == null) {
        break missingId;
      }

      // The root must be a ScrollView; another root type fails this cast after every lookup has
      // passed.
      return new FragmentRegisterPartOneBinding((ScrollView) rootView, btConfirm,
          cbTermsAndConditions, countryCodePicker, edPhoneNumber, ivArrowGoBack, ivInfoBox, ivLogo,
          tilPhoneNumber, tvHeader, tvInfoMessage, tvReadTermsAndConditions, tvmInfoMessage,
          vGrayBackgroundSender);
    }
    // Control arrives here only through a break. getResourceName produces a name such as
    // package:id/btConfirm for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if cbTermsAndConditions were absent, id would still hold R.id.cbTermsAndConditions,
    // because btConfirm is checked first and succeeded, and the message would end with
    // id/cbTermsAndConditions.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
