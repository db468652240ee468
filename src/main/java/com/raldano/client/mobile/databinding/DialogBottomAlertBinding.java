/*
 * Gives typed access to a bottom alert dialog layout: cancel and confirm buttons, a close icon,
 * two text views, a background view and a drag handle view. inflate inflates the layout and passes
 * its root to bind, and bind can wrap an existing tree directly. bind searches seven ids in a
 * fixed order and throws on the first one absent. Only then does it call the constructor, so a
 * built instance always has every field set.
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

public final class DialogBottomAlertBinding implements ViewBinding {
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
    public final TextView tvLogout;

    /**
     * Plain View fields accept any view type carrying the id; no more specific type is required.
     */
    @NonNull
    public final View viewBackground;

    @NonNull
    public final View viewDraggable;

    public DialogBottomAlertBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btCancel,
            @NonNull AppCompatButton btConfirm, @NonNull ImageView ivCloseDialog, @NonNull TextView tvDetails,
            @NonNull TextView tvLogout, @NonNull View viewBackground, @NonNull View viewDraggable) {
        this.rootView = rootView;
        this.btCancel = btCancel;
        this.btConfirm = btConfirm;
        this.ivCloseDialog = ivCloseDialog;
        this.tvDetails = tvDetails;
        this.tvLogout = tvLogout;
        this.viewBackground = viewBackground;
        this.viewDraggable = viewDraggable;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the dialog root as the return value for bind, while parent
        // still supplies layout params. attachToParent true demands a non-null parent or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_bottom_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomAlertBinding bind(@NonNull View rootView) {
        int id;
        // The label gives one exit path for all failures. Because id is set just before each
        // lookup, a break leaves it on the missing view. For example, no tvDetails means the error
        // names tvDetails and tvLogout is never searched.
        missingId: {
            id = R.id.btCancel;
            AppCompatButton btCancel = ViewBindings.findChildViewById(rootView, id);
            if (btCancel == null) {
                break missingId;
            }

            id = R.id.btConfirm;
            AppCompatButton btConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btConfirm == null) {
                break missingId;
            }

            id = R.id.ivCloseDialog;
            ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseDialog == null) {
                break missingId;
            }

            id = R.id.tvDetails;
            TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvDetails == null) {
                break missingId;
            }

            id = R.id.tvLogout;
            TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
            if (tvLogout == null) {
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

            // Requires the layout's root element to be a ConstraintLayout; any other type throws
            // ClassCastException at this cast.
            return new DialogBottomAlertBinding((ConstraintLayout) rootView, btCancel, btConfirm, ivCloseDialog,
                    tvDetails, tvLogout, viewBackground, viewDraggable);
        }
        // Resolves the id to its resource name for a readable error instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
