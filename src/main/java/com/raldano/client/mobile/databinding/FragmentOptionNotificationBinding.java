/*
 * Holds typed references to the views of the fragment_option_notification layout: an info image
 * and message, a notification list, a plain background view and a nested toolbar binding. inflate
 * builds the tree and passes its root to bind, which can also wrap a root inflated elsewhere. bind
 * checks five IDs in a fixed order and throws on the first missing one, so a returned instance has
 * no unset field.
 */
package com.raldano.client.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.raldano.client.mobile.R;

public final class FragmentOptionNotificationBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivInfoBox;

    @NonNull
    public final RecyclerView rvNotifications;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final MaterialTextView tvInfoMessage;

    /**
     * Typed only as View, so bind accepts any view class found under R.id.vGrayBackgroundSender.
     */
    @NonNull
    public final View vGrayBackgroundSender;

    /**
     * Stores references as given; only bind checks that they exist.
     */
    public FragmentOptionNotificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivInfoBox, @NonNull RecyclerView rvNotifications,
            @NonNull ToolbarBinding toolbar, @NonNull MaterialTextView tvInfoMessage,
            @NonNull View vGrayBackgroundSender) {
        this.rootView = rootView;
        this.ivInfoBox = ivInfoBox;
        this.rvNotifications = rvNotifications;
        this.toolbar = toolbar;
        this.tvInfoMessage = tvInfoMessage;
        this.vGrayBackgroundSender = vGrayBackgroundSender;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOptionNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOptionNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; parent only supplies layout params, and the
        // manual addView below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_option_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOptionNotificationBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block by break skips the constructor call; id then holds the last ID
        // assigned, which is the one whose lookup returned null, e.g. R.id.tvInfoMessage when only
        // that text view is absent.
        missingId: {
            id = R.id.ivInfoBox;
            ImageView ivInfoBox = ViewBindings.findChildViewById(rootView, id);
            if (ivInfoBox == null) {
                break missingId;
            }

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
            // The nested toolbar bind runs before tvInfoMessage is looked up, so a problem inside
            // the toolbar layout surfaces first.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.tvInfoMessage;
            MaterialTextView tvInfoMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoMessage == null) {
                break missingId;
            }

            id = R.id.vGrayBackgroundSender;
            View vGrayBackgroundSender = ViewBindings.findChildViewById(rootView, id);
            if (vGrayBackgroundSender == null) {
                break missingId;
            }

            // Requires the layout root to be a ConstraintLayout for this cast.
            return new FragmentOptionNotificationBinding((ConstraintLayout) rootView, ivInfoBox,
                    rvNotifications, binding_toolbar, tvInfoMessage, vGrayBackgroundSender);
        }
        // getResourceName turns the numeric ID into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
