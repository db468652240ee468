/*
 * Holds typed references to the views of the delivery-details layout: a scrolling form with sender
 * and recipient name, email and phone inputs, two country code pickers, a select button with its
 * info and error texts, and an info box. Callers get an instance from inflate, which inflates the
 * layout and then calls bind, or from bind directly on a tree that is already inflated. bind looks
 * up each view by id in a fixed order and throws on the first one it cannot find, so an instance
 * returned by bind has no null view fields. The rootView and svContainer fields refer to the same
 * ScrollView.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.raldano.client.mobile.R;

public final class FragmentC2cDeliveryDetailsBinding implements ViewBinding {
  /**
   * The ScrollView handed to bind; getRoot returns it.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton btnSelectCysafen;

  @NonNull
  public final CountryCodePicker ccpRecipient;

  @NonNull
  public final CountryCodePicker ccpSender;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ImageView ivInfoBox;

  @NonNull
  public final LinearLayout llSelectCysafen;

  /**
   * A nested binding rather than a View: the included item's own views are reached through its
   * fields, and its root is the view found under R.id.selectedCysafenContainer.
   */
  @NonNull
  public final ItemSelectedCysafenBinding selectedCysafenContainer;

  /**
   * Filled from the root cast rather than from an id lookup, so it is always the same object as
   * rootView when built by bind.
   */
  @NonNull
  public final ScrollView svContainer;

  /**
   * Each edit text has a TextInputLayout field of matching name, but bind looks up the two by
   * separate ids and does not check that one sits inside the other.
   */
  @NonNull
  public final TextInputEditText tiedRecipientEmail;

  @NonNull
  public final TextInputEditText tiedRecipientFirstName;

  @NonNull
  public final TextInputEditText tiedRecipientLastName;

  @NonNull
  public final TextInputEditText tiedRecipientPhoneNumber;

  @NonNull
  public final TextInputEditText tiedSenderEmail;

  @NonNull
  public final TextInputEditText tiedSenderFirstName;

  @NonNull
  public final TextInputEditText tiedSenderLastName;

  @NonNull
  public final TextInputEditText tiedSenderPhoneNumber;

  @NonNull
  public final TextInputLayout tilRecipientEmail;

  @NonNull
  public final TextInputLayout tilRecipientFirstName;

  @NonNull
  public final TextInputLayout tilRecipientLastName;

  @NonNull
  public final TextInputLayout tilRecipientPhoneNumber;

  @NonNull
  public final TextInputLayout tilSenderEmail;

  @NonNull
  public final TextInputLayout tilSenderFirstName;

  @NonNull
  public final TextInputLayout tilSenderLastName;

  @NonNull
  public final TextInputLayout tilSenderPhoneNumber;

  /**
   * Plain TextViews kept apart from the TextInputLayout fields; nothing in this class sets their
   * text or visibility.
   */
  @NonNull
  public final TextView tvErrorRecipientPhoneNumber;

  @NonNull
  public final TextView tvErrorSelectCysafen;

  @NonNull
  public final TextView tvErrorSenderPhoneNumber;

  @NonNull
  public final TextView tvInfoMessage;

  @NonNull
  public final TextView tvPackageDeliveryDetailsLabel;

  @NonNull
  public final TextView tvPackageDeliveryLabel;

  @NonNull
  public final TextView tvSelectCysafenInfo;

  /**
   * Stores each argument as given with no checks; the non-null guarantee comes from bind, which
   * only calls this once every lookup has succeeded.
   */
  public FragmentC2cDeliveryDetailsBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnSelectCysafen, @NonNull CountryCodePicker ccpRecipient,
      @NonNull CountryCodePicker ccpSender, @NonNull ConstraintLayout clInfo,
      @NonNull ImageView ivInfoBox, @NonNull LinearLayout llSelectCysafen,
      @NonNull ItemSelectedCysafenBinding selectedCysafenContainer,
      @NonNull ScrollView svContainer, @NonNull TextInputEditText tiedRecipientEmail,
      @NonNull TextInputEditText tiedRecipientFirstName,
      @NonNull TextInputEditText tiedRecipientLastName,
      @NonNull TextInputEditText tiedRecipientPhoneNumber,
      @NonNull TextInputEditText tiedSenderEmail, @NonNull TextInputEditText tiedSenderFirstName,
      @NonNull TextInputEditText tiedSenderLastName,
      @NonNull TextInputEditText tiedSenderPhoneNumber, @NonNull TextInputLayout tilRecipientEmail,
      @NonNull TextInputLayout tilRecipientFirstName, @NonNull TextInputLayout tilRecipientLastName,
      @NonNull TextInputLayout tilRecipientPhoneNumber, @NonNull TextInputLayout tilSenderEmail,
      @NonNull TextInputLayout tilSenderFirstName, @NonNull TextInputLayout tilSenderLastName,
      @NonNull TextInputLayout tilSenderPhoneNumber,
      @NonNull TextView tvErrorRecipientPhoneNumber, @NonNull TextView tvErrorSelectCysafen,
      @NonNull TextView tvErrorSenderPhoneNumber, @NonNull TextView tvInfoMessage,
      @NonNull TextView tvPackageDeliveryDetailsLabel, @NonNull TextView tvPackageDeliveryLabel,
      @NonNull TextView tvSelectCysafenInfo) {
    this.rootView = rootView;
    this.btnSelectCysafen = btnSelectCysafen;
    this.ccpRecipient = ccpRecipient;
    this.ccpSender = ccpSender;
    this.clInfo = clInfo;
    this.ivInfoBox = ivInfoBox;
    this.llSelectCysafen = llSelectCysafen;
    this.selectedCysafenContainer = selectedCysafenContainer;
    this.svContainer = svContainer;
    this.tiedRecipientEmail = tiedRecipientEmail;
    this.tiedRecipientFirstName = tiedRecipientFirstName;
    this.tiedRecipientLastName = tiedRecipientLastName;
    this.tiedRecipientPhoneNumber = tiedRecipientPhoneNumber;
    this.tiedSenderEmail = tiedSenderEmail;
    this.tiedSenderFirstName = tiedSenderFirstName;
    this.tiedSenderLastName = tiedSenderLastName;
    this.tiedSenderPhoneNumber = tiedSenderPhoneNumber;
    this.tilRecipientEmail = tilRecipientEmail;
    this.tilRecipientFirstName = tilRecipientFirstName;
    this.tilRecipientLastName = tilRecipientLastName;
    this.tilRecipientPhoneNumber = tilRecipientPhoneNumber;
    this.tilSenderEmail = tilSenderEmail;
    this.tilSenderFirstName = tilSenderFirstName;
    this.tilSenderLastName = tilSenderLastName;
    this.tilSenderPhoneNumber = tilSenderPhoneNumber;
    this.tvErrorRecipientPhoneNumber = tvErrorRecipientPhoneNumber;
    this.tvErrorSelectCysafen = tvErrorSelectCysafen;
    this.tvErrorSenderPhoneNumber = tvErrorSenderPhoneNumber;
    this.tvInfoMessage = tvInfoMessage;
    this.tvPackageDeliveryDetailsLabel = tvPackageDeliveryDetailsLabel;
    this.tvPackageDeliveryLabel = tvPackageDeliveryLabel;
    this.tvSelectCysafenInfo = tvSelectCysafenInfo;
  }

  /**
   * Returns the narrower ScrollView type allowed by the ViewBinding contract, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the root gets no layout params from a parent and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentC2cDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentC2cDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater build layout params for the parent's type, while
    // attachToRoot false keeps the tree detached until the addView below; parent must be non-null
    // whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_c2c_delivery_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws only after the root is
    // already in parent.
    return bind(root);
  }

  /**
   * Resolves every view of the layout under rootView and wraps them in a new instance; rootView
   * must be a ScrollView because it is cast to one both for svContainer and for the constructor
   * call.
   */
  @NonNull
  public static FragmentC2cDeliveryDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup to the id being searched, so after a break it still names the view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; the return inside is
    // reached only when every lookup succeeded.
    missingId: {
      id = R.id.btnSelectCysafen;
      // findChildViewById searches the descendants of rootView, and its generic result is cast to
      // the declared type on assignment, so a view that has the id but a different class raises
      // ClassCastException instead of the missing-id error.
      MaterialButton btnSelectCysafen = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectCysafen == null) {
        break missingId;
      }

      id = R.id.ccpRecipient;
      CountryCodePicker ccpRecipient = ViewBindings.findChildViewById(rootView, id);
      if (ccpRecipient == null) {
        break missingId;
      }

      id = R.id.ccpSender;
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
      ImageView ivInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoBox == null) {
        break missingId;
      }

      id = R.id.llSelectCysafen;
      LinearLayout llSelectCysafen = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCysafen == null) {
        break missingId;
      }

      id = R.id.selectedCysafenContainer;
      View selectedCysafenContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedCysafenContainer == null) {
        break missingId;
      }
      // The nested bind runs as soon as the included root is found, so its own views are checked
      // before the lookups that follow; no exception from it is caught in this method.
      ItemSelectedCysafenBinding binding_selectedCysafenContainer = ItemSelectedCysafenBinding.bind(selectedCysafenContainer);

      // Needs no lookup because the root is the container itself; if the root is not a ScrollView
      // this cast throws ClassCastException before the edit-text lookups run.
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

      id = R.id.tvPackageDeliveryDetailsLabel;
      TextView tvPackageDeliveryDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageDeliveryDetailsLabel == null) {
        break missingId;
      }

      id = R.id.tvPackageDeliveryLabel;
      TextView tvPackageDeliveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageDeliveryLabel == null) {
        break missingId;
      }

      id = R.id.tvSelectCysafenInfo;
      TextView tvSelectCysafenInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCysafenInfo == null) {
        break missingId;
      }

      // Passes the nested binding for the included item rather than the raw view found under its
      // id.
      return new FragmentC2cDeliveryDetailsBinding((ScrollView) rootView, btnSelectCysafen,
          ccpRecipient, ccpSender, clInfo, ivInfoBox, llSelectCysafen, binding_selectedCysafenContainer,
          svContainer, tiedRecipientEmail, tiedRecipientFirstName, tiedRecipientLastName,
          tiedRecipientPhoneNumber, tiedSenderEmail, tiedSenderFirstName, tiedSenderLastName,
          tiedSenderPhoneNumber, tilRecipientEmail, tilRecipientFirstName, tilRecipientLastName,
          tilRecipientPhoneNumber, tilSenderEmail, tilSenderFirstName, tilSenderLastName,
          tilSenderPhoneNumber, tvErrorRecipientPhoneNumber, tvErrorSelectCysafen,
          tvErrorSenderPhoneNumber, tvInfoMessage, tvPackageDeliveryDetailsLabel,
          tvPackageDeliveryLabel, tvSelectCysafenInfo);
    }
    // For example, if only tvInfoMessage were absent, every check before it would pass, id would
    // hold R.id.tvInfoMessage at the break, and getResourceName would turn it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A single NullPointerException reports only the first missing view in lookup order, even if
    // several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
