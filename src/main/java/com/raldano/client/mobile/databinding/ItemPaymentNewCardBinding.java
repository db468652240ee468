/*
 * Binds the item_payment_new_card layout, holding its root and six child views, among them a
 * third-party SwitchButton. inflate creates the layout and hands its root to bind; bind resolves
 * the six ids in turn and either returns a full binding or throws with the name of the first
 * missing id.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.kyleduo.switchbutton.SwitchButton;
import com.raldano.client.mobile.R;

public final class ItemPaymentNewCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout held alongside the root ConstraintLayout; the field type means the element
   * with this id must be one.
   */
  @NonNull
  public final ConstraintLayout clSaveCard;

  @NonNull
  public final ImageView ivSelectedStatus;

  /**
   * Typed as the library SwitchButton rather than a platform Switch, so the layout element with
   * this id must be that class.
   */
  @NonNull
  public final SwitchButton sbSaveCardChecked;

  @NonNull
  public final MaterialTextView tvNewCardLabel;

  @NonNull
  public final MaterialTextView tvSaveCardLabel;

  @NonNull
  public final View viewSeparator;

  /**
   * Assigns each view without checking it; only bind ensures none is null.
   */
  public ItemPaymentNewCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSaveCard, @NonNull ImageView ivSelectedStatus,
      @NonNull SwitchButton sbSaveCardChecked, @NonNull MaterialTextView tvNewCardLabel,
      @NonNull MaterialTextView tvSaveCardLabel, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.clSaveCard = clSaveCard;
    this.ivSelectedStatus = ivSelectedStatus;
    this.sbSaveCardChecked = sbSaveCardChecked;
    this.tvNewCardLabel = tvNewCardLabel;
    this.tvSaveCardLabel = tvSaveCardLabel;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attach, so the root receives no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_new_card, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating keeps the value passed to bind the layout root; this
      // needs parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentNewCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // Six lookups in this fixed order; breaking out with id still set to the failed lookup lets
    // the code below name it. If both clSaveCard and viewSeparator are absent, only clSaveCard is
    // reported.
    missingId: {
      id = R.id.clSaveCard;
      ConstraintLayout clSaveCard = ViewBindings.findChildViewById(rootView, id);
      if (clSaveCard == null) {
        break missingId;
      }

      id = R.id.ivSelectedStatus;
      ImageView ivSelectedStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedStatus == null) {
        break missingId;
      }

      id = R.id.sbSaveCardChecked;
      SwitchButton sbSaveCardChecked = ViewBindings.findChildViewById(rootView, id);
      if (sbSaveCardChecked == null) {
        break missingId;
      }

      id = R.id.tvNewCardLabel;
      MaterialTextView tvNewCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCardLabel == null) {
        break missingId;
      }

      id = R.id.tvSaveCardLabel;
      MaterialTextView tvSaveCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveCardLabel == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new ItemPaymentNewCardBinding((ConstraintLayout) rootView, clSaveCard,
          ivSelectedStatus, sbSaveCardChecked, tvNewCardLabel, tvSaveCardLabel, viewSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
