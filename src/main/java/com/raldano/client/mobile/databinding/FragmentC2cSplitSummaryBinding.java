/*
 * Turns the split-summary fragment layout into typed fields: it inflates the layout, finds each
 * required child by ID, and builds one immutable object holding them. The inflate overloads always
 * end in bind. bind looks up every ID in a fixed order and wraps each included container in its
 * own binding class. It calls the constructor only when every lookup succeeds; the first ID that
 * comes back null ends the walk with a NullPointerException naming that resource. Every field is
 * final and set once, so the object is a snapshot of the view tree as it stood when bind ran.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.raldano.client.mobile.R;

/**
 * Implements ViewBinding so generic code can reach the layout through getRoot. Instances come from
 * inflate or bind, since those are what guarantee that every non-null argument was actually found.
 */
public final class FragmentC2cSplitSummaryBinding implements ViewBinding {

    /**
     * The layout's top-level view, supplied by the caller of bind. It is the very same object
     * later stored in svContainer.
     */
    @NonNull
    public final ScrollView rootView;

    /**
     * Holds a nested binding rather than a raw view. The included layout's own children are
     * reached through this object, which its class built from the container view found here.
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
     * One of three fields typed ContainerC2cSummaryExtraServiceBinding, alongside
     * insuranceExtraContainer and paymentMethodContainer. Each is a separate instance bound to a
     * different container view, so changing one leaves the other two as they were.
     */
    @NonNull
    public final ContainerC2cSummaryExtraServiceBinding cashOnDeliveryExtraContainer;

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ContainerC2cSummaryCollectDetailsBinding collectDetailsContainer;

    @NonNull
    public final ContainerC2cSummaryDeliveryDetailsBinding deliveryDetailsContainer;

    @NonNull
    public final ContainerC2cSummaryDeliveryTypeBinding deliveryMethodContainer;

    /**
     * Bound separately from the cash-on-delivery container, even though both use the same binding
     * class.
     */
    @NonNull
    public final ContainerC2cSummaryExtraServiceBinding insuranceExtraContainer;

    @NonNull
    public final ImageView ivInfo;

    @NonNull
    public final ContainerC2cSummaryPackageSizeBinding packageSizeContainer;

    /**
     * Uses the extra-service binding class rather than a payment-specific one, so it has the same
     * child structure as the two extra-service containers.
     */
    @NonNull
    public final ContainerC2cSummaryExtraServiceBinding paymentMethodContainer;

    @NonNull
    public final ContainerC2cSummaryPricingDetailsBinding paymentSummaryContainer;

