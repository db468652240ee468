/*
 * Binds the views of the account layout into typed references, including a nested ToolbarBinding
 * for the toolbar view. inflate inflates R.layout.fragment_my_account without attaching it, adds
 * it to the parent on request, and hands the root to bind. bind looks up each id in turn and
 * throws a NullPointerException naming the first one it cannot find. The constructor is called
 * only after every lookup succeeds, so a binding returned by bind has no null fields.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.raldano.client.mobile.R;

public final class FragmentMyAccountBinding implements ViewBinding {
  /**
   * bind passes the root here and also as clMyAccount, so for instances built by bind the two
   * fields are the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChangePassword;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ConstraintLayout clButtons;

  @NonNull
  public final ConstraintLayout clMyAccount;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ScrollView svFields;

  @NonNull
  public final TextInputEditText tiedEmail;

  @NonNull
  public final TextInputEditText tiedFirstName;

  @NonNull
  public final TextInputEditText tiedLastName;

  @NonNull
  public final TextInputEditText tiedPhoneNumber;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  /**
   * Holds a binding, not a View: bind wraps the view found under R.id.toolbar with
   * ToolbarBinding.bind, and this field stores the result.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final View vPhoneNumber;

  /**
   * Assigns the references with no checks; only bind guarantees they are non-null, since it throws
   * before calling this constructor if any view is missing.
   */
  public FragmentMyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChangePassword, @NonNull AppCompatButton btnSave,
      @NonNull ConstraintLayout clButtons, @NonNull ConstraintLayout clMyAccount,
      @NonNull CountryCodePicker countryCodePicker, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ScrollView svFields,
      @NonNull TextInputEditText tiedEmail, @NonNull TextInputEditText tiedFirstName,
      @NonNull TextInputEditText tiedLastName, @NonNull TextInputEditText tiedPhoneNumber,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilFirstName,
      @NonNull TextInputLayout tilLastName, @NonNull TextInputLayout tilPhoneNumber,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvDeleteAccount,
      @NonNull View vPhoneNumber) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.btnSave = btnSave;
    this.clButtons = clButtons;
    this.clMyAccount = clMyAccount;
    this.countryCodePicker = countryCodePicker;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.svFields = svFields;
    this.tiedEmail = tiedEmail;
    this.tiedFirstName = tiedFirstName;
    this.tiedLastName = tiedLastName;
    this.tiedPhoneNumber = tiedPhoneNumber;
    this.tilEmail = tilEmail;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilPhoneNumber = tilPhoneNumber;
    this.toolbar = toolbar;
    this.tvDeleteAccount = tvDeleteAccount;
    this.vPhoneNumber = vPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   * Inflating with attach false keeps the returned view as the layout root, which is what bind
   * casts and searches.
   */
  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if btnChangePassword and btnSave are found but clButtons is not, the break leaves id
   * as R.id.clButtons, and the exception names that resource; no later view is looked up.
   */
  @NonNull
  public static FragmentMyAccountBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.btnChangePassword;
      MaterialButton btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clButtons;
      ConstraintLayout clButtons = ViewBindings.findChildViewById(rootView, id);
      if (clButtons == null) {
        break missingId;
      }

      // Taken from the root itself with no id check, so id keeps the value R.id.clButtons. A root
      // that is not a ConstraintLayout throws ClassCastException here, after the first three
      // lookups have already passed.
      ConstraintLayout clMyAccount = (ConstraintLayout) rootView;

      id = R.id.countryCodePicker;
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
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

      id = R.id.svFields;
      ScrollView svFields = ViewBindings.findChildViewById(rootView, id);
      if (svFields == null) {
        break missingId;
      }

      id = R.id.tiedEmail;
      TextInputEditText tiedEmail = ViewBindings.findChildViewById(rootView, id);
      if (tiedEmail == null) {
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

      id = R.id.tiedPhoneNumber;
      TextInputEditText tiedPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tiedPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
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

      id = R.id.tilPhoneNumber;
      TextInputLayout tilPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilPhoneNumber == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only the included layout's own binding, built just
      // below, knows its internal structure.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so ToolbarBinding.bind always receives a found view;
      // any exception raised inside it comes from that class rather than from this block's break.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvDeleteAccount;
      TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.vPhoneNumber;
      View vPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (vPhoneNumber == null) {
        break missingId;
      }

      // rootView is cast a second time here, which cannot fail because the same cast already
      // succeeded for clMyAccount.
      return new FragmentMyAccountBinding((ConstraintLayout) rootView, btnChangePassword, btnSave,
          clButtons, clMyAccount, countryCodePicker, guidelineEnd, guidelineStart, svFields,
          tiedEmail, tiedFirstName, tiedLastName, tiedPhoneNumber, tilEmail, tilFirstName,
          tilLastName, tilPhoneNumber, binding_toolbar, tvDeleteAccount, vPhoneNumber);
    }
    // Reached only through a break, so id names the first view whose lookup returned null, and the
    // lookups after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
