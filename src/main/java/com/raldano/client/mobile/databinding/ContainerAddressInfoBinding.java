/*
 * Collects the views of the container_address_info layout, including a nested layout bound through
 * ContainerInfoWarningBinding, into one holder under a ConstraintLayout root. Both inflate
 * overloads create the tree and pass its root to bind, which looks up nine IDs in field order and
 * stops at the first absent one. The failure path is shared: the last ID written to id before
 * leaving the labeled block is turned into a resource name and thrown in a NullPointerException.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.raldano.client.mobile.R;

public final class ContainerAddressInfoBinding implements ViewBinding {
  
  public final ConstraintLayout rootView;
  
  /**
   * Holds the result of ContainerInfoWarningBinding.bind on the view with ID infoWarning, not that
   * view itself.
   */
  @NonNull
  public final ContainerInfoWarningBinding infoWarning;
  
  @NonNull
  public final TextView tvAddressDetails;
  
  @NonNull
  public final TextView tvAddressInfoTitle;
  
  @NonNull
  public final TextView tvDeliveryOption;
  
  @NonNull
  public final TextView tvNotesDescription;
  
  @NonNull
  public final TextView tvNotesTitle;
  
  @NonNull
  public final MaterialTextView tvRecipientName;
  
  /**
   * vGrayBackground and vMargin are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View vGrayBackground;
  
  @NonNull
  public final View vMargin;
  
  @NonNull
  public static ContainerAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ContainerAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the new root instead of parent while parent still
    // provides layout parameters; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.container_address_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public ContainerAddressInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerInfoWarningBinding infoWarning, @NonNull TextView tvAddressDetails,
      @NonNull TextView tvAddressInfoTitle, @NonNull TextView tvDeliveryOption,
      @NonNull TextView tvNotesDescription, @NonNull TextView tvNotesTitle,
      @NonNull MaterialTextView tvRecipientName, @NonNull View vGrayBackground,
      @NonNull View vMargin) {
    this.rootView = rootView;
    this.infoWarning = infoWarning;
    this.tvAddressDetails = tvAddressDetails;
    this.tvAddressInfoTitle = tvAddressInfoTitle;
    this.tvDeliveryOption = tvDeliveryOption;
    this.tvNotesDescription = tvNotesDescription;
    this.tvNotesTitle = tvNotesTitle;
    this.tvRecipientName = tvRecipientName;
    this.vGrayBackground = vGrayBackground;
    this.vMargin = vMargin;
  }

  @NonNull
  public static ContainerAddressInfoBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.infoWarning;
        View infoWarning = ViewBindings.findChildViewById(rootView, id);
        // Unlike the other checks, this one tests for non-null and nests the rest inside it; a
        // null infoWarning skips the whole body and reaches the throw with id still set to
        // R.id.infoWarning.
        if (infoWarning != null) {
        // The included root is bound immediately, before the remaining eight IDs are looked up.
        ContainerInfoWarningBinding binding_infoWarning = ContainerInfoWarningBinding.bind(infoWarning);

          id = R.id.tvAddressDetails;
        TextView tvAddressDetails = ViewBindings.findChildViewById(rootView, id);
        if (tvAddressDetails == null) {
          break missingId;
        }

          id = R.id.tvAddressInfoTitle;
        TextView tvAddressInfoTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvAddressInfoTitle == null) {
          break missingId;
        }

          id = R.id.tvDeliveryOption;
        TextView tvDeliveryOption = ViewBindings.findChildViewById(rootView, id);
        if (tvDeliveryOption == null) {
          break missingId;
        }

          id = R.id.tvNotesDescription;
        TextView tvNotesDescription = ViewBindings.findChildViewById(rootView, id);
        if (tvNotesDescription == null) {
          break missingId;
        }

          id = R.id.tvNotesTitle;
        TextView tvNotesTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvNotesTitle == null) {
          break missingId;
        }

          id = R.id.tvRecipientName;
        MaterialTextView tvRecipientName = ViewBindings.findChildViewById(rootView, id);
        if (tvRecipientName == null) {
          break missingId;
        }

          id = R.id.vGrayBackground;
        View vGrayBackground = ViewBindings.findChildViewById(rootView, id);
        if (vGrayBackground == null) {
          break missingId;
        }

          id = R.id.vMargin;
        View vMargin = ViewBindings.findChildViewById(rootView, id);
        if (vMargin == null) {
          break missingId;
        }

        // All nine lookups succeeded; the root must be a ConstraintLayout or the cast throws
        // ClassCastException.
        return new ContainerAddressInfoBinding((ConstraintLayout) rootView, binding_infoWarning,
            tvAddressDetails, tvAddressInfoTitle, tvDeliveryOption, tvNotesDescription,
            tvNotesTitle, tvRecipientName, vGrayBackground, vMargin);
        }
      }
    // Example: if tvNotesTitle is absent, id was last set to R.id.tvNotesTitle, so the message
    // ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