    /**
     * Never looked up by ID; bind fills it by casting rootView. Reading it is therefore the same
     * as reading rootView or calling getRoot.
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
    public final TextView tvPaymentMethodLabel;

    @NonNull
    public final MaterialTextView tvReadConditionsAndPolicies;

    @NonNull
    public final View vGrayBackgroundInfo;

    /**
     * Stores its arguments with no checks of its own. The non-null guarantee comes from bind,
     * which reaches this call only after every lookup has returned a view.
     */
    public FragmentC2cSplitSummaryBinding(
            @NonNull ScrollView rootView,
            @NonNull ContainerC2cSummaryBillingDetailsBinding billingDetailsContainer,
            @NonNull TextView btnModifyBillingDetails,
            @NonNull TextView btnModifyCollectDetails,
            @NonNull TextView btnModifyDeliveryDetails,
            @NonNull TextView btnModifyDispatchDetails,
            @NonNull TextView btnModifyPaymentDetails,
            @NonNull ContainerC2cSummaryExtraServiceBinding cashOnDeliveryExtraContainer,
            @NonNull ConstraintLayout clContainer,
            @NonNull ContainerC2cSummaryCollectDetailsBinding collectDetailsContainer, @NonNull ContainerC2cSummaryDeliveryDetailsBinding deliveryDetailsContainer, @NonNull ContainerC2cSummaryDeliveryTypeBinding deliveryMethodContainer, @NonNull ContainerC2cSummaryExtraServiceBinding insuranceExtraContainer, @NonNull ImageView ivInfo,
            @NonNull ContainerC2cSummaryPackageSizeBinding packageSizeContainer, @NonNull ContainerC2cSummaryExtraServiceBinding paymentMethodContainer, @NonNull ContainerC2cSummaryPricingDetailsBinding paymentSummaryContainer, @NonNull ScrollView svContainer,
            @NonNull TextView tvBillingDetailsLabel,
            @NonNull TextView tvCollectDetailsLabel,
            @NonNull TextView tvDeliveryDetailsLabel,
            @NonNull TextView tvDispatchDetailsLabel,
            @NonNull TextView tvPaymentMethodLabel,
            @NonNull MaterialTextView tvReadConditionsAndPolicies,
            @NonNull View vGrayBackgroundInfo) {
        // Plain field assignments in parameter order; since the fields are final, this is the only
        // place they are ever set.
        this.rootView = rootView;
        this.billingDetailsContainer = billingDetailsContainer;
        this.btnModifyBillingDetails = btnModifyBillingDetails;
        this.btnModifyCollectDetails = btnModifyCollectDetails;
        this.btnModifyDeliveryDetails = btnModifyDeliveryDetails;
        this.btnModifyDispatchDetails = btnModifyDispatchDetails;
        this.btnModifyPaymentDetails = btnModifyPaymentDetails;
        this.cashOnDeliveryExtraContainer = cashOnDeliveryExtraContainer;
        this.clContainer = clContainer;
        this.collectDetailsContainer = collectDetailsContainer;
        this.deliveryDetailsContainer = deliveryDetailsContainer;
        this.deliveryMethodContainer = deliveryMethodContainer;
        this.insuranceExtraContainer = insuranceExtraContainer;
        this.ivInfo = ivInfo;
        this.packageSizeContainer = packageSizeContainer;
        this.paymentMethodContainer = paymentMethodContainer;
        this.paymentSummaryContainer = paymentSummaryContainer;
        this.svContainer = svContainer;
        this.tvBillingDetailsLabel = tvBillingDetailsLabel;
        this.tvCollectDetailsLabel = tvCollectDetailsLabel;
        this.tvDeliveryDetailsLabel = tvDeliveryDetailsLabel;
        this.tvDispatchDetailsLabel = tvDispatchDetailsLabel;
        this.tvPaymentMethodLabel = tvPaymentMethodLabel;
        this.tvReadConditionsAndPolicies = tvReadConditionsAndPolicies;
        this.vGrayBackgroundInfo = vGrayBackgroundInfo;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the ScrollView given to the constructor, the same instance as svContainer.
        return rootView;
    }

