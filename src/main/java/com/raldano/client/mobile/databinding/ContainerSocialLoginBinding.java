/*
 * Gives typed access to a social-login panel layout: two buttons and a caption text view, so
 * callers skip repeated lookups. Both inflate overloads inflate the layout and then pass its root
 * to bind. Callers can also call bind directly on a tree that is already inflated. bind resolves
 * every required child or throws. The constructor only stores what bind found, and getRoot hands
 * back the layout's root for adding to a hierarchy.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.raldano.client.mobile.R;

public final class ContainerSocialLoginBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnGoEMagLogIn;

    @NonNull
    public final MaterialButton btnGoogleLogin;

    @NonNull
    public final MaterialTextView tvContinueWith;

    public ContainerSocialLoginBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnGoEMagLogIn,
            @NonNull MaterialButton btnGoogleLogin, @NonNull MaterialTextView tvContinueWith) {
        this.rootView = rootView;
        this.btnGoEMagLogIn = btnGoEMagLogIn;
        this.btnGoogleLogin = btnGoogleLogin;
        this.tvContinueWith = tvContinueWith;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContainerSocialLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContainerSocialLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build matching layout params
        // while still returning the layout's own root, which bind needs. Attaching is done
        // separately below. When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.container_social_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContainerSocialLoginBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives every failed lookup one shared exit. id is assigned before each
        // search, so after a break it names the first view not found. For example, a layout
        // missing both btnGoogleLogin and tvContinueWith reports btnGoogleLogin.
        missingId: {
            id = R.id.btnGoEMagLogIn;
            MaterialButton btnGoEMagLogIn = ViewBindings.findChildViewById(rootView, id);
            if (btnGoEMagLogIn == null) {
                break missingId;
            }

            id = R.id.btnGoogleLogin;
            MaterialButton btnGoogleLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnGoogleLogin == null) {
                break missingId;
            }

            id = R.id.tvContinueWith;
            MaterialTextView tvContinueWith = ViewBindings.findChildViewById(rootView, id);
            if (tvContinueWith == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout; any other root
            // type throws ClassCastException here.
            return new ContainerSocialLoginBinding((ConstraintLayout) rootView, btnGoEMagLogIn, btnGoogleLogin,
                    tvContinueWith);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
