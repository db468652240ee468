/*
 * Gives typed access to the fragment_terms layout, a ConstraintLayout root whose three bound
 * children are all includes. Two of them are containers wrapped by
 * ContainerClickableInformationBinding, and the third is a toolbar wrapped by ToolbarBinding. bind
 * finds each included view, wraps it at once, and after the third one constructs this object. The
 * first id not found is reported in an exception carrying its resource name.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldano.client.mobile.R;

public final class FragmentTermsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the included view with id clConfidentialitate, not the raw View.
   */
  @NonNull
  public final ContainerClickableInformationBinding clConfidentialitate;

  @NonNull
  public final ContainerClickableInformationBinding clTermsAndConditions;

  /**
   * Nested binding produced by ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  public FragmentTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerClickableInformationBinding clConfidentialitate,
      @NonNull ContainerClickableInformationBinding clTermsAndConditions,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.clConfidentialitate = clConfidentialitate;
    this.clTermsAndConditions = clTermsAndConditions;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind requires; the
    // optional attach follows.
    View root = inflater.inflate(R.layout.fragment_terms, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The labelled block is left early on the first missing id, and id then names it. For example,
    // if only the clTermsAndConditions include is absent, id is R.id.clTermsAndConditions and the
    // first container has already been wrapped.
    missingId: {
      id = R.id.clConfidentialitate;
      View clConfidentialitate = ViewBindings.findChildViewById(rootView, id);
      if (clConfidentialitate == null) {
        break missingId;
      }
      // Wrapped before the next lookup, so a later missing id discards this nested binding.
      ContainerClickableInformationBinding binding_clConfidentialitate = ContainerClickableInformationBinding.bind(clConfidentialitate);

      id = R.id.clTermsAndConditions;
      View clTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (clTermsAndConditions == null) {
        break missingId;
      }
      ContainerClickableInformationBinding binding_clTermsAndConditions = ContainerClickableInformationBinding.bind(clTermsAndConditions);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires a ConstraintLayout root and runs only after all three includes are
      // bound.
      return new FragmentTermsBinding((ConstraintLayout) rootView, binding_clConfidentialitate,
          binding_clTermsAndConditions, binding_toolbar);
    }
    // Builds the message from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
