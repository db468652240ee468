/*
 * Gives typed access to the views of the fragment_c2c_summary layout, so callers read fields
 * instead of repeating findViewById. The inflate methods build the view tree and pass its root to
 * bind. bind looks up each required id under that root in a fixed order and wraps each included
 * container in its own binding object before handing everything to the constructor. All fields are
 * final and set once, tying a binding to the single tree it was built from. If any required view
 * is absent, bind throws rather than returning a partial binding.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.raldano.client.mobile.R;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the root view;
 * getRoot narrows the return type to ScrollView for callers that know this class.
 */
public final class FragmentC2cSummaryBinding implements ViewBinding {
    /**
     * The outermost view of the layout; bind fills this and svContainer from the same root
     * reference, so both point at one ScrollView.
     */
    @NonNull
    public final ScrollView rootView;

    /**
     * Holds a nested binding rather than a View: the included layout's own child views are reached
     * through this object's fields.
     */
    @NonNull
    public final ContainerC2cSummaryBillingDetailsBinding billingDetailsContainer;

    @NonNull
    public final TextView btnModifyBillingDetails;

    @NonNull
    public final TextView btnModifyCollectDetails;

    @NonNull
    public final TextView btnModifyDeliveryDetails;

    @NonNull
    public final TextView btnModifyDispatchDetails;

    @NonNull
    public final TextView btnModifyPaymentDetails;

    /**
     * One of three fields typed ContainerC2cSummaryExtraServiceBinding, with
     * insuranceExtraContainer and paymentMethodContainer; each wraps the view found under its own
     * id, so equally named child fields on the three objects refer to different views.
     */
    @NonNull
    public final ContainerC2cSummaryExtraServiceBinding cashOnDeliveryExtraContainer;

    @NonNull
    public final MaterialCheckBox cbTermsAndConditions;

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ContainerC2cSummaryCollectDetailsBinding collectDetailsContainer;

    @NonNull
    public final ContainerC2cSummaryDeliveryDetailsBinding deliveryDetailsContainer;

    @NonNull
    public final ContainerC2cSummaryDeliveryTypeBinding deliveryMethodContainer;

    @NonNull
    public final ContainerC2cSummaryExtraServiceBinding insuranceExtraContainer;

    @NonNull
    public final ContainerC2cSummaryPackageSizeBinding packageSizeContainer;

    @NonNull
    public final ContainerC2cSummaryExtraServiceBinding paymentMethodContainer;

    @NonNull
    public final ContainerC2cSummaryPricingDetailsBinding paymentSummaryContainer;

    @NonNull
    public final View separator;

    /**
     * Never looked up by id: bind takes it by casting the root, so it is the same object as
     * rootView.
     */
    @NonNull
    public final ScrollView svContainer;

    @NonNull
    public final TextView tvBillingDetailsLabel;

    @NonNull
    public final TextView tvCollectDetailsLabel;

    @NonNull
    public final TextView tvDeliveryDetailsLabel;

    @NonNull
    public final TextView tvDispatchDetailsLabel;

    @NonNull
    public final TextView tvErrorTermsRequired;

    @NonNull
    public final TextView tvPaymentMethodLabel;

    @NonNull
    public final MaterialTextView tvReadConditionsAndPolicies;

