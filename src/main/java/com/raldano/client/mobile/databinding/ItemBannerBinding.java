package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raldano.client.mobile.R;

/**
 * A view Holder for the content of the item_banner.xml layout file
 * Render a ready for use View from the received data
 * @see ViewBinding
 */
public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  /**
   * The layout has no children: ivBanner is the root ImageView itself, the same object as
   * rootView.
   */
  @NonNull
  public final ImageView ivBanner;

  public ItemBannerBinding(@NonNull ImageView rootView, @NonNull ImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  /**
   * Inflate a ready for use View from layout item_banner.xml
   * @see LayoutInflater#from(Context)
   * @param inflater the inflater to be used
   * @see LayoutInflater#inflate(int, ViewGroup, boolean)
   */
  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind view components from container to a ItemBannerBinding.
   * @see View
   * @param rootView the view to be bind
   * @see ItemBannerBinding
   */
  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // Needed because there are no child lookups to fail. A cast of null succeeds in Java, so
    // without this check a null root would yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException.
    ImageView ivBanner = (ImageView) rootView;
    return new ItemBannerBinding((ImageView) rootView, ivBanner);
  }
}
