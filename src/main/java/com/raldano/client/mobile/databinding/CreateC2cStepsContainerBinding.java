/*
 * Binds a container layout holding four step sub-layouts and turns each found child into its own
 * C2cStepBinding. Callers then reach a step's inner views through one object. Both inflate
 * overloads inflate the container and pass its root to bind, and bind can also wrap an existing
 * container view. Steps are searched as billing payment, delivery details, dispatch details, then
 * summary. A missing step stops the sequence with a NullPointerException carrying that step's
 * resource name.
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

public final class CreateC2cStepsContainerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Each step field stores the nested binding built from the step's view, not the view itself.
     */
    @NonNull
    public final C2cStepBinding stepBillingPayment;

    @NonNull
    public final C2cStepBinding stepDeliveryDetails;

    @NonNull
    public final C2cStepBinding stepDispatchDetails;

    @NonNull
    public final C2cStepBinding stepSummary;

    public CreateC2cStepsContainerBinding(@NonNull ConstraintLayout rootView,
            @NonNull C2cStepBinding stepBillingPayment, @NonNull C2cStepBinding stepDeliveryDetails,
            @NonNull C2cStepBinding stepDispatchDetails, @NonNull C2cStepBinding stepSummary) {
        this.rootView = rootView;
        this.stepBillingPayment = stepBillingPayment;
        this.stepDeliveryDetails = stepDeliveryDetails;
        this.stepDispatchDetails = stepDispatchDetails;
        this.stepSummary = stepSummary;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreateC2cStepsContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreateC2cStepsContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the container's own root comes back for bind, with parent used
        // only for layout params. attachToParent true needs a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.create_c2c_steps_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreateC2cStepsContainerBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search so the shared error path below reports exactly which
        // step view was absent.
        missingId: {
            id = R.id.stepBillingPayment;
            View stepBillingPayment = ViewBindings.findChildViewById(rootView, id);
            if (stepBillingPayment == null) {
                break missingId;
            }
            // The found view is wrapped in its own binding at once, so this nested bind runs
            // before the next step is searched for. If the delivery details view is then missing,
            // billing payment has already been bound.
            C2cStepBinding binding_stepBillingPayment = C2cStepBinding.bind(stepBillingPayment);

            id = R.id.stepDeliveryDetails;
            View stepDeliveryDetails = ViewBindings.findChildViewById(rootView, id);
            if (stepDeliveryDetails == null) {
                break missingId;
            }
            C2cStepBinding binding_stepDeliveryDetails = C2cStepBinding.bind(stepDeliveryDetails);

            id = R.id.stepDispatchDetails;
            View stepDispatchDetails = ViewBindings.findChildViewById(rootView, id);
            if (stepDispatchDetails == null) {
                break missingId;
            }
            C2cStepBinding binding_stepDispatchDetails = C2cStepBinding.bind(stepDispatchDetails);

            id = R.id.stepSummary;
            View stepSummary = ViewBindings.findChildViewById(rootView, id);
            if (stepSummary == null) {
                break missingId;
            }
            C2cStepBinding binding_stepSummary = C2cStepBinding.bind(stepSummary);

            // Casting requires the container's root element to be a ConstraintLayout, otherwise
            // ClassCastException is thrown.
            return new CreateC2cStepsContainerBinding((ConstraintLayout) rootView, binding_stepBillingPayment,
                    binding_stepDeliveryDetails, binding_stepDispatchDetails, binding_stepSummary);
        }
        // Resolves the integer id to its resource name so the exception message identifies the
        // missing step by its layout id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
