/*
 * Holds typed references to the four text views of the my_cards_item_view layout and its
 * ConstraintLayout root. inflate creates the view tree and always passes it through bind. bind
 * looks up the children in a fixed order and throws at the first one it cannot find, so any
 * binding it returns has every field filled.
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

import com.raldano.client.mobile.R;

public final class MyCardsItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCardExpirationDate;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCardOwner;

  @NonNull
  public final TextView tvDeleteCard;

  public MyCardsItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCardExpirationDate, @NonNull TextView tvCardNumber,
      @NonNull TextView tvCardOwner, @NonNull TextView tvDeleteCard) {
    this.rootView = rootView;
    this.tvCardExpirationDate = tvCardExpirationDate;
    this.tvCardNumber = tvCardNumber;
    this.tvCardOwner = tvCardOwner;
    this.tvDeleteCard = tvDeleteCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCardsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout parameters for the root, so the root
    // element's own layout width and height attributes are not carried over to the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCardsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the call returns the item's root rather than the parent.
    // Attaching is left to addView below, which runs only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.my_cards_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCardsItemViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // Lookups run tvCardExpirationDate, tvCardNumber, tvCardOwner, tvDeleteCard. For example, if
      // tvCardNumber is absent, id still holds R.id.tvCardNumber when the break fires. The last
      // two views are then never searched, and the message names tvCardNumber.
      id = R.id.tvCardExpirationDate;
      TextView tvCardExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCardExpirationDate == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvCardOwner;
      TextView tvCardOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvCardOwner == null) {
        break missingId;
      }

      id = R.id.tvDeleteCard;
      TextView tvDeleteCard = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteCard == null) {
        break missingId;
      }

      return new MyCardsItemViewBinding((ConstraintLayout) rootView, tvCardExpirationDate,
          tvCardNumber, tvCardOwner, tvDeleteCard);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
