/*
 * Holds typed references to the dispatch-details layout: a ScrollView with a package size list,
 * two labels, and two included sections exposed as nested bindings. inflate builds the layout and
 * then calls bind; bind looks up views by id in a fixed order, binds each included section as soon
 * as it is found, and throws on the first id missing. The rootView and svContainer fields refer to
 * the same ScrollView.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldano.client.mobile.R;

public final class FragmentC2cDispatchDetailsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * A nested binding for an included section rather than a View; its views are reached through its
   * own fields.
   */
  @NonNull
  public final ContainerC2cMethodBinding layoutMethod;

  @NonNull
  public final ContainerC2cDispatchDetailsOtherOptionsBinding layoutOtherOptions;

  @NonNull
  public final RecyclerView rvPackageSizeOptions;

  /**
   * Set from the root cast in bind, not from an id, so it is the same object as rootView.
   */
  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final TextView tvMethodlabel;

  @NonNull
  public final TextView tvPackageSizeLabel;

  public FragmentC2cDispatchDetailsBinding(@NonNull ScrollView rootView,
      @NonNull ContainerC2cMethodBinding layoutMethod,
      @NonNull ContainerC2cDispatchDetailsOtherOptionsBinding layoutOtherOptions,
      @NonNull RecyclerView rvPackageSizeOptions, @NonNull ScrollView svContainer,
      @NonNull TextView tvMethodlabel, @NonNull TextView tvPackageSizeLabel) {
    this.rootView = rootView;
    this.layoutMethod = layoutMethod;
    this.layoutOtherOptions = layoutOtherOptions;
    this.rvPackageSizeOptions = rvPackageSizeOptions;
    this.svContainer = svContainer;
    this.tvMethodlabel = tvMethodlabel;
    this.tvPackageSizeLabel = tvPackageSizeLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentC2cDispatchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentC2cDispatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params; attachment happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_c2c_dispatch_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentC2cDispatchDetailsBinding bind(@NonNull View rootView) {
    // Holds the id being searched at each step, so after a break it names the first view not
    // found.
    int id;
    missingId: {
      id = R.id.layoutMethod;
      View layoutMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutMethod == null) {
        break missingId;
      }
      // Binds the included section right away, so its own required views are checked before
      // rvPackageSizeOptions is looked up; exceptions from it are not caught here.
      ContainerC2cMethodBinding binding_layoutMethod = ContainerC2cMethodBinding.bind(layoutMethod);

      id = R.id.layoutOtherOptions;
      View layoutOtherOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherOptions == null) {
        break missingId;
      }
      ContainerC2cDispatchDetailsOtherOptionsBinding binding_layoutOtherOptions = ContainerC2cDispatchDetailsOtherOptionsBinding.bind(layoutOtherOptions);

      id = R.id.rvPackageSizeOptions;
      RecyclerView rvPackageSizeOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvPackageSizeOptions == null) {
        break missingId;
      }

      // No lookup: the root is the container, and this cast throws ClassCastException if the root
      // is not a ScrollView.
      ScrollView svContainer = (ScrollView) rootView;

      id = R.id.tvMethodlabel;
      TextView tvMethodlabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodlabel == null) {
        break missingId;
      }

      id = R.id.tvPackageSizeLabel;
      TextView tvPackageSizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageSizeLabel == null) {
        break missingId;
      }

      return new FragmentC2cDispatchDetailsBinding((ScrollView) rootView, binding_layoutMethod,
          binding_layoutOtherOptions, rvPackageSizeOptions, svContainer, tvMethodlabel,
          tvPackageSizeLabel);
    }
    // For example, if only tvPackageSizeLabel were absent, every earlier check would pass and the
    // message would carry that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
