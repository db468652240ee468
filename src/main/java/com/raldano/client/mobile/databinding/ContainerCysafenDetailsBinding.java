/*
 * Turns the container_cysafen_details layout into an object with typed references to its root
 * ScrollView and seven views beneath it. Either inflate overload creates the view tree unattached,
 * adds it to a parent if asked, and passes the root to bind. bind resolves the children by ID in a
 * fixed order and hands them to the constructor, or throws naming the first ID it could not find.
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

import com.google.android.material.button.MaterialButton;
import com.raldano.client.mobile.R;

/**
 * Holds the views of the container_cysafen_details layout. Every field is non-null once the
 * binding is built, so bind either finds all of them or throws.
 */
public final class ContainerCysafenDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the root, so the layout's top element must be a
   * ScrollView.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton btnSelect;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ScrollView containerDetailsCysafen;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivCysafenDetailPicture;

  @NonNull
  public final ImageView ivIsFavoriteState;

  @NonNull
  public final TextView tvCysafenAddress;

  @NonNull
  public final TextView tvCysafenName;

  /**
   * Fields are assigned by position. When built by bind, rootView and containerDetailsCysafen are
   * the same ScrollView instance.
   */
  public ContainerCysafenDetailsBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnSelect, @NonNull ConstraintLayout clContainer,
      @NonNull ScrollView containerDetailsCysafen, @NonNull ImageView ivCloseDialog,
      @NonNull ImageView ivCysafenDetailPicture, @NonNull ImageView ivIsFavoriteState,
      @NonNull TextView tvCysafenAddress, @NonNull TextView tvCysafenName) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.clContainer = clContainer;
    this.containerDetailsCysafen = containerDetailsCysafen;
    this.ivCloseDialog = ivCloseDialog;
    this.ivCysafenDetailPicture = ivCysafenDetailPicture;
    this.ivIsFavoriteState = ivIsFavoriteState;
    this.tvCysafenAddress = tvCysafenAddress;
    this.tvCysafenName = tvCysafenName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerCysafenDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is created detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerCysafenDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root, which bind needs;
    // parent only supplies layout params here, and attaching is done below.
    View root = inflater.inflate(R.layout.container_cysafen_details, parent, false);
    // parent must be non-null in this branch, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerCysafenDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnSelect;
      // findChildViewById returns null when no descendant of rootView has this ID, and that null
      // triggers the break.
      MaterialButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      // Example: if btnSelect is found but this lookup fails, the break leaves id equal to
      // R.id.clContainer, so the message names clContainer and the later views are never searched.
      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      // The root is not among the views that findChildViewById searches, so this one is taken by
      // casting rootView, with no ID or null check.
      ScrollView containerDetailsCysafen = (ScrollView) rootView;

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.ivCysafenDetailPicture;
      ImageView ivCysafenDetailPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivCysafenDetailPicture == null) {
        break missingId;
      }

      id = R.id.ivIsFavoriteState;
      ImageView ivIsFavoriteState = ViewBindings.findChildViewById(rootView, id);
      if (ivIsFavoriteState == null) {
        break missingId;
      }

      id = R.id.tvCysafenAddress;
      TextView tvCysafenAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCysafenAddress == null) {
        break missingId;
      }

      id = R.id.tvCysafenName;
      TextView tvCysafenName = ViewBindings.findChildViewById(rootView, id);
      if (tvCysafenName == null) {
        break missingId;
      }

      return new ContainerCysafenDetailsBinding((ScrollView) rootView, btnSelect, clContainer,
          containerDetailsCysafen, ivCloseDialog, ivCysafenDetailPicture, ivIsFavoriteState,
          tvCysafenAddress, tvCysafenName);
    }
    // getResourceName turns the numeric ID still held in id into its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
