/*
 * Gives typed access to the ConstraintLayout inflated from container_new_payment_method: a pay
 * button, an image, a kyleduo SwitchButton and four MaterialTextViews. inflate builds the view
 * tree and hands it to bind. bind looks up the seven children in a fixed order and constructs the
 * binding only when all are present; otherwise it throws, naming the first missing ID.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.kyleduo.switchbutton.SwitchButton;
import com.raldano.client.mobile.R;

/**
 * All fields are final and set once by the constructor, so a binding always refers to the same
 * views it was created with.
 */
public final class ContainerNewPaymentMethodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btPayNewCard;

  /**
   * Refers to the root itself, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clNewPaymentMethod;

  @NonNull
  public final ImageView ivNewCard;

  @NonNull
  public final SwitchButton sbSaveCardChecked;

  @NonNull
  public final MaterialTextView tvSaveCardLabel;

  @NonNull
  public final MaterialTextView tvSavedCardsDescription;

  @NonNull
  public final MaterialTextView tvSavedCardsLabel;

  @NonNull
  public final MaterialTextView tvTitlePaymentMethodLabel;

  /**
   * Stores the given views without checking them; bind is the path that guarantees each one is
   * non-null.
   */
  public ContainerNewPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btPayNewCard, @NonNull ConstraintLayout clNewPaymentMethod,
      @NonNull ImageView ivNewCard, @NonNull SwitchButton sbSaveCardChecked,
      @NonNull MaterialTextView tvSaveCardLabel,
      @NonNull MaterialTextView tvSavedCardsDescription,
      @NonNull MaterialTextView tvSavedCardsLabel,
      @NonNull MaterialTextView tvTitlePaymentMethodLabel) {
    this.rootView = rootView;
    this.btPayNewCard = btPayNewCard;
    this.clNewPaymentMethod = clNewPaymentMethod;
    this.ivNewCard = ivNewCard;
    this.sbSaveCardChecked = sbSaveCardChecked;
    this.tvSaveCardLabel = tvSaveCardLabel;
    this.tvSavedCardsDescription = tvSavedCardsDescription;
    this.tvSavedCardsLabel = tvSavedCardsLabel;
    this.tvTitlePaymentMethodLabel = tvTitlePaymentMethodLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from one and is not attached.
   */
  @NonNull
  public static ContainerNewPaymentMethodBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerNewPaymentMethodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of attachToParent. Attaching is done by addView below,
    // so bind receives the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.container_new_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerNewPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btPayNewCard;
      AppCompatButton btPayNewCard = ViewBindings.findChildViewById(rootView, id);
      if (btPayNewCard == null) {
        break missingId;
      }

      // This cast runs only after btPayNewCard is found. If the button is missing and the root is
      // also not a ConstraintLayout, the missing-view NullPointerException is thrown instead of
      // ClassCastException.
      ConstraintLayout clNewPaymentMethod = (ConstraintLayout) rootView;

      id = R.id.ivNewCard;
      ImageView ivNewCard = ViewBindings.findChildViewById(rootView, id);
      if (ivNewCard == null) {
        break missingId;
      }

      id = R.id.sbSaveCardChecked;
      // Typed as the kyleduo SwitchButton, so any other view class under this ID fails the
      // implicit cast with ClassCastException.
      SwitchButton sbSaveCardChecked = ViewBindings.findChildViewById(rootView, id);
      if (sbSaveCardChecked == null) {
        break missingId;
      }

      id = R.id.tvSaveCardLabel;
      MaterialTextView tvSaveCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveCardLabel == null) {
        break missingId;
      }

      id = R.id.tvSavedCardsDescription;
      MaterialTextView tvSavedCardsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedCardsDescription == null) {
        break missingId;
      }

      id = R.id.tvSavedCardsLabel;
      MaterialTextView tvSavedCardsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSavedCardsLabel == null) {
        break missingId;
      }

      id = R.id.tvTitlePaymentMethodLabel;
      MaterialTextView tvTitlePaymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePaymentMethodLabel == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; the cast already succeeded above,
      // so it cannot fail here.
      return new ContainerNewPaymentMethodBinding((ConstraintLayout) rootView, btPayNewCard,
          clNewPaymentMethod, ivNewCard, sbSaveCardChecked, tvSaveCardLabel,
          tvSavedCardsDescription, tvSavedCardsLabel, tvTitlePaymentMethodLabel);
    }
    // Reached only through a break, when id holds the ID looked up last, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
