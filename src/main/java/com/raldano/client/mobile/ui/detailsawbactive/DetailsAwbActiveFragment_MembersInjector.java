/*
 * Fills the injectable fields of a DetailsAwbActiveFragment from seven providers. The constructor
 * or create stores the providers without calling them. injectMembers then pulls one value from
 * each provider and writes it into the fragment. It first sets the three fields declared on the
 * base fragment through BaseFragment_MembersInjector. It then sets the four fields of the fragment
 * itself through this class's static inject methods. Those static methods can also be called on
 * their own to set a single field.
 */
package com.raldano.client.mobile.ui.detailsawbactive;

import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcutService;
import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger;
import com.raldano.client.mobile.tools.services.LocaleProviderService;
import com.raldano.client.mobile.ui.base.BaseFragment_MembersInjector;
import com.raldano.client.mobile.ui.common.behaviour.deliveryoption.DetailsAwbViewBehaviour;
import com.raldano.client.mobile.ui.common.behaviour.paymentstatus.PaymentStatusConfigBehaviour;
import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ro.calmero.auth.EmagAuthenticator;

/**
 * Holds no state beyond the providers, so one injector can fill any number of fragment instances.
 */
@DaggerGenerated
@QualifierMetadata
public final class DetailsAwbActiveFragment_MembersInjector implements MembersInjector<DetailsAwbActiveFragment> {
    /**
     * Providers are stored instead of values so that each injectMembers call asks for a value
     * through get(). Whether that yields a new or shared object depends on how the binding is
     * scoped.
     */
    public final Provider<EmagAuthenticator> emagAuthenticatorProvider;

    public final Provider<FeedbackRequestListener> feedbackRequestListenerProvider;

    public final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

    public final Provider<NavShortcutService> shortcutServiceProvider;

    public final Provider<DetailsAwbViewBehaviour> detailsAwbViewBehaviourProvider;

    public final Provider<LocaleProviderService> localeProviderServiceProvider;

    public final Provider<PaymentStatusConfigBehaviour> paymentStatusConfigBehaviourProvider;

    /**
     * Only stores the providers, so no dependency is built until injectMembers runs.
     */
    public DetailsAwbActiveFragment_MembersInjector(
            Provider<EmagAuthenticator> emagAuthenticatorProvider,
            Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
            Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
            Provider<NavShortcutService> shortcutServiceProvider,
            Provider<DetailsAwbViewBehaviour> detailsAwbViewBehaviourProvider,
            Provider<LocaleProviderService> localeProviderServiceProvider,
            Provider<PaymentStatusConfigBehaviour> paymentStatusConfigBehaviourProvider) {
        this.emagAuthenticatorProvider = emagAuthenticatorProvider;
        this.feedbackRequestListenerProvider = feedbackRequestListenerProvider;
        this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
        this.shortcutServiceProvider = shortcutServiceProvider;
        this.detailsAwbViewBehaviourProvider = detailsAwbViewBehaviourProvider;
        this.localeProviderServiceProvider = localeProviderServiceProvider;
        this.paymentStatusConfigBehaviourProvider = paymentStatusConfigBehaviourProvider;
    }

    /**
     * Static factory that only forwards its arguments, so the parameter order must match the
     * constructor's.
     */
    public static MembersInjector<DetailsAwbActiveFragment> create(
            Provider<EmagAuthenticator> emagAuthenticatorProvider,
            Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
            Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
            Provider<NavShortcutService> shortcutServiceProvider,
            Provider<DetailsAwbViewBehaviour> detailsAwbViewBehaviourProvider,
            Provider<LocaleProviderService> localeProviderServiceProvider,
            Provider<PaymentStatusConfigBehaviour> paymentStatusConfigBehaviourProvider) {
        return new DetailsAwbActiveFragment_MembersInjector(
                emagAuthenticatorProvider,
                feedbackRequestListenerProvider,
                analyticsEventLoggerProvider,
                shortcutServiceProvider,
                detailsAwbViewBehaviourProvider,
                localeProviderServiceProvider,
                paymentStatusConfigBehaviourProvider);
    }

    /**
     * Calls get() on every provider once per call. If a provider throws, injection stops partway:
     * the fields written before it stay set and the ones after it stay untouched. Base-class
     * fields are written before the fragment's own.
     */
    @Override
    public void injectMembers(DetailsAwbActiveFragment instance) {
        // The authenticator, feedback listener and event logger are fields of the base fragment,
        // so their writes are handed to the base injector.
        BaseFragment_MembersInjector.injectEmagAuthenticator(instance, emagAuthenticatorProvider.get());
        BaseFragment_MembersInjector.injectFeedbackRequestListener(instance, feedbackRequestListenerProvider.get());
        BaseFragment_MembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLoggerProvider.get());
        // The remaining four values go into fields declared on DetailsAwbActiveFragment itself,
        // set through the static methods below.
        injectShortcutService(instance, shortcutServiceProvider.get());
        injectDetailsAwbViewBehaviour(instance, detailsAwbViewBehaviourProvider.get());
        injectLocaleProviderService(instance, localeProviderServiceProvider.get());
        injectPaymentStatusConfigBehaviour(instance, paymentStatusConfigBehaviourProvider.get());
    }

    /**
     * Each static inject method is a plain field assignment with no null check. The
     * InjectedFieldSignature names the exact field that is written.
     */
    @InjectedFieldSignature("com.raldano.client.mobile.ui.detailsawbactive.DetailsAwbActiveFragment.detailsAwbViewBehaviour")
    public static void injectDetailsAwbViewBehaviour(DetailsAwbActiveFragment instance, DetailsAwbViewBehaviour detailsAwbViewBehaviour) {
        instance.detailsAwbViewBehaviour = detailsAwbViewBehaviour;
    }

    @InjectedFieldSignature("com.raldano.client.mobile.ui.detailsawbactive.DetailsAwbActiveFragment.localeProviderService")
    public static void injectLocaleProviderService(DetailsAwbActiveFragment instance, LocaleProviderService localeProviderService) {
        instance.localeProviderService = localeProviderService;
    }

    @InjectedFieldSignature("com.raldano.client.mobile.ui.detailsawbactive.DetailsAwbActiveFragment.paymentStatusConfigBehaviour")
    public static void injectPaymentStatusConfigBehaviour(DetailsAwbActiveFragment instance, PaymentStatusConfigBehaviour paymentStatusConfigBehaviour) {
        instance.paymentStatusConfigBehaviour = paymentStatusConfigBehaviour;
    }

    /**
     * Stores the given NavShortcutService as is, including null, in the fragment's shortcutService
     * field.
     */
    @InjectedFieldSignature("com.raldano.client.mobile.ui.detailsawbactive.DetailsAwbActiveFragment.shortcutService")
    public static void injectShortcutService(DetailsAwbActiveFragment instance, NavShortcutService shortcutService) {
        instance.shortcutService = shortcutService;
    }
}
