/*
 * Binds a split step-progress container: four link images plus five step sub-layouts, each step
 * wrapped in a C2cStepLiteBinding. Both inflate overloads inflate the container and forward its
 * root to bind. bind can also be applied to an already inflated view. bind checks the four images
 * first, then the steps as billing payment, dispatch details, recipient details, sender details
 * and summary. It binds each step as soon as that step is found. The first absent id aborts the
 * whole sequence with a NullPointerException naming it. Otherwise the constructor stores all nine
 * references for the caller's lifetime of the binding.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldano.client.mobile.R;

public final class CreateC2cStepsSplitContainerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The four link images are separate fields; nothing here pairs them with particular steps.
     */
    @NonNull
    public final ImageView ivProgressLink1;

    @NonNull
    public final ImageView ivProgressLink2;

    @NonNull
    public final ImageView ivProgressLink3;

    @NonNull
    public final ImageView ivProgressLink4;

    /**
     * Step fields hold nested lite bindings built from each step's view, not the views themselves.
     */
    @NonNull
    public final C2cStepLiteBinding stepBillingPayment;

    @NonNull
    public final C2cStepLiteBinding stepDispatchDetails;

    @NonNull
    public final C2cStepLiteBinding stepRecipientDetails;

    @NonNull
    public final C2cStepLiteBinding stepSenderDetails;

    @NonNull
    public final C2cStepLiteBinding stepSummary;

    public CreateC2cStepsSplitContainerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivProgressLink1, @NonNull ImageView ivProgressLink2, @NonNull ImageView ivProgressLink3,
            @NonNull ImageView ivProgressLink4, @NonNull C2cStepLiteBinding stepBillingPayment,
            @NonNull C2cStepLiteBinding stepDispatchDetails, @NonNull C2cStepLiteBinding stepRecipientDetails,
            @NonNull C2cStepLiteBinding stepSenderDetails, @NonNull C2cStepLiteBinding stepSummary) {
        this.rootView = rootView;
        this.ivProgressLink1 = ivProgressLink1;
        this.ivProgressLink2 = ivProgressLink2;
        this.ivProgressLink3 = ivProgressLink3;
        this.ivProgressLink4 = ivProgressLink4;
        this.stepBillingPayment = stepBillingPayment;
        this.stepDispatchDetails = stepDispatchDetails;
        this.stepRecipientDetails = stepRecipientDetails;
        this.stepSenderDetails = stepSenderDetails;
        this.stepSummary = stepSummary;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreateC2cStepsSplitContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreateC2cStepsSplitContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the container root rather than parent, which bind needs;
        // parent only shapes layout params. A true attachToParent with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.create_c2c_steps_split_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreateC2cStepsSplitContainerBinding bind(@NonNull View rootView) {
        int id;
        // Each assignment to id precedes its search, so on a break id names the first missing
        // view. For example, a layout lacking ivProgressLink3 and stepSummary reports
        // ivProgressLink3, and no step is searched at all.
        missingId: {
            id = R.id.ivProgressLink1;
            ImageView ivProgressLink1 = ViewBindings.findChildViewById(rootView, id);
            if (ivProgressLink1 == null) {
                break missingId;
            }

            id = R.id.ivProgressLink2;
            ImageView ivProgressLink2 = ViewBindings.findChildViewById(rootView, id);
            if (ivProgressLink2 == null) {
                break missingId;
            }

            id = R.id.ivProgressLink3;
            ImageView ivProgressLink3 = ViewBindings.findChildViewById(rootView, id);
            if (ivProgressLink3 == null) {
                break missingId;
            }

            id = R.id.ivProgressLink4;
            ImageView ivProgressLink4 = ViewBindings.findChildViewById(rootView, id);
            if (ivProgressLink4 == null) {
                break missingId;
            }

            // Steps are looked up only after all four images are found, in the order billing,
            // dispatch, recipient, sender, summary.
            id = R.id.stepBillingPayment;
            View stepBillingPayment = ViewBindings.findChildViewById(rootView, id);
            if (stepBillingPayment == null) {
                break missingId;
            }
            // Binding happens right after each find, so earlier steps' nested binds have already
            // run if a later step turns out missing.
            C2cStepLiteBinding binding_stepBillingPayment = C2cStepLiteBinding.bind(stepBillingPayment);

            id = R.id.stepDispatchDetails;
            View stepDispatchDetails = ViewBindings.findChildViewById(rootView, id);
            if (stepDispatchDetails == null) {
                break missingId;
            }
            C2cStepLiteBinding binding_stepDispatchDetails = C2cStepLiteBinding.bind(stepDispatchDetails);

            id = R.id.stepRecipientDetails;
            View stepRecipientDetails = ViewBindings.findChildViewById(rootView, id);
            if (stepRecipientDetails == null) {
                break missingId;
            }
            C2cStepLiteBinding binding_stepRecipientDetails = C2cStepLiteBinding.bind(stepRecipientDetails);

            id = R.id.stepSenderDetails;
            View stepSenderDetails = ViewBindings.findChildViewById(rootView, id);
            if (stepSenderDetails == null) {
                break missingId;
            }
            C2cStepLiteBinding binding_stepSenderDetails = C2cStepLiteBinding.bind(stepSenderDetails);

            id = R.id.stepSummary;
            View stepSummary = ViewBindings.findChildViewById(rootView, id);
            if (stepSummary == null) {
                break missingId;
            }
            C2cStepLiteBinding binding_stepSummary = C2cStepLiteBinding.bind(stepSummary);

            // The cast requires the container's root element to be a ConstraintLayout, otherwise
            // it throws ClassCastException.
            return new CreateC2cStepsSplitContainerBinding((ConstraintLayout) rootView, ivProgressLink1, ivProgressLink2,
                    ivProgressLink3, ivProgressLink4, binding_stepBillingPayment, binding_stepDispatchDetails,
                    binding_stepRecipientDetails, binding_stepSenderDetails, binding_stepSummary);
        }
        // Turns the integer id into its full resource name, so the message identifies the layout
        // entry instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
