/*
 * Binds a layout whose root is itself a FragmentContainerView, so bind does no child lookups and
 * both fields hold that one root.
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

public final class FragmentDeliveryOptionsRootBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView navFragment;

    public FragmentDeliveryOptionsRootBinding(@NonNull FragmentContainerView rootView, @NonNull FragmentContainerView navFragment) {
        this.rootView = rootView;
        this.navFragment = navFragment;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeliveryOptionsRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeliveryOptionsRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_delivery_options_root, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeliveryOptionsRootBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so this explicit check is what makes a null root fail at
        // once with the message rootView rather than producing a binding whose fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // navFragment is the root under another name; a root of any other class throws
        // ClassCastException here.
        FragmentContainerView navFragment = (FragmentContainerView) rootView;

        return new FragmentDeliveryOptionsRootBinding((FragmentContainerView) rootView, navFragment);
    }
}