    @NonNull
    public static FragmentC2cSplitSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false. With no parent, the inflater has no container to build
        // layout parameters from, so the root's layout attributes are ignored until some caller
        // adds the view to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentC2cSplitSummaryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot set to false, even when attachToParent is true,
        // because LayoutInflater returns the parent rather than the new root when it attaches. The
        // parent is still passed so the root gets matching layout parameters.
        View root = inflater.inflate(R.layout.fragment_c2c_split_summary, parent, false);
        // A true attachToParent requires a non-null parent, or the call below throws
        // NullPointerException. The view is added before bind runs, so lookups happen on a tree
        // that is already attached.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path ends here, so inflated and externally supplied views pass the same
        // checks.
        return bind(root);
    }

    @NonNull
    public static FragmentC2cSplitSummaryBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up. It is reassigned just before each lookup, so
        // when a check fails and control falls out of the nested blocks, it still holds the ID
        // that came back null.
        int id;
        {
            // Lookups run in a fixed order, each nested inside the success of the one before. The
            // first failure skips all later ones.
            id = R.id.billingDetailsContainer;
            // ViewBindings.findChildViewById searches below rootView, not rootView itself. That is
            // why the root ScrollView is obtained by a cast further down rather than by ID.
            View billingDetailsContainer = ViewBindings.findChildViewById(rootView, id);
            if (billingDetailsContainer != null) {
                // The nested bind runs at once, before the remaining IDs are checked. If the
                // included layout lacks one of its own required children, that class's exception
                // is thrown here instead of this method's message.
                ContainerC2cSummaryBillingDetailsBinding billingDetailsBinding = ContainerC2cSummaryBillingDetailsBinding.bind(billingDetailsContainer);
                id = R.id.btnModifyBillingDetails;
                // The generic lookup casts its result to the declared type. If this ID belongs to
                // a view that is not a TextView, the result is a ClassCastException rather than
                // the missing-view message.
                TextView btnModifyBillingDetails = ViewBindings.findChildViewById(rootView, id);
                if (btnModifyBillingDetails != null) {
                    id = R.id.btnModifyCollectDetails;
                    TextView btnModifyCollectDetails = ViewBindings.findChildViewById(rootView, id);
                    if (btnModifyCollectDetails != null) {
                        id = R.id.btnModifyDeliveryDetails;
                        TextView btnModifyDeliveryDetails = ViewBindings.findChildViewById(rootView, id);
                        if (btnModifyDeliveryDetails != null) {
                            id = R.id.btnModifyDispatchDetails;
                            TextView btnModifyDispatchDetails = ViewBindings.findChildViewById(rootView, id);
                            if (btnModifyDispatchDetails != null) {
                                id = R.id.btnModifyPaymentDetails;
                                TextView btnModifyPaymentDetails = ViewBindings.findChildViewById(rootView, id);
                                if (btnModifyPaymentDetails != null) {
                                    id = R.id.cashOnDeliveryExtraContainer;
                                    // This container and two others are bound with the same class.
                                    // Each gets its own binding object over its own subtree.
                                    View cashOnDeliveryExtraContainer = ViewBindings.findChildViewById(rootView, id);
                                    if (cashOnDeliveryExtraContainer != null) {
                                        // The binding for the cash-on-delivery container, kept
                                        // apart from the insurance and payment-method bindings
                                        // built from the same class below.
                                        ContainerC2cSummaryExtraServiceBinding cashOnDeliveryExtraBinding = ContainerC2cSummaryExtraServiceBinding.bind(cashOnDeliveryExtraContainer);
                                        id = R.id.clContainer;
                                        // Declared as ConstraintLayout, so the view behind this ID
                                        // must be one, or a subclass, for the implicit cast to
                                        // succeed.
                                        ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
                                        if (clContainer != null) {
                                            id = R.id.collectDetailsContainer;
                                            View collectDetailsContainer = ViewBindings.findChildViewById(rootView, id);
                                            if (collectDetailsContainer != null) {
                                                // Bound right after its container is found, in the
                                                // same pattern as the other included layouts.
                                                ContainerC2cSummaryCollectDetailsBinding collectDetailsBinding = ContainerC2cSummaryCollectDetailsBinding.bind(collectDetailsContainer);
                                                id = R.id.deliveryDetailsContainer;
                                                View deliveryDetailsContainer = ViewBindings.findChildViewById(rootView, id);
                                                if (deliveryDetailsContainer != null) {
                                                    ContainerC2cSummaryDeliveryDetailsBinding deliveryDetailsBinding = ContainerC2cSummaryDeliveryDetailsBinding.bind(deliveryDetailsContainer);
                                                    id = R.id.deliveryMethodContainer;
                                                    View deliveryMethodContainer = ViewBindings.findChildViewById(rootView, id);
                                                    if (deliveryMethodContainer != null) {
                                                        ContainerC2cSummaryDeliveryTypeBinding deliveryMethodBinding = ContainerC2cSummaryDeliveryTypeBinding.bind(deliveryMethodContainer);
                                                        id = R.id.insuranceExtraContainer;
                                                        View insuranceExtraContainer = ViewBindings.findChildViewById(rootView, id);
                                                        if (insuranceExtraContainer != null) {
                                                            // The second extra-service binding, over a different
                                                            // container than the cash-on-delivery one.
                                                            ContainerC2cSummaryExtraServiceBinding insuranceExtraBinding = ContainerC2cSummaryExtraServiceBinding.bind(insuranceExtraContainer);
                                                            id = R.id.ivInfo;
                                                            ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
                                                            if (ivInfo != null) {
                                                                id = R.id.packageSizeContainer;
                                                                View packageSizeContainer = ViewBindings.findChildViewById(rootView, id);
                                                                if (packageSizeContainer != null) {
                                                                    // The package-size container is wrapped the same
                                                                    // way. A failure inside its own bind stops this
                                                                    // method before any later ID is checked.
                                                                    ContainerC2cSummaryPackageSizeBinding packageSizeBinding = ContainerC2cSummaryPackageSizeBinding.bind(packageSizeContainer);
                                                                    id = R.id.paymentMethodContainer;
                                                                    View paymentMethodContainer = ViewBindings.findChildViewById(rootView, id);
                                                                    if (paymentMethodContainer != null) {
                                                                        // The third instance of the extra-service binding
                                                                        // class, this time for the payment-method container.
                                                                        ContainerC2cSummaryExtraServiceBinding paymentMethodBinding = ContainerC2cSummaryExtraServiceBinding.bind(paymentMethodContainer);
                                                                        id = R.id.paymentSummaryContainer;
                                                                        View paymentSummaryContainer = ViewBindings.findChildViewById(rootView, id);
                                                                        if (paymentSummaryContainer != null) {
                                                                            ContainerC2cSummaryPricingDetailsBinding paymentSummaryBinding = ContainerC2cSummaryPricingDetailsBinding.bind(paymentSummaryContainer);
                                                                            // Takes no ID and assigns no new value to id. It
                                                                            // simply reuses rootView, so a layout whose root is
                                                                            // not a ScrollView fails here with
                                                                            // ClassCastException, not with the missing-view
                                                                            // message.
                                                                            ScrollView svContainer = (ScrollView) rootView;
                                                                            id = R.id.tvBillingDetailsLabel;
                                                                            TextView tvBillingDetailsLabel = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvBillingDetailsLabel != null) {
                                                                                id = R.id.tvCollectDetailsLabel;
                                                                                TextView tvCollectDetailsLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvCollectDetailsLabel != null) {
                                                                                    id = R.id.tvDeliveryDetailsLabel;
                                                                                    TextView tvDeliveryDetailsLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvDeliveryDetailsLabel != null) {
                                                                                        id = R.id.tvDispatchDetailsLabel;
                                                                                        TextView tvDispatchDetailsLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvDispatchDetailsLabel != null) {
                                                                                            id = R.id.tvPaymentMethodLabel;
                                                                                            TextView tvPaymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvPaymentMethodLabel != null) {
                                                                                                id = R.id.tvReadConditionsAndPolicies;
                                                                                                // Typed as MaterialTextView, unlike the other
                                                                                                // labels, so the view behind this ID must be that
                                                                                                // class or a subclass.
                                                                                                MaterialTextView tvReadConditionsAndPolicies = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvReadConditionsAndPolicies != null) {
                                                                                                    id = R.id.vGrayBackgroundInfo;
                                                                                                    // The last lookup in the chain. Only when this also
                                                                                                    // succeeds is the instance created.
                                                                                                    View vGrayBackgroundInfo = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (vGrayBackgroundInfo != null) {
                                                                                                        // Arguments must follow the constructor's parameter
                                                                                                        // order exactly. Several share a type, such as the
                                                                                                        // five modify TextViews or the three extra-service
                                                                                                        // bindings, so swapping two of them would still
                                                                                                        // compile but would silently exchange fields.
                                                                                                        return new FragmentC2cSplitSummaryBinding((ScrollView) rootView, billingDetailsBinding,
                                                                                                                btnModifyBillingDetails, btnModifyCollectDetails, btnModifyDeliveryDetails,
                                                                                                                btnModifyDispatchDetails, btnModifyPaymentDetails, cashOnDeliveryExtraBinding,
                                                                                                                clContainer, collectDetailsBinding, deliveryDetailsBinding,
                                                                                                                deliveryMethodBinding, insuranceExtraBinding, ivInfo, packageSizeBinding,
                                                                                                                paymentMethodBinding, paymentSummaryBinding, svContainer, tvBillingDetailsLabel,
                                                                                                                tvCollectDetailsLabel, tvDeliveryDetailsLabel, tvDispatchDetailsLabel,
                                                                                                                tvPaymentMethodLabel, tvReadConditionsAndPolicies, vGrayBackgroundInfo);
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
                    }
                }
            }
        }
        // Reached only when some lookup returned null, since the success path returns from the
        // innermost block. For example, if ivInfo is missing, id was last set to R.id.ivInfo, and
        // the message ends with that ID's full resource name as reported by getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
