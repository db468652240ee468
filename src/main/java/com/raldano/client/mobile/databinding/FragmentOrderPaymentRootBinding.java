/*
 * Wraps the fragment_order_payment_root layout, whose root view is itself a FragmentContainerView.
 * bind looks up no children: it casts the root once for each field, so rootView and navFragment
 * are the same object.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.raldano.client.mobile.R;

public final class FragmentOrderPaymentRootBinding implements ViewBinding {
    public final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView navFragment;

    public FragmentOrderPaymentRootBinding(@NonNull FragmentContainerView rootView,
            @NonNull FragmentContainerView navFragment) {
        this.rootView = rootView;
        this.navFragment = navFragment;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderPaymentRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderPaymentRootBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; a non-null parent is needed when attachToParent is true, since
        // addView is called on it.
        View root = inflater.inflate(R.layout.fragment_order_payment_root, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderPaymentRootBinding bind(@NonNull View rootView) {
        // With no ID lookups, this explicit null check is the only guard against a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a FragmentContainerView.
        FragmentContainerView navFragment = (FragmentContainerView) rootView;

        return new FragmentOrderPaymentRootBinding((FragmentContainerView) rootView, navFragment);
    }
}
