/*
 * Gives typed access to a bottom dialog for CVV entry. It exposes a continue button, a card
 * details block with holder name and masked number texts, a CVV input field with its layout and
 * frame, a title and a background view. Both inflate overloads inflate the dialog and forward its
 * root to bind, which can also wrap an existing tree. bind looks up ten children in a fixed order
 * and stops at the first missing one with a NullPointerException naming it. Otherwise it builds an
 * instance holding all of them.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.raldano.client.mobile.R;

public final class DialogBottomCvvValidationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btContinue;

    /**
     * A second ConstraintLayout found by id beneath the root, separate from rootView itself.
     */
    @NonNull
    public final ConstraintLayout clCardDetails;

    @NonNull
    public final FrameLayout flCvv;

    /**
     * Holds the text field itself; tilCvv holds its surrounding layout, and both are looked up
     * independently by id.
     */
    @NonNull
    public final TextInputEditText tiedCvv;

    @NonNull
    public final TextInputLayout tilCvv;

    @NonNull
    public final MaterialTextView tvCardHolderName;

    @NonNull
    public final MaterialTextView tvCardNumberMask;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewBackground;

    public DialogBottomCvvValidationBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btContinue,
            @NonNull ConstraintLayout clCardDetails, @NonNull FrameLayout flCvv, @NonNull TextInputEditText tiedCvv,
            @NonNull TextInputLayout tilCvv, @NonNull MaterialTextView tvCardHolderName,
            @NonNull MaterialTextView tvCardNumberMask, @NonNull TextView tvTitle, @NonNull View viewBackground) {
        this.rootView = rootView;
        this.btContinue = btContinue;
        this.clCardDetails = clCardDetails;
        this.flCvv = flCvv;
        this.tiedCvv = tiedCvv;
        this.tilCvv = tilCvv;
        this.tvCardHolderName = tvCardHolderName;
        this.tvCardNumberMask = tvCardNumberMask;
        this.tvTitle = tvTitle;
        this.viewBackground = viewBackground;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomCvvValidationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomCvvValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false returns the dialog's own root for bind, with parent used only for
        // layout params. If attachToParent is true, parent must not be null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_bottom_cvv_validation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomCvvValidationBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup searches beneath rootView, excluding the root itself, so nested children
        // such as tiedCvv are found however deep they sit. id is set before each search so a break
        // leaves it on the missing view. For example, a layout without flCvv reports flCvv and
        // never searches tiedCvv or anything after it.
        missingId: {
            id = R.id.btContinue;
            AppCompatButton btContinue = ViewBindings.findChildViewById(rootView, id);
            if (btContinue == null) {
                break missingId;
            }

            id = R.id.clCardDetails;
            ConstraintLayout clCardDetails = ViewBindings.findChildViewById(rootView, id);
            if (clCardDetails == null) {
                break missingId;
            }

            id = R.id.flCvv;
            FrameLayout flCvv = ViewBindings.findChildViewById(rootView, id);
            if (flCvv == null) {
                break missingId;
            }

            id = R.id.tiedCvv;
            TextInputEditText tiedCvv = ViewBindings.findChildViewById(rootView, id);
            if (tiedCvv == null) {
                break missingId;
            }

            id = R.id.tilCvv;
            TextInputLayout tilCvv = ViewBindings.findChildViewById(rootView, id);
            if (tilCvv == null) {
                break missingId;
            }

            id = R.id.tvCardHolderName;
            MaterialTextView tvCardHolderName = ViewBindings.findChildViewById(rootView, id);
            if (tvCardHolderName == null) {
                break missingId;
            }

            id = R.id.tvCardNumberMask;
            MaterialTextView tvCardNumberMask = ViewBindings.findChildViewById(rootView, id);
            if (tvCardNumberMask == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewBackground;
            View viewBackground = ViewBindings.findChildViewById(rootView, id);
            if (viewBackground == null) {
                break missingId;
            }

            // The cast requires the dialog's root element to be a ConstraintLayout; otherwise
            // ClassCastException is thrown here.
            return new DialogBottomCvvValidationBinding((ConstraintLayout) rootView, btContinue, clCardDetails, flCvv,
                    tiedCvv, tilCvv, tvCardHolderName, tvCardNumberMask, tvTitle, viewBackground);
        }
        // Converts the integer id into its full resource name so the exception names the missing
        // layout entry, for example the tilCvv id, rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
