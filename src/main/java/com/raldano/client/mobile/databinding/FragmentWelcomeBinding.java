/*
 * Wraps an inflated welcome layout in one object that holds its root ConstraintLayout and eleven
 * named children, one of them as a nested binding rather than a raw view, so callers read fields
 * instead of repeating lookups. Either inflate overload builds the tree from
 * R.layout.fragment_welcome and hands it to bind, or a caller passes an existing tree to bind
 * directly. bind looks up every child by id in field order, wraps the social login container in
 * its own ContainerSocialLoginBinding, and only then builds the instance. A missing child stops
 * the lookups and raises a NullPointerException naming that id, so bind never returns an instance
 * with a null field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldano.client.mobile.R;

/**
 * A view Holder for the content of the fragment_welcome.xml layout file
 * Render a ready for use View from the received data
 * @see ViewBinding
 */
public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGoLogIn;

  @NonNull
  public final AppCompatButton btnGoToRegister;

  /**
   * Holds the binding for the included social login container rather than its view; bind creates
   * it from the child found under R.id.containerSocial.
   */
  @NonNull
  public final ContainerSocialLoginBinding containerSocial;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvNavigateToGuest;

  @NonNull
  public final TextView tvPictureDescription;

  @NonNull
  public final TextView tvWelcomeInfo;

  /**
   * Stores the arguments as given and checks none of them at runtime; only bind guarantees they
   * are non-null and come from one view tree.
   */
  public FragmentWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGoLogIn, @NonNull AppCompatButton btnGoToRegister,
      @NonNull ContainerSocialLoginBinding containerSocial, @NonNull Guideline guideline2,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageView ivBackground, @NonNull ImageView ivLogo,
      @NonNull TextView tvNavigateToGuest, @NonNull TextView tvPictureDescription,
      @NonNull TextView tvWelcomeInfo) {
    this.rootView = rootView;
    this.btnGoLogIn = btnGoLogIn;
    this.btnGoToRegister = btnGoToRegister;
    this.containerSocial = containerSocial;
    this.guideline2 = guideline2;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivBackground = ivBackground;
    this.ivLogo = ivLogo;
    this.tvNavigateToGuest = tvNavigateToGuest;
    this.tvPictureDescription = tvPictureDescription;
    this.tvWelcomeInfo = tvWelcomeInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a ready for use View from layout fragment_welcome.xml
   * @see LayoutInflater#from(Context)
   * @param inflater the inflater to be used
   * @see LayoutInflater#inflate(int, ViewGroup, boolean)
   */
  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent; attaching is done separately below, which means a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind view components from container to a FragmentWelcomeBinding.
   * @see View
   * @param rootView the view to be bind
   * @see FragmentWelcomeBinding
   */
  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the first id that was
    // not found; with both ivLogo and tvWelcomeInfo missing, the message names ivLogo because it
    // is checked first.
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
      View containerSocial = ViewBindings.findChildViewById(rootView, id);
      if (containerSocial == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, before the remaining
      // children are checked, so it is created even when a later lookup then fails.
      ContainerSocialLoginBinding binding_containerSocial = ContainerSocialLoginBinding.bind(containerSocial);

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvNavigateToGuest;
      TextView tvNavigateToGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigateToGuest == null) {
        break missingId;
      }

      id = R.id.tvPictureDescription;
      TextView tvPictureDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureDescription == null) {
        break missingId;
      }

      id = R.id.tvWelcomeInfo;
      TextView tvWelcomeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeInfo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child was found; a root of another
      // type throws ClassCastException here instead of the missing-id error.
      return new FragmentWelcomeBinding((ConstraintLayout) rootView, btnGoLogIn, btnGoToRegister,
          binding_containerSocial, guideline2, guidelineEnd, guidelineStart, ivBackground, ivLogo,
          tvNavigateToGuest, tvPictureDescription, tvWelcomeInfo);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
