/*
 * Holds typed references to the views of the fragment_c2c_split_sender_details layout. inflate
 * builds the tree without attaching it, attaches it by hand only when asked, and calls bind. bind
 * looks up each required id and throws a NullPointerException with the resource name of the first
 * one absent. Every field here holds a plain view, with no nested binding involved. The root
 * ScrollView fills both rootScroll and svContainer.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.raldano.client.mobile.R;

public final class FragmentC2cSplitSenderDetailsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootScroll;

  @NonNull
  public final CountryCodePicker ccpSender;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ImageView ivInfoBox;

  /**
   * Alias of rootScroll: bind fills it by casting the root, not by searching for an id.
   */
  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final TextInputEditText tiedSenderEmail;

  @NonNull
  public final TextInputEditText tiedSenderFirstName;

  @NonNull
  public final TextInputEditText tiedSenderLastName;

  @NonNull
  public final TextInputEditText tiedSenderPhoneNumber;

  @NonNull
  public final TextInputLayout tilSenderEmail;

  @NonNull
  public final TextInputLayout tilSenderFirstName;

  @NonNull
  public final TextInputLayout tilSenderLastName;

  @NonNull
  public final TextInputLayout tilSenderPhoneNumber;

  @NonNull
  public final TextView tvErrorSenderPhoneNumber;

  @NonNull
  public final TextView tvInfoMessage;

  @NonNull
  public final TextView tvInfoParcelDropOff;

  @NonNull
  public final TextView tvPackageDeliveryLabel;

  /**
   * Stores references as given; only bind checks that each one is present, so a direct caller
   * carries that duty.
   */
  public FragmentC2cSplitSenderDetailsBinding(@NonNull ScrollView rootView,
      @NonNull CountryCodePicker ccpSender, @NonNull ConstraintLayout clInfo,
      @NonNull ImageView ivInfoBox, @NonNull ScrollView svContainer,
      @NonNull TextInputEditText tiedSenderEmail,
      @NonNull TextInputEditText tiedSenderFirstName,
      @NonNull TextInputEditText tiedSenderLastName,
      @NonNull TextInputEditText tiedSenderPhoneNumber, @NonNull TextInputLayout tilSenderEmail,
      @NonNull TextInputLayout tilSenderFirstName, @NonNull TextInputLayout tilSenderLastName,
      @NonNull TextInputLayout tilSenderPhoneNumber, @NonNull TextView tvErrorSenderPhoneNumber,
      @NonNull TextView tvInfoMessage, @NonNull TextView tvInfoParcelDropOff,
      @NonNull TextView tvPackageDeliveryLabel) {
    this.rootScroll = rootView;
    this.ccpSender = ccpSender;
    this.clInfo = clInfo;
    this.ivInfoBox = ivInfoBox;
    this.svContainer = svContainer;
    this.tiedSenderEmail = tiedSenderEmail;
    this.tiedSenderFirstName = tiedSenderFirstName;
    this.tiedSenderLastName = tiedSenderLastName;
    this.tiedSenderPhoneNumber = tiedSenderPhoneNumber;
    this.tilSenderEmail = tilSenderEmail;
    this.tilSenderFirstName = tilSenderFirstName;
    this.tilSenderLastName = tilSenderLastName;
    this.tilSenderPhoneNumber = tilSenderPhoneNumber;
    this.tvErrorSenderPhoneNumber = tvErrorSenderPhoneNumber;
    this.tvInfoMessage = tvInfoMessage;
    this.tvInfoParcelDropOff = tvInfoParcelDropOff;
    this.tvPackageDeliveryLabel = tvPackageDeliveryLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that svContainer holds.
    return rootScroll;
  }

  @NonNull
  public static FragmentC2cSplitSenderDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates an unattached tree with no parent layout params; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentC2cSplitSenderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from returning the parent; attaching happens below only when asked,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_c2c_split_sender_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentC2cSplitSenderDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id being checked so the throw after the labelled block can name the one that
    // failed.
    int id;
    missingId: {
      id = R.id.ccpSender;
      // Lookup order decides which id is reported when several are absent: ccpSender is checked
      // first and tvPackageDeliveryLabel last.
      CountryCodePicker ccpSender = ViewBindings.findChildViewById(rootView, id);
      if (ccpSender == null) {
        break missingId;
      }

      id = R.id.clInfo;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.ivInfoBox;
      // A view of another class found under this id makes the assignment throw ClassCastException
      // before the null check.
      ImageView ivInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoBox == null) {
        break missingId;
      }

      // Cast rather than looked up, and id is left unchanged; a root of another type throws
      // ClassCastException here, before the later fields are checked.
      ScrollView svContainer = (ScrollView) rootView;

      id = R.id.tiedSenderEmail;
      TextInputEditText tiedSenderEmail = ViewBindings.findChildViewById(rootView, id);
      if (tiedSenderEmail == null) {
        break missingId;
      }

      id = R.id.tiedSenderFirstName;
      TextInputEditText tiedSenderFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tiedSenderFirstName == null) {
        break missingId;
      }

      id = R.id.tiedSenderLastName;
      TextInputEditText tiedSenderLastName = ViewBindings.findChildViewById(rootView, id);
      if (tiedSenderLastName == null) {
        break missingId;
      }

      id = R.id.tiedSenderPhoneNumber;
      TextInputEditText tiedSenderPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tiedSenderPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tilSenderEmail;
      TextInputLayout tilSenderEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilSenderEmail == null) {
        break missingId;
      }

      id = R.id.tilSenderFirstName;
      TextInputLayout tilSenderFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilSenderFirstName == null) {
        break missingId;
      }

      id = R.id.tilSenderLastName;
      TextInputLayout tilSenderLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilSenderLastName == null) {
        break missingId;
      }

      id = R.id.tilSenderPhoneNumber;
      TextInputLayout tilSenderPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilSenderPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvErrorSenderPhoneNumber;
      TextView tvErrorSenderPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorSenderPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvInfoMessage;
      TextView tvInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoMessage == null) {
        break missingId;
      }

      id = R.id.tvInfoParcelDropOff;
      TextView tvInfoParcelDropOff = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoParcelDropOff == null) {
        break missingId;
      }

      id = R.id.tvPackageDeliveryLabel;
      TextView tvPackageDeliveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageDeliveryLabel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; casting the root for rootScroll yields the
      // object already held in svContainer.
      return new FragmentC2cSplitSenderDetailsBinding((ScrollView) rootView, ccpSender, clInfo,
          ivInfoBox, svContainer, tiedSenderEmail, tiedSenderFirstName, tiedSenderLastName,
          tiedSenderPhoneNumber, tilSenderEmail, tilSenderFirstName, tilSenderLastName,
          tilSenderPhoneNumber, tvErrorSenderPhoneNumber, tvInfoMessage, tvInfoParcelDropOff,
          tvPackageDeliveryLabel);
    }
    // Builds the message from the id's full resource name, of the form package:id/name, rather
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
