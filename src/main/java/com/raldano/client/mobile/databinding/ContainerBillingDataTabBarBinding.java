/*
 * Wraps the view tree of the container_billing_data_tab_bar layout, a ConstraintLayout root
 * holding tvBusiness and tvIndividual labels, one indicator view for each of them, and the
 * guideline verticalGuideline50. inflate builds the tree and hands it to bind, which looks up the
 * five children in order and throws on the first one it cannot find, naming its id. The resulting
 * object only holds references; nothing in this class changes which indicator is visible or reacts
 * to taps.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldano.client.mobile.R;

public final class ContainerBillingDataTabBarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvBusiness;

    @NonNull
    public final TextView tvIndividual;

    @NonNull
    public final View vBusinessSelectedIndicator;

    @NonNull
    public final View vIndividualSelectedIndicator;

    @NonNull
    public final Guideline verticalGuideline50;

    /**
     * Arguments are positional and pairs share a type, TextView for the two labels and View for
     * the two indicators, so swapping either pair here or in bind compiles but cross-wires them.
     */
    public ContainerBillingDataTabBarBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvBusiness, @NonNull TextView tvIndividual,
            @NonNull View vBusinessSelectedIndicator, @NonNull View vIndividualSelectedIndicator,
            @NonNull Guideline verticalGuideline50) {
        this.rootView = rootView;
        this.tvBusiness = tvBusiness;
        this.tvIndividual = tvIndividual;
        this.vBusinessSelectedIndicator = vBusinessSelectedIndicator;
        this.vIndividualSelectedIndicator = vIndividualSelectedIndicator;
        this.verticalGuideline50 = verticalGuideline50;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContainerBillingDataTabBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root's layout_ attributes are ignored, so the caller must set
        // LayoutParams when it places the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContainerBillingDataTabBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, so bind gets the layout root; when attachToParent is
        // true, parent must be non-null for addView to succeed.
        View root = inflater.inflate(R.layout.container_billing_data_tab_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContainerBillingDataTabBarBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so after a break it identifies the first child that
        // was not found.
        missingId: {
            id = R.id.tvBusiness;
            TextView tvBusiness = ViewBindings.findChildViewById(rootView, id);
            if (tvBusiness == null) {
                break missingId;
            }

            id = R.id.tvIndividual;
            TextView tvIndividual = ViewBindings.findChildViewById(rootView, id);
            if (tvIndividual == null) {
                break missingId;
            }

            id = R.id.vBusinessSelectedIndicator;
            View vBusinessSelectedIndicator = ViewBindings.findChildViewById(rootView, id);
            if (vBusinessSelectedIndicator == null) {
                break missingId;
            }

            id = R.id.vIndividualSelectedIndicator;
            View vIndividualSelectedIndicator = ViewBindings.findChildViewById(rootView, id);
            if (vIndividualSelectedIndicator == null) {
                break missingId;
            }

            id = R.id.verticalGuideline50;
            // A view found under this id but not a Guideline fails with ClassCastException at this
            // assignment, since findChildViewById is generic.
            Guideline verticalGuideline50 = ViewBindings.findChildViewById(rootView, id);
            if (verticalGuideline50 == null) {
                break missingId;
            }

            // The cast requires the view given to bind to be a ConstraintLayout, or
            // ClassCastException is thrown here.
            return new ContainerBillingDataTabBarBinding((ConstraintLayout) rootView, tvBusiness,
                    tvIndividual, vBusinessSelectedIndicator, vIndividualSelectedIndicator,
                    verticalGuideline50);
        }
        // Reached only by a break; for example, if vIndividualSelectedIndicator is absent, the
        // message ends with the resource name of R.id.vIndividualSelectedIndicator, of the form
        // package:id/vIndividualSelectedIndicator.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
