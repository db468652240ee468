/*
 * Binds fragment_extend_cysafen_time to a ConstraintLayout root, a confirmation button, a
 * RecyclerView, two TextViews and a nested ToolbarBinding for the included toolbar. inflate
 * creates the tree and hands it to bind, which resolves the five ids in declaration order and
 * throws on the first one it cannot find.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldano.client.mobile.R;

/**
 * Holds the views of the extend-cysafen-time layout. An instance exists only when bind has found
 * every listed view.
 */
public final class FragmentExtendCysafenTimeBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirmation;

  @NonNull
  public final RecyclerView rvExtensionTerms;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvExtendTermTitle;

  @NonNull
  public final TextView tvPromotion;

  public FragmentExtendCysafenTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirmation, @NonNull RecyclerView rvExtensionTerms,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvExtendTermTitle,
      @NonNull TextView tvPromotion) {
    this.rootView = rootView;
    this.btnConfirmation = btnConfirmation;
    this.rvExtensionTerms = rvExtensionTerms;
    this.toolbar = toolbar;
    this.tvExtendTermTitle = tvExtendTermTitle;
    this.tvPromotion = tvPromotion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtendCysafenTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtendCysafenTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; adding it to parent
    // afterwards requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_extend_cysafen_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtendCysafenTimeBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still naming the missing view, and control
    // skips to the throw below.
    missingId: {
      id = R.id.btnConfirmation;
      AppCompatButton btnConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmation == null) {
        break missingId;
      }

      id = R.id.rvExtensionTerms;
      RecyclerView rvExtensionTerms = ViewBindings.findChildViewById(rootView, id);
      if (rvExtensionTerms == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its root view is wrapped by ToolbarBinding.bind;
      // this runs before tvExtendTermTitle is checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvExtendTermTitle;
      TextView tvExtendTermTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExtendTermTitle == null) {
        break missingId;
      }

      id = R.id.tvPromotion;
      TextView tvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotion == null) {
        break missingId;
      }

      // Only reached when all five views were found.
      return new FragmentExtendCysafenTimeBinding((ConstraintLayout) rootView, btnConfirmation,
          rvExtensionTerms, binding_toolbar, tvExtendTermTitle, tvPromotion);
    }
    // For example, if only tvPromotion is absent, the four earlier lookups pass and the message
    // names the tvPromotion id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
