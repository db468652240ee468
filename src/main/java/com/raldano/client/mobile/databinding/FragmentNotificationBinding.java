/*
 * Holds typed references to the views of the fragment_notification layout: a notification list
 * plus nested bindings for the included empty-state layout and toolbar. The inflate overloads
 * create the view tree and pass its root to bind, which looks up the three required children by ID
 * and throws on the first one missing.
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

import com.raldano.client.mobile.R;

public final class FragmentNotificationBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    @NonNull
    public final NotificationEmptyStateBinding notificationEmptyState;

    @NonNull
    public final RecyclerView rvNotifications;

    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Plain assignment with no checks; bind verifies every view before calling this.
     */
    public FragmentNotificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull NotificationEmptyStateBinding notificationEmptyState,
            @NonNull RecyclerView rvNotifications, @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.notificationEmptyState = notificationEmptyState;
        this.rvNotifications = rvNotifications;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false so it never attaches; parent only shapes layout params, and the
        // addView below needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotificationBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that, after a break, it names the view that was not
        // found; the order here decides which one is reported when several are absent.
        missingId: {
            id = R.id.notificationEmptyState;
            View notificationEmptyState = ViewBindings.findChildViewById(rootView, id);
            if (notificationEmptyState == null) {
                break missingId;
            }
            // NotificationEmptyStateBinding.bind checks that included layout's own children before
            // rvNotifications is looked up.
            NotificationEmptyStateBinding binding_notificationEmptyState = NotificationEmptyStateBinding.bind(notificationEmptyState);

            id = R.id.rvNotifications;
            RecyclerView rvNotifications = ViewBindings.findChildViewById(rootView, id);
            if (rvNotifications == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            // Casting assumes the layout root is a ConstraintLayout.
            return new FragmentNotificationBinding((ConstraintLayout) rootView,
                    binding_notificationEmptyState, rvNotifications, binding_toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