    public FragmentC2cSummaryBinding(@NonNull ScrollView rootView, @NonNull ContainerC2cSummaryBillingDetailsBinding billingDetailsContainer, @NonNull TextView btnModifyBillingDetails, @NonNull TextView btnModifyCollectDetails, @NonNull TextView btnModifyDeliveryDetails, @NonNull TextView btnModifyDispatchDetails, @NonNull TextView btnModifyPaymentDetails, @NonNull ContainerC2cSummaryExtraServiceBinding cashOnDeliveryExtraContainer, @NonNull MaterialCheckBox cbTermsAndConditions, @NonNull ConstraintLayout clContainer, @NonNull ContainerC2cSummaryCollectDetailsBinding collectDetailsContainer, @NonNull ContainerC2cSummaryDeliveryDetailsBinding deliveryDetailsContainer, @NonNull ContainerC2cSummaryDeliveryTypeBinding deliveryMethodContainer, @NonNull ContainerC2cSummaryExtraServiceBinding insuranceExtraContainer, @NonNull ContainerC2cSummaryPackageSizeBinding packageSizeContainer, @NonNull ContainerC2cSummaryExtraServiceBinding paymentMethodContainer, @NonNull ContainerC2cSummaryPricingDetailsBinding paymentSummaryContainer, @NonNull View separator, @NonNull ScrollView svContainer, @NonNull TextView tvBillingDetailsLabel, @NonNull TextView tvCollectDetailsLabel, @NonNull TextView tvDeliveryDetailsLabel, @NonNull TextView tvDispatchDetailsLabel, @NonNull TextView tvErrorTermsRequired, @NonNull TextView tvPaymentMethodLabel, @NonNull MaterialTextView tvReadConditionsAndPolicies) {
        this.rootView = rootView;
        this.billingDetailsContainer = billingDetailsContainer;
        this.btnModifyBillingDetails = btnModifyBillingDetails;
        this.btnModifyCollectDetails = btnModifyCollectDetails;
        this.btnModifyDeliveryDetails = btnModifyDeliveryDetails;
        this.btnModifyDispatchDetails = btnModifyDispatchDetails;
        this.btnModifyPaymentDetails = btnModifyPaymentDetails;
        this.cashOnDeliveryExtraContainer = cashOnDeliveryExtraContainer;
        this.cbTermsAndConditions = cbTermsAndConditions;
        this.clContainer = clContainer;
        this.collectDetailsContainer = collectDetailsContainer;
        this.deliveryDetailsContainer = deliveryDetailsContainer;
        this.deliveryMethodContainer = deliveryMethodContainer;
        this.insuranceExtraContainer = insuranceExtraContainer;
        this.packageSizeContainer = packageSizeContainer;
        this.paymentMethodContainer = paymentMethodContainer;
        this.paymentSummaryContainer = paymentSummaryContainer;
        this.separator = separator;
        this.svContainer = svContainer;
        this.tvBillingDetailsLabel = tvBillingDetailsLabel;
        this.tvCollectDetailsLabel = tvCollectDetailsLabel;
        this.tvDeliveryDetailsLabel = tvDeliveryDetailsLabel;
        this.tvDispatchDetailsLabel = tvDispatchDetailsLabel;
        this.tvErrorTermsRequired = tvErrorTermsRequired;
        this.tvPaymentMethodLabel = tvPaymentMethodLabel;
        this.tvReadConditionsAndPolicies = tvReadConditionsAndPolicies;
    }

