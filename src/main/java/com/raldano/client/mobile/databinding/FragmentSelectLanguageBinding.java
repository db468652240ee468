/*
 * Gives typed access to the six child views of the fragment_select_language layout, including a
 * Lottie animation view, and to its root. inflate builds the view tree and passes it to bind,
 * while bind can also wrap a root that already exists. bind looks the views up in a fixed order
 * and throws on the first one that is absent.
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

import com.airbnb.lottie.LottieAnimationView;
import com.raldano.client.mobile.R;

public final class FragmentSelectLanguageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as LottieAnimationView, so the view with this ID must be that class or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView tvChooseLanguage;

  @NonNull
  public final TextView tvPrimaryLanguageLabel;

  @NonNull
  public final TextView tvSecondaryLanguageLabel;

  /**
   * vGreatBritain and vRomania are typed only as View; bind checks that they are present, not what
   * class they are.
   */
  @NonNull
  public final View vGreatBritain;

  @NonNull
  public final View vRomania;

  public FragmentSelectLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView tvChooseLanguage,
      @NonNull TextView tvPrimaryLanguageLabel, @NonNull TextView tvSecondaryLanguageLabel,
      @NonNull View vGreatBritain, @NonNull View vRomania) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.tvChooseLanguage = tvChooseLanguage;
    this.tvPrimaryLanguageLabel = tvPrimaryLanguageLabel;
    this.tvSecondaryLanguageLabel = tvSecondaryLanguageLabel;
    this.vGreatBritain = vGreatBritain;
    this.vRomania = vRomania;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflated layout root, not the parent, is the view passed to
    // bind.
    View root = inflater.inflate(R.layout.fragment_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first absent view ends the search; for example, if only vRomania is missing, five
      // lookups succeed and the message names R.id.vRomania.
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.tvChooseLanguage;
      TextView tvChooseLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseLanguage == null) {
        break missingId;
      }

      id = R.id.tvPrimaryLanguageLabel;
      TextView tvPrimaryLanguageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryLanguageLabel == null) {
        break missingId;
      }

      id = R.id.tvSecondaryLanguageLabel;
      TextView tvSecondaryLanguageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryLanguageLabel == null) {
        break missingId;
      }

      id = R.id.vGreatBritain;
      View vGreatBritain = ViewBindings.findChildViewById(rootView, id);
      if (vGreatBritain == null) {
        break missingId;
      }

      id = R.id.vRomania;
      View vRomania = ViewBindings.findChildViewById(rootView, id);
      if (vRomania == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a different root class throws ClassCastException here.
      return new FragmentSelectLanguageBinding((ConstraintLayout) rootView, animationView,
          tvChooseLanguage, tvPrimaryLanguageLabel, tvSecondaryLanguageLabel, vGreatBritain,
          vRomania);
    }
    // id holds the failed ID at this point; its resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
