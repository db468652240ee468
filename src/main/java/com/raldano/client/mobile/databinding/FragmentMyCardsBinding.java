/*
 * Holds typed references to the views of the fragment_my_cards layout, including nested bindings
 * for its included empty-state container and toolbar. Both inflate overloads build the view tree
 * and hand its root to bind, which can also be called on a root inflated elsewhere. bind looks up
 * every required child by ID in a fixed order and throws on the first one it cannot find, so any
 * instance it returns has every field set.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.raldano.client.mobile.R;

public final class FragmentMyCardsBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnAddNewCard;

    /**
     * Binding for the included empty-state layout, built by ContainerEmptyStateBinding.bind from
     * the view found under R.id.emptyStateContainer.
     */
    @NonNull
    public final ContainerEmptyStateBinding emptyStateContainer;

    @NonNull
    public final RecyclerView rvCards;

    @NonNull
    public final SwipeRefreshLayout srlContent;

    @NonNull
    public final SwipeRefreshLayout srlEmptyState;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final View view;

    /**
     * Stores the references as given without any checks; bind is the path that verifies each view
     * exists before calling this.
     */
    public FragmentMyCardsBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnAddNewCard,
            @NonNull ContainerEmptyStateBinding emptyStateContainer,
            @NonNull RecyclerView rvCards, @NonNull SwipeRefreshLayout srlContent,
            @NonNull SwipeRefreshLayout srlEmptyState, @NonNull ToolbarBinding toolbar,
            @NonNull View view) {
        this.rootView = rootView;
        this.btnAddNewCard = btnAddNewCard;
        this.emptyStateContainer = emptyStateContainer;
        this.rvCards = rvCards;
        this.srlContent = srlContent;
        this.srlEmptyState = srlEmptyState;
        this.toolbar = toolbar;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyCardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyCardsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater; parent only supplies layout params
        // here, and attaching happens by hand below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_my_cards, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyCardsBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before its lookup, so breaking out leaves id holding the ID that
        // came back null; only the first missing view in this order is reported, e.g. with both
        // rvCards and toolbar absent the message names rvCards.
        missingId: {
            id = R.id.btnAddNewCard;
            MaterialButton btnAddNewCard = ViewBindings.findChildViewById(rootView, id);
            if (btnAddNewCard == null) {
                break missingId;
            }

            id = R.id.emptyStateContainer;
            View emptyStateContainer = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateContainer == null) {
                break missingId;
            }
            // The nested bind checks the included layout's own children before the next lookup
            // here, so a child missing inside it throws from that call.
            ContainerEmptyStateBinding binding_emptyStateContainer = ContainerEmptyStateBinding.bind(emptyStateContainer);

            id = R.id.rvCards;
            RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
            if (rvCards == null) {
                break missingId;
            }

            id = R.id.srlContent;
            SwipeRefreshLayout srlContent = ViewBindings.findChildViewById(rootView, id);
            if (srlContent == null) {
                break missingId;
            }

            id = R.id.srlEmptyState;
            SwipeRefreshLayout srlEmptyState = ViewBindings.findChildViewById(rootView, id);
            if (srlEmptyState == null) {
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

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new FragmentMyCardsBinding((ConstraintLayout) rootView, btnAddNewCard,
                    binding_emptyStateContainer, rvCards, srlContent, srlEmptyState,
                    binding_toolbar, view);
        }
        // Converts the numeric ID to its full resource name, of the form package:type/entry, for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
