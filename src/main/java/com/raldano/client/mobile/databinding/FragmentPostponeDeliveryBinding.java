/*
 * Holds typed references to the views of the fragment_postpone_delivery layout: a postpone button,
 * a calendar grid, a back-arrow image, three text views and a nested toolbar binding. The inflate
 * overloads create the tree and pass its root to bind, which can also wrap a root inflated
 * elsewhere. bind checks seven IDs in a fixed order and throws on the first one missing, so every
 * field of a returned instance is set.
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
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.raldano.client.mobile.R;

public final class FragmentPostponeDeliveryBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnPostpone;

    /**
     * This is the androidx GridLayout from the gridlayout library, not android.widget.GridLayout;
     * the lookup in bind returns it under that type.
     */
    @NonNull
    public final GridLayout glCalendar;

    @NonNull
    public final ImageView ivArrowBack;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView tvDayDetails;

    @NonNull
    public final TextView tvGenericInfo;

    @NonNull
    public final TextView tvPostponeTitle;

    /**
     * Assigns without checks; bind is what confirms each view exists first.
     */
    public FragmentPostponeDeliveryBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnPostpone, @NonNull GridLayout glCalendar,
            @NonNull ImageView ivArrowBack, @NonNull ToolbarBinding toolbar,
            @NonNull TextView tvDayDetails, @NonNull TextView tvGenericInfo,
            @NonNull TextView tvPostponeTitle) {
        this.rootView = rootView;
        this.btnPostpone = btnPostpone;
        this.glCalendar = glCalendar;
        this.ivArrowBack = ivArrowBack;
        this.toolbar = toolbar;
        this.tvDayDetails = tvDayDetails;
        this.tvGenericInfo = tvGenericInfo;
        this.tvPostponeTitle = tvPostponeTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPostponeDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPostponeDeliveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; parent only shapes layout params, and
        // the addView below requires a non-null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_postpone_delivery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPostponeDeliveryBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its ID in id, so after a break id names the missing view; if,
        // say, tvDayDetails and tvPostponeTitle are both absent, only tvDayDetails appears in the
        // message because it is checked first.
        missingId: {
            id = R.id.btnPostpone;
            MaterialButton btnPostpone = ViewBindings.findChildViewById(rootView, id);
            if (btnPostpone == null) {
                break missingId;
            }

            id = R.id.glCalendar;
            GridLayout glCalendar = ViewBindings.findChildViewById(rootView, id);
            if (glCalendar == null) {
                break missingId;
            }

            id = R.id.ivArrowBack;
            ImageView ivArrowBack = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowBack == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // ToolbarBinding.bind verifies the toolbar's own children here, before tvDayDetails is
            // looked up.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.tvDayDetails;
            TextView tvDayDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvDayDetails == null) {
                break missingId;
            }

            id = R.id.tvGenericInfo;
            TextView tvGenericInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvGenericInfo == null) {
                break missingId;
            }

            id = R.id.tvPostponeTitle;
            TextView tvPostponeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPostponeTitle == null) {
                break missingId;
            }

            // Needs the layout root to be a ConstraintLayout for this cast.
            return new FragmentPostponeDeliveryBinding((ConstraintLayout) rootView, btnPostpone,
                    glCalendar, ivArrowBack, binding_toolbar, tvDayDetails, tvGenericInfo,
                    tvPostponeTitle);
        }
        // Converts the failing numeric ID to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
