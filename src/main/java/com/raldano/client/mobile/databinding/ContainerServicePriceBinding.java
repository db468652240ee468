/*
 * Binds the container_service_price layout's ConstraintLayout root and three required children to
 * final fields. Both inflate overloads inflate the layout and hand the root to bind. bind searches
 * for containerPrice, tvDetails and tvName in that order and builds the binding once all three are
 * found. Any missing child aborts with a NullPointerException naming it.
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

import com.raldano.client.mobile.R;
import com.raldano.client.mobile.ui.utils.parcelprice.ParcelPriceLayout;

public final class ContainerServicePriceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ParcelPriceLayout containerPrice;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvName;

  public ContainerServicePriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ParcelPriceLayout containerPrice, @NonNull TextView tvDetails,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.containerPrice = containerPrice;
    this.tvDetails = tvDetails;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerServicePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate. The root is not added anywhere and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerServicePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's own root, so bind receives the view
    // it expects to cast. The parent, if any, only shapes layout params.
    View root = inflater.inflate(R.layout.container_service_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerServicePriceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // If tvDetails is missing, the break leaves id at R.id.tvDetails after containerPrice was
    // found, and tvName is never searched.
    missingId: {
      id = R.id.containerPrice;
      ParcelPriceLayout containerPrice = ViewBindings.findChildViewById(rootView, id);
      if (containerPrice == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; otherwise ClassCastException is thrown
      // here.
      return new ContainerServicePriceBinding((ConstraintLayout) rootView, containerPrice,
          tvDetails, tvName);
    }
    // getResourceName turns the failed id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
