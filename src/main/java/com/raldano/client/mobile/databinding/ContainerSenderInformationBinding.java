/*
 * Gives final references to the container_sender_information layout's ConstraintLayout root, its
 * RecyclerView and its label. inflate creates the layout and sends the root to bind. bind requires
 * rvSenders and then tvSenderLabel, and constructs the binding only when both are found. The first
 * one missing is reported as a NullPointerException naming its id.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.raldano.client.mobile.R;

public final class ContainerSenderInformationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSenders;

  @NonNull
  public final MaterialTextView tvSenderLabel;

  public ContainerSenderInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSenders, @NonNull MaterialTextView tvSenderLabel) {
    this.rootView = rootView;
    this.rvSenders = rvSenders;
    this.tvSenderLabel = tvSenderLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerSenderInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerSenderInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container_sender_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerSenderInformationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // If rvSenders is missing, the break happens at once with id set to R.id.rvSenders, and
    // tvSenderLabel is not checked at all.
    missingId: {
      id = R.id.rvSenders;
      RecyclerView rvSenders = ViewBindings.findChildViewById(rootView, id);
      if (rvSenders == null) {
        break missingId;
      }

      id = R.id.tvSenderLabel;
      MaterialTextView tvSenderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderLabel == null) {
        break missingId;
      }

      // Succeeds only for a ConstraintLayout root; another root type throws ClassCastException
      // even though both children were found.
      return new ContainerSenderInformationBinding((ConstraintLayout) rootView, rvSenders,
          tvSenderLabel);
    }
    // The resource name of the failed id forms the message, for example the entry rvSenders when
    // the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
