/*
 * Holds typed references to the views of the fragment_redirect_cysafen layout and exposes its
 * ConstraintLayout root through getRoot. The inflate overloads build the view tree and hand its
 * root to bind, which also accepts a root inflated elsewhere. bind looks up five IDs in a fixed
 * order, building the nested toolbar binding as soon as its view is found, and throws naming the
 * first ID it cannot find.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.raldano.client.mobile.R;

/**
 * Binds fragment_redirect_cysafen. The button, back arrow, locker list, title and toolbar include
 * are all required.
 */
public final class FragmentRedirectCysafenBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to ConstraintLayout.
     */
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnSelectCysafen;

    @NonNull
    public final ImageView ivArrowGoBack;

    @NonNull
    public final RecyclerView rvLockerList;

    /**
     * Built by ToolbarBinding.bind from the view under R.id.toolbar, giving typed access to that
     * included layout.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView tvRedirectCysafenTitle;

    /**
     * Stores references with no checks; bind verifies each one beforehand.
     */
    public FragmentRedirectCysafenBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnSelectCysafen, @NonNull ImageView ivArrowGoBack,
            @NonNull RecyclerView rvLockerList, @NonNull ToolbarBinding toolbar,
            @NonNull TextView tvRedirectCysafenTitle) {
        this.rootView = rootView;
        this.btnSelectCysafen = btnSelectCysafen;
        this.ivArrowGoBack = ivArrowGoBack;
        this.rvLockerList = rvLockerList;
        this.toolbar = toolbar;
        this.tvRedirectCysafenTitle = tvRedirectCysafenTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRedirectCysafenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRedirectCysafenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; parent only supplies layout params, and the addView
        // below needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_redirect_cysafen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRedirectCysafenBinding bind(@NonNull View rootView) {
        int id;
        // id is written before each lookup, so when a break leaves this block it still holds the
        // ID whose view was null; e.g. if only rvLockerList is missing, the message names
        // rvLockerList.
        missingId: {
            id = R.id.btnSelectCysafen;
            MaterialButton btnSelectCysafen = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectCysafen == null) {
                break missingId;
            }

            id = R.id.ivArrowGoBack;
            ImageView ivArrowGoBack = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowGoBack == null) {
                break missingId;
            }

            id = R.id.rvLockerList;
            RecyclerView rvLockerList = ViewBindings.findChildViewById(rootView, id);
            if (rvLockerList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar layout's own children are checked in this call, before
            // tvRedirectCysafenTitle is looked up.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.tvRedirectCysafenTitle;
            TextView tvRedirectCysafenTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRedirectCysafenTitle == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout.
            return new FragmentRedirectCysafenBinding((ConstraintLayout) rootView,
                    btnSelectCysafen, ivArrowGoBack, rvLockerList, binding_toolbar,
                    tvRedirectCysafenTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
