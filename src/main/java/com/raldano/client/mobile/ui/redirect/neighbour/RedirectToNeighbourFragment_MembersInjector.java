/*
 * Fills the injected fields of RedirectToNeighbourFragment from four providers. Three fields
 * declared on BaseFragment are set through BaseFragment_MembersInjector, and the fragment's own
 * text input validation service through the static setter here. Each injectMembers call asks every
 * provider once, so whether a value is shared or fresh is decided by its provider, not by this
 * class.
 */
package com.raldano.client.mobile.ui.redirect.neighbour;

import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger;
import com.raldano.client.mobile.ui.base.BaseFragment_MembersInjector;
import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener;
import com.raldano.client.mobile.ui.common.validation.TextInputValidationService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ro.calmero.auth.EmagAuthenticator;

@DaggerGenerated
@QualifierMetadata
public final class RedirectToNeighbourFragment_MembersInjector implements MembersInjector<RedirectToNeighbourFragment> {
    public final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;
    public final Provider<EmagAuthenticator> emagAuthenticatorProvider;
    public final Provider<FeedbackRequestListener> feedbackRequestListenerProvider;
    public final Provider<TextInputValidationService> textInputValidationServiceProvider;

    /**
     * Parameter order is authenticator, feedback listener, analytics logger, validation service;
     * create takes the same order, which differs from the order the fields are declared in.
     */
    public RedirectToNeighbourFragment_MembersInjector(Provider<EmagAuthenticator> provider, Provider<FeedbackRequestListener> provider2, Provider<AnalyticsEventLogger> provider3, Provider<TextInputValidationService> provider4) {
        this.emagAuthenticatorProvider = provider;
        this.feedbackRequestListenerProvider = provider2;
        this.analyticsEventLoggerProvider = provider3;
        this.textInputValidationServiceProvider = provider4;
    }

    /**
     * Static entry point that takes the providers in the constructor's order and returns a new
     * injector.
     */
    public static MembersInjector<RedirectToNeighbourFragment> create(Provider<EmagAuthenticator> provider, Provider<FeedbackRequestListener> provider2, Provider<AnalyticsEventLogger> provider3, Provider<TextInputValidationService> provider4) {
        return new RedirectToNeighbourFragment_MembersInjector(provider, provider2, provider3, provider4);
    }

    /**
     * Static so the field can be set without an injector instance; it writes the field directly,
     * so the field must stay visible from this package.
     */
    @InjectedFieldSignature("com.raldano.client.mobile.ui.redirect.neighbour.RedirectToNeighbourFragment.textInputValidationService")
    public static void injectTextInputValidationService(RedirectToNeighbourFragment redirectToNeighbourFragment, TextInputValidationService textInputValidationService) {
        redirectToNeighbourFragment.textInputValidationService = textInputValidationService;
    }

    @Override
    public void injectMembers(RedirectToNeighbourFragment redirectToNeighbourFragment) {
        // The three base class fields are set first and the subclass field last, following the
        // superclass-first order of field injection.
        BaseFragment_MembersInjector.injectEmagAuthenticator(redirectToNeighbourFragment, (EmagAuthenticator) this.emagAuthenticatorProvider.get());
        BaseFragment_MembersInjector.injectFeedbackRequestListener(redirectToNeighbourFragment, (FeedbackRequestListener) this.feedbackRequestListenerProvider.get());
        BaseFragment_MembersInjector.injectAnalyticsEventLogger(redirectToNeighbourFragment, (AnalyticsEventLogger) this.analyticsEventLoggerProvider.get());
        injectTextInputValidationService(redirectToNeighbourFragment, (TextInputValidationService) this.textInputValidationServiceProvider.get());
    }
}
