/*
 * Wraps the fragment_drawer layout: a ConstraintLayout root holding sixteen clickable rows, two
 * images and eight text views. Every row is a ContainerClickableInformationBinding, so all sixteen
 * share one type and differ only in the id they were found under. Either inflate overload ends in
 * bind. bind looks up the rows first, then the images, then the texts, and wraps each row right
 * after finding it. The object is built only when all twenty-six ids resolve; the first absent id
 * stops the walk and is named in the thrown NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldano.client.mobile.R;

public final class FragmentDrawerBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to ConstraintLayout; getRoot returns this same object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Each of the sixteen cl fields holds a wrapper built from the row view with the matching id.
     * Because the types are identical, only the field name tells the rows apart.
     */
    @NonNull
    public final ContainerClickableInformationBinding clAccount;

    @NonNull
    public final ContainerClickableInformationBinding clAddresses;

    @NonNull
    public final ContainerClickableInformationBinding clBillingData;

    @NonNull
    public final ContainerClickableInformationBinding clCampaign;

    @NonNull
    public final ContainerClickableInformationBinding clCards;

    @NonNull
    public final ContainerClickableInformationBinding clConfidentiality;

    @NonNull
    public final ContainerClickableInformationBinding clCysafen;

    @NonNull
    public final ContainerClickableInformationBinding clFAQ;

    @NonNull
    public final ContainerClickableInformationBinding clFacebook;

    @NonNull
    public final ContainerClickableInformationBinding clFeedback;

    @NonNull
    public final ContainerClickableInformationBinding clHistory;

    @NonNull
    public final ContainerClickableInformationBinding clInstagram;

    @NonNull
    public final ContainerClickableInformationBinding clRateApp;

    @NonNull
    public final ContainerClickableInformationBinding clSettings;

    @NonNull
    public final ContainerClickableInformationBinding clTermsAndConditions;

    @NonNull
    public final ContainerClickableInformationBinding clUntold;

    /**
     * The two image fields and the eight text fields hold the views exactly as found, with no
     * wrapper in between.
     */
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tvAboutCompany;

    @NonNull
    public final TextView tvAppVersion;

    @NonNull
    public final TextView tvAuthorRights;

    /**
     * tvLogin and tvLogout are both always bound. This class sets nothing on them, so which one
     * shows is left to whoever uses the binding.
     */
    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvLogout;

    @NonNull
    public final TextView tvMyAccount;

    @NonNull
    public final TextView tvSocialMedia;

    @NonNull
    public final TextView tvTutorial;

    /**
     * Twenty-seven positional parameters: the root, then sixteen rows, two ImageViews and eight
     * TextViews, in the same order as bind passes them. Within each group the types match, so
     * swapping two rows or two texts compiles silently and only shows up as the wrong item
     * reacting.
     */
    public FragmentDrawerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ContainerClickableInformationBinding clAccount,
            @NonNull ContainerClickableInformationBinding clAddresses,
            @NonNull ContainerClickableInformationBinding clBillingData,
            @NonNull ContainerClickableInformationBinding clCampaign, @NonNull ContainerClickableInformationBinding clCards,
            @NonNull ContainerClickableInformationBinding clConfidentiality,
            @NonNull ContainerClickableInformationBinding clCysafen, @NonNull ContainerClickableInformationBinding clFAQ,
            @NonNull ContainerClickableInformationBinding clFacebook,
            @NonNull ContainerClickableInformationBinding clFeedback,
            @NonNull ContainerClickableInformationBinding clHistory, @NonNull ContainerClickableInformationBinding clInstagram,
            @NonNull ContainerClickableInformationBinding clRateApp, @NonNull ContainerClickableInformationBinding clSettings,
            @NonNull ContainerClickableInformationBinding clTermsAndConditions, @NonNull ContainerClickableInformationBinding clUntold,
            @NonNull ImageView ivClose, @NonNull ImageView ivLogo, @NonNull TextView tvAboutCompany,
            @NonNull TextView tvAppVersion, @NonNull TextView tvAuthorRights, @NonNull TextView tvLogin,
            @NonNull TextView tvLogout, @NonNull TextView tvMyAccount, @NonNull TextView tvSocialMedia,
            @NonNull TextView tvTutorial) {
        // Each parameter goes to the field of the same name. Assigning one row to another's field
        // would still compile, so changes here must keep the names paired.
        this.rootView = rootView;
        this.clAccount = clAccount;
        this.clAddresses = clAddresses;
        this.clBillingData = clBillingData;
        this.clCampaign = clCampaign;
        this.clCards = clCards;
        this.clConfidentiality = clConfidentiality;
        this.clCysafen = clCysafen;
        this.clFAQ = clFAQ;
        this.clFacebook = clFacebook;
        this.clFeedback = clFeedback;
        this.clHistory = clHistory;
        this.clInstagram = clInstagram;
        this.clRateApp = clRateApp;
        this.clSettings = clSettings;
        this.clTermsAndConditions = clTermsAndConditions;
        this.clUntold = clUntold;
        this.ivClose = ivClose;
        this.ivLogo = ivLogo;
        this.tvAboutCompany = tvAboutCompany;
        this.tvAppVersion = tvAppVersion;
        this.tvAuthorRights = tvAuthorRights;
        this.tvLogin = tvLogin;
        this.tvLogout = tvLogout;
        this.tvMyAccount = tvMyAccount;
        this.tvSocialMedia = tvSocialMedia;
        this.tvTutorial = tvTutorial;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent, so root layout_ attributes are dropped and the view is returned unattached.
     */
    @NonNull
    public static FragmentDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps inflate returning the inflated root rather than parent, with parent used
        // only for layout params. Attaching is left to addView below, which needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_drawer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the drawer's ConstraintLayout root. The cast happens only in the return, so
     * a root of another type fails with ClassCastException after all twenty-six lookups succeed.
     */
    @NonNull
    public static FragmentDrawerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // The sixteen rows are looked up first, each followed at once by its nested bind. A
            // missing row stops the walk before any image or text is checked.
            id = R.id.clAccount;
            View clAccount = ViewBindings.findChildViewById(rootView, id);
            if (clAccount == null) {
                break missingId;
            }
            // If the nested bind throws, its exception propagates past the missing-id handling and
            // the remaining lookups never run.
            ContainerClickableInformationBinding binding_clAccount = ContainerClickableInformationBinding.bind(clAccount);

            id = R.id.clAddresses;
            View clAddresses = ViewBindings.findChildViewById(rootView, id);
            if (clAddresses == null) {
                break missingId;
            }
            ContainerClickableInformationBinding binding_clAddresses = ContainerClickableInformationBinding.bind(clAddresses);

            id = R.id.clBillingData;
            View clBillingData = ViewBindings.findChildViewById(rootView, id);
            if (clBillingData == null) {
                break missingId;
            }
            ContainerClickableInformationBinding binding_clBillingData = ContainerClickableInformationBinding.bind(clBillingData);

            id = R.id.clCampaign;
            View clCampaign = ViewBindings.findChildViewById(rootView, id);
            if (clCampaign == null) {
                break missingId;
            }
            ContainerClickableInformationBinding binding_clCampaign = ContainerClickableInformationBinding.bind(clCampaign);

            id = R.id.clCards;
            View clCards = ViewBindings.findChildViewById(rootView, id);
            if (clCards == null) {
                break missingId;
            }
            ContainerClickableInformationBinding binding_clCards = ContainerClickableInformationBinding.bind(clCards);

            id = R.id.clConfidentiality;
            View clConfidentiality = ViewBindings.findChildViewById(rootView, id);
            if (clConfidentiality == null) {
                break missingId;
            }
            ContainerClickableInformationBinding binding_clConfidentiality = ContainerClickableInformationBinding.bind(clConfidentiality);

            // A row is checked only after every row above it was found. With clCysafen and
            // clAccount both absent, clAccount is the one reported.
            id = R.id.clCysafen;
            View clCysafen = ViewBindings.findChildViewById(rootView, id);
            if (clCysafen == null) {
                break missingId;
            }
            ContainerClickableInformationBinding binding_clCysafen = ContainerClickableInformationBinding.bind(clCysafen);

            // clFAQ comes before clFacebook in this walk. If both are absent, only clFAQ appears
            // in the message.
            id = R.id.clFAQ;
            View clFAQ = ViewBindings.findChildViewById(rootView, id);
            if (clFAQ == null) {
                break missingId;
            }
            ContainerClickableInformationBinding binding_clFAQ = ContainerClickableInformationBinding.bind(clFAQ);

            id = R.id.clFacebook;
            View clFacebook = ViewBindings.findChildViewById(rootView, id);
            if (clFacebook == null) {
                break missingId;
            }
            ContainerClickableInformationBinding binding_clFacebook = ContainerClickableInformationBinding.bind(clFacebook);

            id = R.id.clFeedback;
            View clFeedback = ViewBindings.findChildViewById(rootView, id);
            if (clFeedback == null) {
                break missingId;
            }
            ContainerClickableInformationBinding binding_clFeedback = ContainerClickableInformationBinding.bind(clFeedback);

            id = R.id.clHistory;
            View clHistory = ViewBindings.findChildViewById(rootView, id);
            if (clHistory == null) {
                break missingId;
            }
            ContainerClickableInformationBinding binding_clHistory = ContainerClickableInformationBinding.bind(clHistory);

            id = R.id.clInstagram;
            View clInstagram = ViewBindings.findChildViewById(rootView, id);
            if (clInstagram == null) {
                break missingId;
            }
            ContainerClickableInformationBinding binding_clInstagram = ContainerClickableInformationBinding.bind(clInstagram);

            id = R.id.clRateApp;
            View clRateApp = ViewBindings.findChildViewById(rootView, id);
            if (clRateApp == null) {
                break missingId;
            }
            ContainerClickableInformationBinding binding_clRateApp = ContainerClickableInformationBinding.bind(clRateApp);

            id = R.id.clSettings;
            View clSettings = ViewBindings.findChildViewById(rootView, id);
            if (clSettings == null) {
                break missingId;
            }
            ContainerClickableInformationBinding binding_clSettings = ContainerClickableInformationBinding.bind(clSettings);

            id = R.id.clTermsAndConditions;
            View clTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
            if (clTermsAndConditions == null) {
                break missingId;
            }
            ContainerClickableInformationBinding binding_clTermsAndConditions = ContainerClickableInformationBinding.bind(clTermsAndConditions);

            // Last row lookup; after this wrap no further nested bindings are created.
            id = R.id.clUntold;
            View clUntold = ViewBindings.findChildViewById(rootView, id);
            if (clUntold == null) {
                break missingId;
            }
            ContainerClickableInformationBinding binding_clUntold = ContainerClickableInformationBinding.bind(clUntold);

            // The generic result is assigned straight to ImageView. A view of another class under
            // this id fails with ClassCastException rather than the missing-id message.
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            // From here, the eight texts are checked in turn, and each TextView assignment narrows
            // the found view the same way as the images above.
            id = R.id.tvAboutCompany;
            TextView tvAboutCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutCompany == null) {
                break missingId;
            }

            id = R.id.tvAppVersion;
            TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvAppVersion == null) {
                break missingId;
            }

            id = R.id.tvAuthorRights;
            TextView tvAuthorRights = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthorRights == null) {
                break missingId;
            }

            id = R.id.tvLogin;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tvLogout;
            TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
            if (tvLogout == null) {
                break missingId;
            }

            id = R.id.tvMyAccount;
            TextView tvMyAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvMyAccount == null) {
                break missingId;
            }

            id = R.id.tvSocialMedia;
            TextView tvSocialMedia = ViewBindings.findChildViewById(rootView, id);
            if (tvSocialMedia == null) {
                break missingId;
            }

            // Last of the twenty-six lookups; passing it means every required id was found under
            // rootView.
            id = R.id.tvTutorial;
            TextView tvTutorial = ViewBindings.findChildViewById(rootView, id);
            if (tvTutorial == null) {
                break missingId;
            }

            // The argument order here must match the constructor's parameter order exactly, since
            // most neighbouring arguments share a type.
            return new FragmentDrawerBinding((ConstraintLayout) rootView, binding_clAccount, binding_clAddresses,
                    binding_clBillingData, binding_clCampaign, binding_clCards, binding_clConfidentiality,
                    binding_clCysafen, binding_clFAQ, binding_clFacebook, binding_clFeedback, binding_clHistory,
                    binding_clInstagram, binding_clRateApp, binding_clSettings, binding_clTermsAndConditions,
                    binding_clUntold, ivClose, ivLogo, tvAboutCompany, tvAppVersion, tvAuthorRights, tvLogin,
                    tvLogout, tvMyAccount, tvSocialMedia, tvTutorial);
        }
        // Reached only through a break, with id left at the failed lookup. Example: all sixteen
        // rows present but ivClose absent gives a message ending <package>:id/ivClose, and ivLogo
        // and the eight texts are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
