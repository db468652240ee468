/*
 * Fills the injectable fields of DetailsAwbGuestFragment from four providers. injectMembers first
 * sets the three fields declared on BaseFragment through BaseFragment_MembersInjector, then sets
 * the fragment's own localeProviderService. Every call pulls a value from each provider again, so
 * injecting the same fragment twice queries all four providers a second time.
 */
package com.raldano.client.mobile.ui.garbefen.guest;

import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger;
import com.raldano.client.mobile.tools.services.LocaleProviderService;
import com.raldano.client.mobile.ui.base.BaseFragment_MembersInjector;
import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ro.calmero.auth.EmagAuthenticator;

@QualifierMetadata
@DaggerGenerated
public final class DetailsAwbGuestFragment_MembersInjector implements MembersInjector<DetailsAwbGuestFragment> {
    public final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;
    public final Provider<EmagAuthenticator> emagAuthenticatorProvider;
    public final Provider<FeedbackRequestListener> feedbackRequestListenerProvider;
    public final Provider<LocaleProviderService> localeProviderServiceProvider;

    /**
     * Parameter order is authenticator, feedback listener, analytics logger, locale service,
     * unlike the field order above. create forwards its arguments in this same order.
     */
    public DetailsAwbGuestFragment_MembersInjector(Provider<EmagAuthenticator> emagAuthenticatorProvider, Provider<FeedbackRequestListener> feedbackRequestListenerProvider, Provider<AnalyticsEventLogger> analyticsEventLoggerProvider, Provider<LocaleProviderService> localeProviderServiceProvider) {
        this.emagAuthenticatorProvider = emagAuthenticatorProvider;
        this.feedbackRequestListenerProvider = feedbackRequestListenerProvider;
        this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
        this.localeProviderServiceProvider = localeProviderServiceProvider;
    }

    @Override
    public void injectMembers(DetailsAwbGuestFragment instance) {
        // The base-class fields are set before the subclass's own field.
        BaseFragment_MembersInjector.injectEmagAuthenticator(instance, this.emagAuthenticatorProvider.get());
        BaseFragment_MembersInjector.injectFeedbackRequestListener(instance, this.feedbackRequestListenerProvider.get());
        BaseFragment_MembersInjector.injectAnalyticsEventLogger(instance, this.analyticsEventLoggerProvider.get());
        injectLocaleProviderService(instance, this.localeProviderServiceProvider.get());
    }

    public static MembersInjector<DetailsAwbGuestFragment> create(Provider<EmagAuthenticator> emagAuthenticatorProvider, Provider<FeedbackRequestListener> feedbackRequestListenerProvider, Provider<AnalyticsEventLogger> analyticsEventLoggerProvider, Provider<LocaleProviderService> localeProviderServiceProvider) {
        return new DetailsAwbGuestFragment_MembersInjector(emagAuthenticatorProvider, feedbackRequestListenerProvider, analyticsEventLoggerProvider, localeProviderServiceProvider);
    }

    /**
     * The annotation records the full name of the target field. The method assigns that field
     * directly, so the field must be reachable from this package.
     */
    @InjectedFieldSignature("com.raldano.client.mobile.ui.garbefen.guest.DetailsAwbGuestFragment.localeProviderService")
    public static void injectLocaleProviderService(DetailsAwbGuestFragment instance, LocaleProviderService localeProviderService) {
        instance.localeProviderService = localeProviderService;
    }
}
