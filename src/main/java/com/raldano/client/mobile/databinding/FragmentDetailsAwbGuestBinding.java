/*
 * Binds the views of the fragment_details_awb_guest layout: inflate builds the view tree, and bind
 * resolves eighteen required children by id and hands them to the constructor in one step.
 * Buttons, layouts, guidelines, text views and the RecyclerView are kept as found. The toolbar,
 * the social section and the three generic info sections are wrapped in nested binding objects
 * built by their own bind methods. The lookup stops at the first id with no matching view and
 * throws a NullPointerException naming it, so a binding is either complete or not created at all.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldano.client.mobile.R;

/**
 * Instances are immutable holders: every field is final and set once by the constructor, normally
 * reached through bind.
 */
public final class FragmentDetailsAwbGuestBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts it to RelativeLayout and getRoot returns it.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnGoLogIn;

  @NonNull
  public final AppCompatButton btnGoToRegister;

  @NonNull
  public final ConstraintLayout clFloatingBtns;

  /**
   * The three generic-info fields share one binding type, but each wraps a separate included view
   * found under its own id, so each field reaches a different subtree.
   */
  @NonNull
  public final ContainerGenericInfoDetailsAwbGuestBinding containerAddressInfoGuest;

  @NonNull
  public final ContainerGenericInfoDetailsAwbGuestBinding containerPaymentInfoGuest;

  @NonNull
  public final ContainerGenericInfoDetailsAwbGuestBinding containerSenderInfoGuest;

  @NonNull
  public final ContainerSocialLoginBinding containerSocial;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivShipmentStatus;

  @NonNull
  public final NestedScrollView nsvDetailsAwb;

  /**
   * Held exactly as found; nothing here sets an adapter or layout manager, so the caller has to
   * configure the list before it can show items.
   */
  @NonNull
  public final RecyclerView rvShipmentStatus;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAwbNumber;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvShipmentDescription;

  @NonNull
  public final TextView tvStatusShipment;

  /**
   * Typed as a plain View, so any view class with this id passes the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View vMargin;

  /**
   * Stores the arguments in order without checking them; the three
   * ContainerGenericInfoDetailsAwbGuestBinding parameters are adjacent and of the same type, so
   * swapping two of them would still compile.
   */
  public FragmentDetailsAwbGuestBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnGoLogIn, @NonNull AppCompatButton btnGoToRegister,
      @NonNull ConstraintLayout clFloatingBtns,
      @NonNull ContainerGenericInfoDetailsAwbGuestBinding containerAddressInfoGuest,
      @NonNull ContainerGenericInfoDetailsAwbGuestBinding containerPaymentInfoGuest,
      @NonNull ContainerGenericInfoDetailsAwbGuestBinding containerSenderInfoGuest,
      @NonNull ContainerSocialLoginBinding containerSocial, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView ivShipmentStatus,
      @NonNull NestedScrollView nsvDetailsAwb, @NonNull RecyclerView rvShipmentStatus,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvAwbNumber, @NonNull TextView tvHistory,
      @NonNull TextView tvShipmentDescription, @NonNull TextView tvStatusShipment,
      @NonNull View vMargin) {
    this.rootView = rootView;
    this.btnGoLogIn = btnGoLogIn;
    this.btnGoToRegister = btnGoToRegister;
    this.clFloatingBtns = clFloatingBtns;
    this.containerAddressInfoGuest = containerAddressInfoGuest;
    this.containerPaymentInfoGuest = containerPaymentInfoGuest;
    this.containerSenderInfoGuest = containerSenderInfoGuest;
    this.containerSocial = containerSocial;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivShipmentStatus = ivShipmentStatus;
    this.nsvDetailsAwb = nsvDetailsAwb;
    this.rvShipmentStatus = rvShipmentStatus;
    this.toolbar = toolbar;
    this.tvAwbNumber = tvAwbNumber;
    this.tvHistory = tvHistory;
    this.tvShipmentDescription = tvShipmentDescription;
    this.tvStatusShipment = tvStatusShipment;
    this.vMargin = vMargin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailsAwbGuestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the caller places getRoot into its hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsAwbGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: inflating with true would make inflate return parent, but
    // bind must start from the layout's own top view; the manual addView below covers the attach
    // case.
    View root = inflater.inflate(R.layout.fragment_details_awb_guest, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsAwbGuestBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one aborts with its id.
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call; id,
    // declared before the block, keeps the last id tried.
    missingId: {
      id = R.id.btnGoLogIn;
      AppCompatButton btnGoLogIn = ViewBindings.findChildViewById(rootView, id);
      if (btnGoLogIn == null) {
        break missingId;
      }

      id = R.id.btnGoToRegister;
      AppCompatButton btnGoToRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToRegister == null) {
        break missingId;
      }

      id = R.id.clFloatingBtns;
      ConstraintLayout clFloatingBtns = ViewBindings.findChildViewById(rootView, id);
      if (clFloatingBtns == null) {
        break missingId;
      }

      id = R.id.containerAddressInfoGuest;
      View containerAddressInfoGuest = ViewBindings.findChildViewById(rootView, id);
      if (containerAddressInfoGuest == null) {
        break missingId;
      }
      // Each included section is bound as soon as its view is found, so its nested bind has
      // already run even if a later lookup in this method fails.
      ContainerGenericInfoDetailsAwbGuestBinding binding_containerAddressInfoGuest = ContainerGenericInfoDetailsAwbGuestBinding.bind(containerAddressInfoGuest);

      id = R.id.containerPaymentInfoGuest;
      View containerPaymentInfoGuest = ViewBindings.findChildViewById(rootView, id);
      if (containerPaymentInfoGuest == null) {
        break missingId;
      }
      ContainerGenericInfoDetailsAwbGuestBinding binding_containerPaymentInfoGuest = ContainerGenericInfoDetailsAwbGuestBinding.bind(containerPaymentInfoGuest);

      id = R.id.containerSenderInfoGuest;
      View containerSenderInfoGuest = ViewBindings.findChildViewById(rootView, id);
      if (containerSenderInfoGuest == null) {
        break missingId;
      }
      ContainerGenericInfoDetailsAwbGuestBinding binding_containerSenderInfoGuest = ContainerGenericInfoDetailsAwbGuestBinding.bind(containerSenderInfoGuest);

      id = R.id.containerSocial;
      View containerSocial = ViewBindings.findChildViewById(rootView, id);
      if (containerSocial == null) {
        break missingId;
      }
      ContainerSocialLoginBinding binding_containerSocial = ContainerSocialLoginBinding.bind(containerSocial);

      id = R.id.guidelineEnd;
      // Guidelines are looked up like any other child; the assignment casts, so a view of another
      // class under this id throws ClassCastException rather than the missing-view error.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivShipmentStatus;
      ImageView ivShipmentStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivShipmentStatus == null) {
        break missingId;
      }

      id = R.id.nsvDetailsAwb;
      NestedScrollView nsvDetailsAwb = ViewBindings.findChildViewById(rootView, id);
      if (nsvDetailsAwb == null) {
        break missingId;
      }

      id = R.id.rvShipmentStatus;
      RecyclerView rvShipmentStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvShipmentStatus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvAwbNumber;
      TextView tvAwbNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAwbNumber == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvShipmentDescription;
      TextView tvShipmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvShipmentDescription == null) {
        break missingId;
      }

      id = R.id.tvStatusShipment;
      TextView tvStatusShipment = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusShipment == null) {
        break missingId;
      }

      id = R.id.vMargin;
      View vMargin = ViewBindings.findChildViewById(rootView, id);
      if (vMargin == null) {
        break missingId;
      }

      // All eighteen ids have resolved by this point; the cast assumes the inflated root is a
      // RelativeLayout.
      return new FragmentDetailsAwbGuestBinding((RelativeLayout) rootView, btnGoLogIn,
          btnGoToRegister, clFloatingBtns, binding_containerAddressInfoGuest,
          binding_containerPaymentInfoGuest, binding_containerSenderInfoGuest, binding_containerSocial,
          guidelineEnd, guidelineStart, ivShipmentStatus, nsvDetailsAwb, rvShipmentStatus,
          binding_toolbar, tvAwbNumber, tvHistory, tvShipmentDescription, tvStatusShipment, vMargin);
    }
    // getResourceName yields "package:type/entry", e.g. "com.raldano.client.mobile:id/vMargin" if
    // vMargin is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // If tvHistory and vMargin are both absent, tvHistory is checked first, so the message names
    // only tvHistory.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
