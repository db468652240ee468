/*
 * Holds typed references to the views of the fragment_c2c_split_recipient_details layout, so
 * callers reach them without repeated lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up each required view by id, wraps the nested selected-item view
 * in its own binding, and hands everything to the constructor. A missing view makes bind throw a
 * NullPointerException naming the resource id, so no binding exists with an unfilled field. The
 * root ScrollView is stored twice, as rootScroll and as svContainer.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.raldano.client.mobile.R;

public final class FragmentC2cSplitRecipientDetailsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootScroll;

  @NonNull
  public final MaterialButton btnSelectCysafen;

  @NonNull
  public final CountryCodePicker ccpRecipient;

  @NonNull
  public final FrameLayout flSelectedCysafen;

  @NonNull
  public final LinearLayout llSelectCysafen;

  /**
   * Nested binding rather than a plain View, built by ItemSelectedCysafenBinding.bind over the
   * view found under the selectedCysafenContainer id.
   */
  @NonNull
  public final ItemSelectedCysafenBinding selectedCysafenContainer;

  /**
   * Same object as rootScroll: bind casts the root view itself instead of searching for a child,
   * so both fields refer to one ScrollView.
   */
  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final TextInputEditText tiedRecipientEmail;

  @NonNull
  public final TextInputEditText tiedRecipientFirstName;

  @NonNull
  public final TextInputEditText tiedRecipientLastName;

  @NonNull
  public final TextInputEditText tiedRecipientPhoneNumber;

  @NonNull
  public final TextInputLayout tilRecipientEmail;

  @NonNull
  public final TextInputLayout tilRecipientFirstName;

  @NonNull
  public final TextInputLayout tilRecipientLastName;

  @NonNull
  public final TextInputLayout tilRecipientPhoneNumber;

  @NonNull
  public final TextView tvErrorRecipientPhoneNumber;

  @NonNull
  public final TextView tvErrorSelectCysafen;

  @NonNull
  public final TextView tvPackageDeliveryDetailsLabel;

  @NonNull
  public final TextView tvSelectCysafenInfo;

  public FragmentC2cSplitRecipientDetailsBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnSelectCysafen, @NonNull CountryCodePicker ccpRecipient,
      @NonNull FrameLayout flSelectedCysafen, @NonNull LinearLayout llSelectCysafen,
      @NonNull ItemSelectedCysafenBinding selectedCysafenContainer,
      @NonNull ScrollView svContainer, @NonNull TextInputEditText tiedRecipientEmail,
      @NonNull TextInputEditText tiedRecipientFirstName,
      @NonNull TextInputEditText tiedRecipientLastName,
      @NonNull TextInputEditText tiedRecipientPhoneNumber,
      @NonNull TextInputLayout tilRecipientEmail, @NonNull TextInputLayout tilRecipientFirstName,
      @NonNull TextInputLayout tilRecipientLastName,
      @NonNull TextInputLayout tilRecipientPhoneNumber,
      @NonNull TextView tvErrorRecipientPhoneNumber, @NonNull TextView tvErrorSelectCysafen,
      @NonNull TextView tvPackageDeliveryDetailsLabel, @NonNull TextView tvSelectCysafenInfo) {
    this.rootScroll = rootView;
    this.btnSelectCysafen = btnSelectCysafen;
    this.ccpRecipient = ccpRecipient;
    this.flSelectedCysafen = flSelectedCysafen;
    this.llSelectCysafen = llSelectCysafen;
    this.selectedCysafenContainer = selectedCysafenContainer;
    this.svContainer = svContainer;
    this.tiedRecipientEmail = tiedRecipientEmail;
    this.tiedRecipientFirstName = tiedRecipientFirstName;
    this.tiedRecipientLastName = tiedRecipientLastName;
    this.tiedRecipientPhoneNumber = tiedRecipientPhoneNumber;
    this.tilRecipientEmail = tilRecipientEmail;
    this.tilRecipientFirstName = tilRecipientFirstName;
    this.tilRecipientLastName = tilRecipientLastName;
    this.tilRecipientPhoneNumber = tilRecipientPhoneNumber;
    this.tvErrorRecipientPhoneNumber = tvErrorRecipientPhoneNumber;
    this.tvErrorSelectCysafen = tvErrorSelectCysafen;
    this.tvPackageDeliveryDetailsLabel = tvPackageDeliveryDetailsLabel;
    this.tvSelectCysafenInfo = tvSelectCysafenInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScroll;
  }

  @NonNull
  public static FragmentC2cSplitRecipientDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the inflater applies no parent-derived layout
    // params and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentC2cSplitRecipientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the inflated root rather than the
    // parent; the parent still lets it build matching layout params.
    View root = inflater.inflate(R.layout.fragment_c2c_split_recipient_details, parent, false);
    // Precondition: attachToParent true needs a non-null parent, otherwise addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentC2cSplitRecipientDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; a break leaves it set to the failed id so the throw
    // after the block can name it.
    int id;
    // Labelled block used as a single failure exit: each missing view breaks out to the throw
    // below, and the success path returns from inside. The label and the String variable below
    // share a name but live in separate namespaces.
    missingId: {
      id = R.id.btnSelectCysafen;
      // findChildViewById searches the root's descendants for the id and yields null when none
      // matches. A view of another class under this id throws ClassCastException at this
      // assignment instead of reaching the null check.
      MaterialButton btnSelectCysafen = ViewBindings.findChildViewById(rootView, id);
      // Checks run in this order, so when several views are missing only the first one is
      // reported.
      if (btnSelectCysafen == null) {
        break missingId;
      }

      id = R.id.ccpRecipient;
      CountryCodePicker ccpRecipient = ViewBindings.findChildViewById(rootView, id);
      if (ccpRecipient == null) {
        break missingId;
      }

      id = R.id.flSelectedCysafen;
      FrameLayout flSelectedCysafen = ViewBindings.findChildViewById(rootView, id);
      if (flSelectedCysafen == null) {
        break missingId;
      }

      id = R.id.llSelectCysafen;
      LinearLayout llSelectCysafen = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCysafen == null) {
        break missingId;
      }

      id = R.id.selectedCysafenContainer;
      // Kept as a plain View because the nested binding's bind, not this class, resolves its
      // children.
      View selectedCysafenContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedCysafenContainer == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind surfaces before
      // later ids here are checked.
      ItemSelectedCysafenBinding binding_selectedCysafenContainer = ItemSelectedCysafenBinding.bind(selectedCysafenContainer);

      // Cast instead of looked up, and id is left unchanged; a root that is not a ScrollView
      // throws ClassCastException here.
      ScrollView svContainer = (ScrollView) rootView;

      id = R.id.tiedRecipientEmail;
      TextInputEditText tiedRecipientEmail = ViewBindings.findChildViewById(rootView, id);
      if (tiedRecipientEmail == null) {
        break missingId;
      }

      id = R.id.tiedRecipientFirstName;
      TextInputEditText tiedRecipientFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tiedRecipientFirstName == null) {
        break missingId;
      }

      id = R.id.tiedRecipientLastName;
      TextInputEditText tiedRecipientLastName = ViewBindings.findChildViewById(rootView, id);
      if (tiedRecipientLastName == null) {
        break missingId;
      }

      id = R.id.tiedRecipientPhoneNumber;
      TextInputEditText tiedRecipientPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tiedRecipientPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tilRecipientEmail;
      TextInputLayout tilRecipientEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilRecipientEmail == null) {
        break missingId;
      }

      id = R.id.tilRecipientFirstName;
      TextInputLayout tilRecipientFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilRecipientFirstName == null) {
        break missingId;
      }

      id = R.id.tilRecipientLastName;
      TextInputLayout tilRecipientLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilRecipientLastName == null) {
        break missingId;
      }

      id = R.id.tilRecipientPhoneNumber;
      TextInputLayout tilRecipientPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilRecipientPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvErrorRecipientPhoneNumber;
      TextView tvErrorRecipientPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorRecipientPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvErrorSelectCysafen;
      TextView tvErrorSelectCysafen = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorSelectCysafen == null) {
        break missingId;
      }

      id = R.id.tvPackageDeliveryDetailsLabel;
      TextView tvPackageDeliveryDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageDeliveryDetailsLabel == null) {
        break missingId;
      }

      id = R.id.tvSelectCysafenInfo;
      TextView tvSelectCysafenInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCysafenInfo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for rootScroll, which
      // gives the same object already in svContainer.
      return new FragmentC2cSplitRecipientDetailsBinding((ScrollView) rootView, btnSelectCysafen,
          ccpRecipient, flSelectedCysafen, llSelectCysafen, binding_selectedCysafenContainer,
          svContainer, tiedRecipientEmail, tiedRecipientFirstName, tiedRecipientLastName,
          tiedRecipientPhoneNumber, tilRecipientEmail, tilRecipientFirstName, tilRecipientLastName,
          tilRecipientPhoneNumber, tvErrorRecipientPhoneNumber, tvErrorSelectCysafen,
          tvPackageDeliveryDetailsLabel, tvSelectCysafenInfo);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form, so the message names the absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
