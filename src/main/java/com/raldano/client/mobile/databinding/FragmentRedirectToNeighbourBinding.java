/*
 * Gives typed access to the fourteen required views of the fragment_redirect_to_neighbour layout,
 * with a ConstraintLayout root. The inflate methods create the view tree and delegate to bind.
 * bind resolves each id in a fixed order, turns the included toolbar into a ToolbarBinding and
 * builds the instance only once every lookup has succeeded. On the first missing view it throws a
 * NullPointerException that names that view's resource.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class FragmentRedirectToNeighbourBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSend;

  /**
   * A ConstraintLayout nested inside the root, found by its own id; it is distinct from rootView
   * even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout clButtons;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final TextInputEditText edNeighbourAddress;

  @NonNull
  public final TextInputEditText edNeighbourName;

  /**
   * The phone field and its TextInputLayout at tilPhoneNumber are looked up separately, each by
   * its own id, so neither is reached through the other.
   */
  @NonNull
  public final TextInputEditText edPhoneNumber;

  @NonNull
  public final ImageView ivArrowBack;

  @NonNull
  public final TextInputLayout tilNeighbourAddress;

  @NonNull
  public final TextInputLayout tilNeighbourName;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvInfoPinCode;

  @NonNull
  public final TextView tvRedirectMessage;

  @NonNull
  public final TextView tvRedirectOrder;

  /**
   * Takes already-resolved views in the same order bind passes them; no check is made here, so
   * passing views directly bypasses the missing-view error.
   */
  public FragmentRedirectToNeighbourBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSend, @NonNull ConstraintLayout clButtons,
      @NonNull CountryCodePicker countryCodePicker, @NonNull TextInputEditText edNeighbourAddress,
      @NonNull TextInputEditText edNeighbourName, @NonNull TextInputEditText edPhoneNumber,
      @NonNull ImageView ivArrowBack, @NonNull TextInputLayout tilNeighbourAddress,
      @NonNull TextInputLayout tilNeighbourName, @NonNull TextInputLayout tilPhoneNumber,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvInfoPinCode,
      @NonNull TextView tvRedirectMessage, @NonNull TextView tvRedirectOrder) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.clButtons = clButtons;
    this.countryCodePicker = countryCodePicker;
    this.edNeighbourAddress = edNeighbourAddress;
    this.edNeighbourName = edNeighbourName;
    this.edPhoneNumber = edPhoneNumber;
    this.ivArrowBack = ivArrowBack;
    this.tilNeighbourAddress = tilNeighbourAddress;
    this.tilNeighbourName = tilNeighbourName;
    this.tilPhoneNumber = tilPhoneNumber;
    this.toolbar = toolbar;
    this.tvInfoPinCode = tvInfoPinCode;
    this.tvRedirectMessage = tvRedirectMessage;
    this.tvRedirectOrder = tvRedirectOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedirectToNeighbourBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller is then responsible for adding
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedirectToNeighbourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards lets the parent supply layout parameters while
    // keeping the attach step separate from inflation.
    View root = inflater.inflate(R.layout.fragment_redirect_to_neighbour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws even though the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRedirectToNeighbourBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, so control reaches the throw below only
    // through a break and reaches the return only when all lookups succeed.
    missingId: {
      id = R.id.btnSend;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.clButtons;
      ConstraintLayout clButtons = ViewBindings.findChildViewById(rootView, id);
      if (clButtons == null) {
        break missingId;
      }

      id = R.id.countryCodePicker;
      // The cast to CountryCodePicker happens on assignment, so a different view type under this
      // id throws ClassCastException rather than returning null.
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.edNeighbourAddress;
      TextInputEditText edNeighbourAddress = ViewBindings.findChildViewById(rootView, id);
      if (edNeighbourAddress == null) {
        break missingId;
      }

      id = R.id.edNeighbourName;
      TextInputEditText edNeighbourName = ViewBindings.findChildViewById(rootView, id);
      if (edNeighbourName == null) {
        break missingId;
      }

      id = R.id.edPhoneNumber;
      TextInputEditText edPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ivArrowBack;
      ImageView ivArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBack == null) {
        break missingId;
      }

      id = R.id.tilNeighbourAddress;
      TextInputLayout tilNeighbourAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilNeighbourAddress == null) {
        break missingId;
      }

      id = R.id.tilNeighbourName;
      TextInputLayout tilNeighbourName = ViewBindings.findChildViewById(rootView, id);
      if (tilNeighbourName == null) {
        break missingId;
      }

      id = R.id.tilPhoneNumber;
      TextInputLayout tilPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilPhoneNumber == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because only the nested binding needs it;
      // ToolbarBinding.bind then resolves the toolbar's own children from this view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvInfoPinCode;
      TextView tvInfoPinCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPinCode == null) {
        break missingId;
      }

      id = R.id.tvRedirectMessage;
      TextView tvRedirectMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvRedirectMessage == null) {
        break missingId;
      }

      id = R.id.tvRedirectOrder;
      TextView tvRedirectOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvRedirectOrder == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentRedirectToNeighbourBinding((ConstraintLayout) rootView, btnSend,
          clButtons, countryCodePicker, edNeighbourAddress, edNeighbourName, edPhoneNumber,
          ivArrowBack, tilNeighbourAddress, tilNeighbourName, tilPhoneNumber, binding_toolbar,
          tvInfoPinCode, tvRedirectMessage, tvRedirectOrder);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry. The
    // String missingId does not clash with the label of the same name because Java keeps labels in
    // a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout with every view except tvInfoPinCode leaves id at R.id.tvInfoPinCode, and
    // the message ends with id/tvInfoPinCode.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
