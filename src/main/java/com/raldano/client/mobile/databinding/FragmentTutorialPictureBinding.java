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

/**
 * A view Holder for the content of the fragment_tutorial_picture.xml layout file
 * Render a ready for use View from the received data
 * @see ViewBinding
 */
public final class FragmentTutorialPictureBinding implements ViewBinding {
  /**
   * Same view that bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView tvPictureDescription;

  public FragmentTutorialPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieAnimationView,
      @NonNull TextView tvPictureDescription) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
    this.tvPictureDescription = tvPictureDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a ready for use View from layout fragment_tutorial_picture.xml
   * @see LayoutInflater#from(Context)
   * @param inflater the inflater to be used
   * @see LayoutInflater#inflate(int, ViewGroup, boolean)
   */
  @NonNull
  public static FragmentTutorialPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root. With true the inflater
    // would return parent instead, and bind would search the wrong view. parent still supplies the
    // layout params.
    View root = inflater.inflate(R.layout.fragment_tutorial_picture, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind view components from container to a FragmentTutorialPictureBinding.
   * @see View
   * @param rootView the view to be bind
   * @see FragmentTutorialPictureBinding
   */
  @NonNull
  public static FragmentTutorialPictureBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it holds the first required view that was
    // not found.
    int id;
    missingId: {
      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.tvPictureDescription;
      TextView tvPictureDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureDescription == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type throws ClassCastException here,
      // and only after both children were found.
      return new FragmentTutorialPictureBinding((ConstraintLayout) rootView, lottieAnimationView,
          tvPictureDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
