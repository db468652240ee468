/*
 * Inflates or wraps the container_guest_information layout and holds its root scroll view plus
 * four required child views as final fields. Both inflate overloads end in bind, which looks each
 * child up by ID, throws on the first one absent, and only then calls the constructor, so an
 * instance made by bind has every field filled. The root is used twice: as rootView and as
 * guestContainerInformation, so both fields refer to the same object.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldano.client.mobile.R;

public final class ContainerGuestInformationBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView guestContainerInformation;

  @NonNull
  public final ImageView imvPicture;

  @NonNull
  public final RecyclerView rvPerksDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vHeaderSpacer;

  /**
   * Stores references without checks; the presence check lives in bind, so code calling this
   * directly must supply every view itself.
   */
  public ContainerGuestInformationBinding(@NonNull NestedScrollView rootView,
                                          @NonNull NestedScrollView guestContainerInformation,
                                          @NonNull ImageView imvPicture, @NonNull RecyclerView rvPerksDescription,
                                          @NonNull TextView tvTitle, @NonNull View vHeaderSpacer) {
    this.rootView = rootView;
    this.guestContainerInformation = guestContainerInformation;
    this.imvPicture = imvPicture;
    this.rvPerksDescription = rvPerksDescription;
    this.tvTitle = tvTitle;
    this.vHeaderSpacer = vHeaderSpacer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerGuestInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerGuestInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent;
    // parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.container_guest_information, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerGuestInformationBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the ID of the first missing view in id.
    int id;
    missingId: {
      // The layout root is itself this field, so the cast throws ClassCastException if the view
      // passed in is not a NestedScrollView.
      NestedScrollView guestContainerInformation = (NestedScrollView) rootView;

      id = R.id.imvPicture;
      ImageView imvPicture = ViewBindings.findChildViewById(rootView, id);
      if (imvPicture == null) {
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

      id = R.id.vHeaderSpacer;
      View vHeaderSpacer = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderSpacer == null) {
        break missingId;
      }

      return new ContainerGuestInformationBinding((NestedScrollView) rootView,
          guestContainerInformation, imvPicture, rvPerksDescription, tvTitle, vHeaderSpacer);
    }
    // id still holds the ID set just before the failed lookup; for example a missing tvTitle
    // reports the resource name of R.id.tvTitle, after imvPicture and rvPerksDescription were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