    /**
     * Returns the top of the tree that inflate built or that bind was given, the view to add to a
     * container or hand to the host.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. With a null parent, LayoutInflater cannot turn
     * the root's layout_ attributes into LayoutParams, so a container that later receives the root
     * falls back to its own default LayoutParams unless the caller sets them.
     */
    @NonNull
    public static FragmentC2cSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent so the root gets LayoutParams matching it, but always inflates with attach
     * false, because LayoutInflater returns the parent instead of the layout root when it
     * attaches, and bind needs the layout root. Attaching is then done by hand with addView, so
     * attachToParent true needs a non-null parent.
     */
    @NonNull
    public static FragmentC2cSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_c2c_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // When attaching, bind runs after addView, so if a required id is missing the exception is
        // thrown with the root already added to parent.
        return bind(root);
    }

    /**
     * Looks up every required id under rootView in constructor-parameter order and returns a
     * binding only when all are found. If several views are missing, only the first in this order
     * is reported: with both separator and tvBillingDetailsLabel absent, the separator lookup
     * breaks out first and the message names separator. rootView must also be a ScrollView, or the
     * casts below throw ClassCastException.
     */
    @NonNull
    public static FragmentC2cSummaryBinding bind(@NonNull View rootView) {
        // Reassigned right before each lookup and read after the labeled block ends, so at the
        // throw it holds the id of the step that failed; a new lookup must set it first or the
        // message would name the wrong view.
        int id;
        // Every break missingId, and every failed container check that skips its nested if, leaves
        // this block and falls through to the throw after it; the return inside is the only way
        // out without an exception.
        missingId: {
            id = R.id.billingDetailsContainer;
            View billingDetailsContainer = ViewBindings.findChildViewById(rootView, id);
            // Included containers are tested with != null and nest everything after them, while
            // plain views break out early; both routes end at the throw. A missing
            // billingDetailsContainer skips the whole nested body with id still equal to
            // R.id.billingDetailsContainer, so the message names that container.
            if (billingDetailsContainer != null) {
                // The nested binding is built from the container view as soon as it is found,
                // before the remaining lookups run.
                ContainerC2cSummaryBillingDetailsBinding binding_billingDetailsContainer = ContainerC2cSummaryBillingDetailsBinding.bind(billingDetailsContainer);
                id = R.id.btnModifyBillingDetails;
                // findChildViewById is generic, so the cast to TextView happens at this
                // assignment: a view that has this id but another class throws ClassCastException
                // here instead of yielding null.
                TextView btnModifyBillingDetails = ViewBindings.findChildViewById(rootView, id);
                if (btnModifyBillingDetails == null) {
                    break missingId;
                }

                id = R.id.btnModifyCollectDetails;
                TextView btnModifyCollectDetails = ViewBindings.findChildViewById(rootView, id);
                if (btnModifyCollectDetails == null) {
                    break missingId;
                }

                id = R.id.btnModifyDeliveryDetails;
                TextView btnModifyDeliveryDetails = ViewBindings.findChildViewById(rootView, id);
                if (btnModifyDeliveryDetails == null) {
                    break missingId;
                }

                id = R.id.btnModifyDispatchDetails;
                TextView btnModifyDispatchDetails = ViewBindings.findChildViewById(rootView, id);
                if (btnModifyDispatchDetails == null) {
                    break missingId;
                }

                id = R.id.btnModifyPaymentDetails;
                TextView btnModifyPaymentDetails = ViewBindings.findChildViewById(rootView, id);
                if (btnModifyPaymentDetails == null) {
                    break missingId;
                }

                id = R.id.cashOnDeliveryExtraContainer;
                View cashOnDeliveryExtraContainer = ViewBindings.findChildViewById(rootView, id);
                if (cashOnDeliveryExtraContainer != null) {
                    // First of three separate ContainerC2cSummaryExtraServiceBinding instances;
                    // insuranceExtraContainer and paymentMethodContainer get their own further
                    // down.
                    ContainerC2cSummaryExtraServiceBinding binding_cashOnDeliveryExtraContainer = ContainerC2cSummaryExtraServiceBinding.bind(cashOnDeliveryExtraContainer);
                    id = R.id.cbTermsAndConditions;
                    MaterialCheckBox cbTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
                    if (cbTermsAndConditions == null) {
                        break missingId;
                    }

                    id = R.id.clContainer;
                    ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
                    if (clContainer == null) {
                        break missingId;
                    }

                    id = R.id.collectDetailsContainer;
                    View collectDetailsContainer = ViewBindings.findChildViewById(rootView, id);
                    if (collectDetailsContainer != null) {
                        ContainerC2cSummaryCollectDetailsBinding binding_collectDetailsContainer = ContainerC2cSummaryCollectDetailsBinding.bind(collectDetailsContainer);
                        id = R.id.deliveryDetailsContainer;
                        View deliveryDetailsContainer = ViewBindings.findChildViewById(rootView, id);
                        if (deliveryDetailsContainer != null) {
                            ContainerC2cSummaryDeliveryDetailsBinding binding_deliveryDetailsContainer = ContainerC2cSummaryDeliveryDetailsBinding.bind(deliveryDetailsContainer);
                            id = R.id.deliveryMethodContainer;
                            View deliveryMethodContainer = ViewBindings.findChildViewById(rootView, id);
                            if (deliveryMethodContainer != null) {
                                ContainerC2cSummaryDeliveryTypeBinding binding_deliveryMethodContainer = ContainerC2cSummaryDeliveryTypeBinding.bind(deliveryMethodContainer);
                                id = R.id.insuranceExtraContainer;
                                View insuranceExtraContainer = ViewBindings.findChildViewById(rootView, id);
                                if (insuranceExtraContainer != null) {
                                    ContainerC2cSummaryExtraServiceBinding binding_insuranceExtraContainer = ContainerC2cSummaryExtraServiceBinding.bind(insuranceExtraContainer);
                                    id = R.id.packageSizeContainer;
                                    View packageSizeContainer = ViewBindings.findChildViewById(rootView, id);
                                    if (packageSizeContainer != null) {
                                        ContainerC2cSummaryPackageSizeBinding binding_packageSizeContainer = ContainerC2cSummaryPackageSizeBinding.bind(packageSizeContainer);
                                        id = R.id.paymentMethodContainer;
                                        View paymentMethodContainer = ViewBindings.findChildViewById(rootView, id);
                                        if (paymentMethodContainer != null) {
                                            ContainerC2cSummaryExtraServiceBinding binding_paymentMethodContainer = ContainerC2cSummaryExtraServiceBinding.bind(paymentMethodContainer);
                                            id = R.id.paymentSummaryContainer;
                                            View paymentSummaryContainer = ViewBindings.findChildViewById(rootView, id);
                                            if (paymentSummaryContainer != null) {
                                                ContainerC2cSummaryPricingDetailsBinding binding_paymentSummaryContainer = ContainerC2cSummaryPricingDetailsBinding.bind(paymentSummaryContainer);
                                                id = R.id.separator;
                                                View separator = ViewBindings.findChildViewById(rootView, id);
                                                if (separator == null) {
                                                    break missingId;
                                                }

                                                // Needs no lookup or null check because it is the
                                                // root itself; if the root is not a ScrollView, this
                                                // cast throws ClassCastException even though every
                                                // lookup before it succeeded.
                                                ScrollView svContainer = (ScrollView) rootView;

                                                id = R.id.tvBillingDetailsLabel;
                                                TextView tvBillingDetailsLabel = ViewBindings.findChildViewById(rootView, id);
                                                if (tvBillingDetailsLabel == null) {
                                                    break missingId;
                                                }

                                                id = R.id.tvCollectDetailsLabel;
                                                TextView tvCollectDetailsLabel = ViewBindings.findChildViewById(rootView, id);
                                                if (tvCollectDetailsLabel == null) {
                                                    break missingId;
                                                }

                                                id = R.id.tvDeliveryDetailsLabel;
                                                TextView tvDeliveryDetailsLabel = ViewBindings.findChildViewById(rootView, id);
                                                if (tvDeliveryDetailsLabel == null) {
                                                    break missingId;
                                                }

                                                id = R.id.tvDispatchDetailsLabel;
                                                TextView tvDispatchDetailsLabel = ViewBindings.findChildViewById(rootView, id);
                                                if (tvDispatchDetailsLabel == null) {
                                                    break missingId;
                                                }

                                                id = R.id.tvErrorTermsRequired;
                                                TextView tvErrorTermsRequired = ViewBindings.findChildViewById(rootView, id);
                                                if (tvErrorTermsRequired == null) {
                                                    break missingId;
                                                }

                                                id = R.id.tvPaymentMethodLabel;
                                                TextView tvPaymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
                                                if (tvPaymentMethodLabel == null) {
                                                    break missingId;
                                                }

                                                id = R.id.tvReadConditionsAndPolicies;
                                                MaterialTextView tvReadConditionsAndPolicies = ViewBindings.findChildViewById(rootView, id);
                                                if (tvReadConditionsAndPolicies == null) {
                                                    break missingId;
                                                }

                                                // Reached only when every lookup above found its
                                                // view. Arguments must follow the constructor's
                                                // parameter order exactly: many neighbours share a
                                                // type, such as the five TextView btnModify fields
                                                // in a row, so a swap would still compile but bind
                                                // the wrong views.
                                                return new FragmentC2cSummaryBinding((ScrollView) rootView, binding_billingDetailsContainer, btnModifyBillingDetails, btnModifyCollectDetails, btnModifyDeliveryDetails, btnModifyDispatchDetails, btnModifyPaymentDetails, binding_cashOnDeliveryExtraContainer, cbTermsAndConditions, clContainer, binding_collectDetailsContainer, binding_deliveryDetailsContainer, binding_deliveryMethodContainer, binding_insuranceExtraContainer, binding_packageSizeContainer, binding_paymentMethodContainer, binding_paymentSummaryContainer, separator, svContainer, tvBillingDetailsLabel, tvCollectDetailsLabel, tvDeliveryDetailsLabel, tvDispatchDetailsLabel, tvErrorTermsRequired, tvPaymentMethodLabel, tvReadConditionsAndPolicies);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric id into its package:type/name form, e.g.
        // com.raldano.client.mobile:id/separator. This String may share the label's name because
        // Java keeps labels and variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // Absence is reported as a NullPointerException carrying the resource name, so bind and
        // both inflate methods never return a binding with a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
