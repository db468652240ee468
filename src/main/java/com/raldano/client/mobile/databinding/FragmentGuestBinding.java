/*
 * Binds fragment_guest to a ConstraintLayout root, two buttons and three nested bindings for
 * included layouts: social login, guest information and the toolbar. inflate builds the tree and
 * passes it to bind, which looks up the five ids in order and either returns a filled instance or
 * throws, naming the first absent one.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldano.client.mobile.R;

public final class FragmentGuestBinding implements ViewBinding {
  /**
   * Same view bind received, cast to ConstraintLayout; getRoot returns it.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGoLogIn;

  @NonNull
  public final AppCompatButton btnGoToRegister;

  @NonNull
  public final ContainerSocialLoginBinding containerSocial;

  @NonNull
  public final ContainerGuestInformationBinding guestPerksContainer;

  @NonNull
  public final ToolbarBinding toolbar;

  public FragmentGuestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGoLogIn, @NonNull AppCompatButton btnGoToRegister,
      @NonNull ContainerSocialLoginBinding containerSocial,
      @NonNull ContainerGuestInformationBinding guestPerksContainer,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnGoLogIn = btnGoLogIn;
    this.btnGoToRegister = btnGoToRegister;
    this.containerSocial = containerSocial;
    this.guestPerksContainer = guestPerksContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, which bind needs; the manual addView
    // then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw with id left on the view that was not found.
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
      View containerSocial = ViewBindings.findChildViewById(rootView, id);
      if (containerSocial == null) {
        break missingId;
      }
      // containerSocial and guestPerksContainer are included layouts, so each found view is
      // wrapped by its own binding before the next lookup runs.
      ContainerSocialLoginBinding binding_containerSocial = ContainerSocialLoginBinding.bind(containerSocial);

      id = R.id.guestPerksContainer;
      View guestPerksContainer = ViewBindings.findChildViewById(rootView, id);
      if (guestPerksContainer == null) {
        break missingId;
      }
      ContainerGuestInformationBinding binding_guestPerksContainer = ContainerGuestInformationBinding.bind(guestPerksContainer);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Every lookup has succeeded here; the cast fails if the root is not a ConstraintLayout.
      return new FragmentGuestBinding((ConstraintLayout) rootView, btnGoLogIn, btnGoToRegister,
          binding_containerSocial, binding_guestPerksContainer, binding_toolbar);
    }
    // If btnGoLogIn is present but btnGoToRegister is not, id is R.id.btnGoToRegister and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
