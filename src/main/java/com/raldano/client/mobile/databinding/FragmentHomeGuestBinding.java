/*
 * Holds typed references to the views of the fragment_home_guest layout so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, and bind can also take a tree
 * inflated elsewhere; it resolves each child id, wraps the included perks layout in a
 * ContainerPerksBinding, and passes everything to the constructor. The object keeps only final
 * references and no other state. getRoot returns the RelativeLayout at the top of the tree, which
 * is the same object stored as rlHomeGuest.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.raldano.client.mobile.R;

/**
 * Implementing ViewBinding lets callers hand getRoot to a fragment or container; every public
 * field is final and set once by the constructor.
 */
public final class FragmentHomeGuestBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the view it is given to RelativeLayout, so a tree whose
   * root is another class fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout clParcelContainer;

  @NonNull
  public final TextInputEditText etSearch;

  /**
   * Not a view but a nested binding over the included perks layout; that layout's children are
   * reached through it rather than through fields here.
   */
  @NonNull
  public final ContainerPerksBinding guestPerksContainerWithButton;

  @NonNull
  public final ImageView ivAddDelivery;

  @NonNull
  public final ImageView ivLogoGuest;

  @NonNull
  public final ImageView ivNavDrawer;

  @NonNull
  public final ImageView ivNotification;

  /**
   * Same object as rootView, because bind fills both from the one root view.
   */
  @NonNull
  public final RelativeLayout rlHomeGuest;

  @NonNull
  public final TabLayout tbDotIndicators;

  @NonNull
  public final TextInputLayout tilSearch;

  @NonNull
  public final MaterialTextView tvPasteAndSearch;

  @NonNull
  public final MaterialTextView tvSearchAwb;

  @NonNull
  public final MaterialTextView tvWelcomeMessage;

  @NonNull
  public final CardView vBenefits;

  @NonNull
  public final ConstraintLayout vSearch;

  @NonNull
  public final ViewPager2 vp2Banners;

  /**
   * Stores the references as given, without checking them; bind is the path that ensures each was
   * found, so calling this directly leaves the non-null promise to the caller.
   */
  public FragmentHomeGuestBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout clParcelContainer, @NonNull TextInputEditText etSearch,
      @NonNull ContainerPerksBinding guestPerksContainerWithButton,
      @NonNull ImageView ivAddDelivery, @NonNull ImageView ivLogoGuest,
      @NonNull ImageView ivNavDrawer, @NonNull ImageView ivNotification,
      @NonNull RelativeLayout rlHomeGuest, @NonNull TabLayout tbDotIndicators,
      @NonNull TextInputLayout tilSearch, @NonNull MaterialTextView tvPasteAndSearch,
      @NonNull MaterialTextView tvSearchAwb, @NonNull MaterialTextView tvWelcomeMessage,
      @NonNull CardView vBenefits, @NonNull ConstraintLayout vSearch,
      @NonNull ViewPager2 vp2Banners) {
    this.rootView = rootView;
    this.clParcelContainer = clParcelContainer;
    this.etSearch = etSearch;
    this.guestPerksContainerWithButton = guestPerksContainerWithButton;
    this.ivAddDelivery = ivAddDelivery;
    this.ivLogoGuest = ivLogoGuest;
    this.ivNavDrawer = ivNavDrawer;
    this.ivNotification = ivNotification;
    this.rlHomeGuest = rlHomeGuest;
    this.tbDotIndicators = tbDotIndicators;
    this.tilSearch = tilSearch;
    this.tvPasteAndSearch = tvPasteAndSearch;
    this.tvSearchAwb = tvSearchAwb;
    this.tvWelcomeMessage = tvWelcomeMessage;
    this.vBenefits = vBenefits;
    this.vSearch = vSearch;
    this.vp2Banners = vp2Banners;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and is attached nowhere.
   */
  @NonNull
  public static FragmentHomeGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is then added with parent.addView.
   */
  @NonNull
  public static FragmentHomeGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand keeps the two steps apart: a given parent
    // still supplies layout params to the root, and bind runs on the same tree whether or not it
    // was attached.
    View root = inflater.inflate(R.layout.fragment_home_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The declared type of each local decides the cast on findChildViewById's generic result, so a
   * view of another class at an expected id throws ClassCastException rather than taking the
   * missing-id path.
   */
  @NonNull
  public static FragmentHomeGuestBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing ends in an exception.
    int id;
    // A labeled block, not a loop: each failed lookup breaks out with id still holding the id just
    // tried, and the code after the block builds the message from it; assigning id before every
    // lookup keeps that message naming the right view.
    missingId: {
      id = R.id.clParcelContainer;
      LinearLayout clParcelContainer = ViewBindings.findChildViewById(rootView, id);
      if (clParcelContainer == null) {
        break missingId;
      }

      id = R.id.etSearch;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.guestPerksContainerWithButton;
      // Fetched as a plain View because it is the root of an included layout, then given to
      // ContainerPerksBinding.bind to build the nested binding.
      View guestPerksContainerWithButton = ViewBindings.findChildViewById(rootView, id);
      if (guestPerksContainerWithButton == null) {
        break missingId;
      }
      ContainerPerksBinding binding_guestPerksContainerWithButton = ContainerPerksBinding.bind(guestPerksContainerWithButton);

      id = R.id.ivAddDelivery;
      ImageView ivAddDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDelivery == null) {
        break missingId;
      }

      id = R.id.ivLogoGuest;
      ImageView ivLogoGuest = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoGuest == null) {
        break missingId;
      }

      id = R.id.ivNavDrawer;
      ImageView ivNavDrawer = ViewBindings.findChildViewById(rootView, id);
      if (ivNavDrawer == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      // No lookup here, because findChildViewById searches only the descendants of rootView; the
      // root is cast directly and never reaches the missing-id path.
      RelativeLayout rlHomeGuest = (RelativeLayout) rootView;

      id = R.id.tbDotIndicators;
      TabLayout tbDotIndicators = ViewBindings.findChildViewById(rootView, id);
      if (tbDotIndicators == null) {
        break missingId;
      }

      id = R.id.tilSearch;
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      id = R.id.tvPasteAndSearch;
      MaterialTextView tvPasteAndSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvPasteAndSearch == null) {
        break missingId;
      }

      id = R.id.tvSearchAwb;
      MaterialTextView tvSearchAwb = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchAwb == null) {
        break missingId;
      }

      id = R.id.tvWelcomeMessage;
      MaterialTextView tvWelcomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeMessage == null) {
        break missingId;
      }

      id = R.id.vBenefits;
      CardView vBenefits = ViewBindings.findChildViewById(rootView, id);
      if (vBenefits == null) {
        break missingId;
      }

      id = R.id.vSearch;
      ConstraintLayout vSearch = ViewBindings.findChildViewById(rootView, id);
      if (vSearch == null) {
        break missingId;
      }

      id = R.id.vp2Banners;
      ViewPager2 vp2Banners = ViewBindings.findChildViewById(rootView, id);
      if (vp2Banners == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new FragmentHomeGuestBinding((RelativeLayout) rootView, clParcelContainer, etSearch,
          binding_guestPerksContainerWithButton, ivAddDelivery, ivLogoGuest, ivNavDrawer,
          ivNotification, rlHomeGuest, tbDotIndicators, tilSearch, tvPasteAndSearch, tvSearchAwb,
          tvWelcomeMessage, vBenefits, vSearch, vp2Banners);
    }
    // Turns the numeric id into its resource name; if etSearch is missing, the message ends with
    // the app package followed by ":id/etSearch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
