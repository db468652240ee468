/*
 * Binds the container_perks layout, a ConstraintLayout root holding login and register buttons, a
 * title image and text, a RecyclerView and an included social-login section exposed through
 * ContainerSocialLoginBinding. inflate builds the tree and passes it to bind. bind checks six
 * children by ID, wraps the included one, and reuses the root as guestPerksContainer, so that
 * field and getRoot return the same object.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldano.client.mobile.R;

public final class ContainerPerksBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGoLogIn;

  @NonNull
  public final AppCompatButton btnGoToRegister;

  @NonNull
  public final ContainerSocialLoginBinding containerSocial;

  /**
   * Same object as rootView whenever the instance comes from bind.
   */
  @NonNull
  public final ConstraintLayout guestPerksContainer;

  @NonNull
  public final ImageView ivPerksTitle;

  /**
   * Bound only as a reference; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvPerksDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the social-login section as a binding object, not as a view.
   */
  public ContainerPerksBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGoLogIn, @NonNull AppCompatButton btnGoToRegister,
      @NonNull ContainerSocialLoginBinding containerSocial,
      @NonNull ConstraintLayout guestPerksContainer, @NonNull ImageView ivPerksTitle,
      @NonNull RecyclerView rvPerksDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGoLogIn = btnGoLogIn;
    this.btnGoToRegister = btnGoToRegister;
    this.containerSocial = containerSocial;
    this.guestPerksContainer = guestPerksContainer;
    this.ivPerksTitle = ivPerksTitle;
    this.rvPerksDescription = rvPerksDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerPerksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerPerksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching derives layout params and returns the root itself
    // for bind; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.container_perks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerPerksBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.containerSocial;
      // Looked up as a plain View because its type belongs to the included layout.
      View containerSocial = ViewBindings.findChildViewById(rootView, id);
      if (containerSocial == null) {
        break missingId;
      }
      // Wrapping happens before ivPerksTitle and the later views are checked, so those lookups
      // only run once this call has returned.
      ContainerSocialLoginBinding binding_containerSocial = ContainerSocialLoginBinding.bind(containerSocial);

      // The root view itself is the guest perks container.
      ConstraintLayout guestPerksContainer = (ConstraintLayout) rootView;

      id = R.id.ivPerksTitle;
      ImageView ivPerksTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivPerksTitle == null) {
        break missingId;
      }

      id = R.id.rvPerksDescription;
      RecyclerView rvPerksDescription = ViewBindings.findChildViewById(rootView, id);
      if (rvPerksDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; rootView is passed twice, as the root and, already
      // cast, as guestPerksContainer.
      return new ContainerPerksBinding((ConstraintLayout) rootView, btnGoLogIn, btnGoToRegister,
          binding_containerSocial, guestPerksContainer, ivPerksTitle, rvPerksDescription, tvTitle);
    }
    // Names the first missing ID in lookup order, for example btnGoLogIn when every child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
