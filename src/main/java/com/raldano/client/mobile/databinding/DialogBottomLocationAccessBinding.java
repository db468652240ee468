/*
 * Binds the dialog_bottom_location_access layout to typed, final fields: a ConstraintLayout root
 * plus two buttons, a close icon, two text views and two plain views. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each child by id in a fixed order and
 * either returns a new instance holding all seven or throws on the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldano.client.mobile.R;

public final class DialogBottomLocationAccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btCancel;

  @NonNull
  public final AppCompatButton btConfirm;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewDraggable;

  /**
   * Only stores the references, so views passed here directly skip the id checks that bind
   * performs.
   */
  public DialogBottomLocationAccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btCancel, @NonNull AppCompatButton btConfirm,
      @NonNull ImageView ivCloseDialog, @NonNull TextView tvDetails, @NonNull TextView tvTitle,
      @NonNull View viewBackground, @NonNull View viewDraggable) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.ivCloseDialog = ivCloseDialog;
    this.tvDetails = tvDetails;
    this.tvTitle = tvTitle;
    this.viewBackground = viewBackground;
    this.viewDraggable = viewDraggable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomLocationAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomLocationAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and the view is added below instead, so the returned view is the
    // layout root rather than the parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.dialog_bottom_location_access, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomLocationAccessBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // returned null.
    int id;
    missingId: {
      // Each step sets id before searching and breaks on null, skipping the rest. With btConfirm
      // absent, id is R.id.btConfirm at the break and the last five lookups never run.
      id = R.id.btCancel;
      AppCompatButton btCancel = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btConfirm;
      AppCompatButton btConfirm = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.ivCloseDialog;
      ImageView ivCloseDialog = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.viewDraggable;
      View viewDraggable = ViewBindings.findChildViewById(rootView, id);
      if (viewDraggable == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new DialogBottomLocationAccessBinding((ConstraintLayout) rootView, btCancel,
          btConfirm, ivCloseDialog, tvDetails, tvTitle, viewBackground, viewDraggable);
    }
    // Resolves the numeric id to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
