/*
 * Wraps the fragment_cysafen layout: a ConstraintLayout root, an add button, a RecyclerView, a
 * plain view, and nested bindings for the empty-state container and the toolbar. Both inflate
 * overloads end in bind. bind looks up each child by id in a fixed order and wraps the two
 * container views in their own binding types. Only then does it call the constructor. A missing
 * child stops the lookups at that point and is reported by the id last tried.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.raldano.client.mobile.R;

/**
 * Holds the views of fragment_cysafen. bind() creates an instance only once all five views have
 * been found, so no field is ever null.
 */
public final class FragmentCysafenBinding implements ViewBinding {
    /**
     * The same object passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnAddNewCysafen;

    /**
     * Holds the wrapper built from the emptyStateContainer view, not the raw view; toolbar below
     * works the same way.
     */
    @NonNull
    public final ContainerEmptyStateBinding emptyStateContainer;

    @NonNull
    public final RecyclerView rvLockerList;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final View view;

    public FragmentCysafenBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnAddNewCysafen,
            @NonNull ContainerEmptyStateBinding emptyStateContainer, @NonNull RecyclerView rvLockerList,
            @NonNull ToolbarBinding toolbar, @NonNull View view) {
        this.rootView = rootView;
        this.btnAddNewCysafen = btnAddNewCysafen;
        this.emptyStateContainer = emptyStateContainer;
        this.rvLockerList = rvLockerList;
        this.toolbar = toolbar;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout_ attributes on the root tag do not become layout params
     * and the root is not attached anywhere.
     */
    @NonNull
    public static FragmentCysafenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCysafenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the inflated root instead of parent, while parent
        // still supplies layout params. Attachment happens through addView below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_cysafen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's root. It is cast to ConstraintLayout only at the end, so a
     * root of another type fails with ClassCastException after all five lookups succeed.
     */
    @NonNull
    public static FragmentCysafenBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.btnAddNewCysafen;
            // The generic result is assigned straight to MaterialButton. A view with this id but
            // another type fails here with ClassCastException instead of the missing-id message.
            MaterialButton btnAddNewCysafen = ViewBindings.findChildViewById(rootView, id);
            if (btnAddNewCysafen == null) {
                break missingId;
            }

            id = R.id.emptyStateContainer;
            View emptyStateContainer = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateContainer == null) {
                break missingId;
            }
            // The container is wrapped as soon as it is found, before the next lookup. If the
            // nested bind throws, that exception propagates and the remaining lookups never run.
            ContainerEmptyStateBinding binding_emptyStateContainer = ContainerEmptyStateBinding.bind(emptyStateContainer);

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
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            return new FragmentCysafenBinding((ConstraintLayout) rootView, btnAddNewCysafen, binding_emptyStateContainer,
                    rvLockerList, binding_toolbar, view);
        }
        // Reached only through a break, so id still holds the lookup that failed. Example: with
        // the button present but emptyStateContainer absent, the message ends in
        // <package>:id/emptyStateContainer, and rvLockerList, toolbar and view are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
