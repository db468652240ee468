/*
 * Fills the injectable fields of a C2CDispatchDetailsFragment from five providers. Three fields
 * belong to BaseFragment and are set through BaseFragment_MembersInjector; the two declared on the
 * fragment itself are set by this class's static helpers. injectMembers resolves each provider
 * with get() at the moment of injection, so the values come from whatever the supplying component
 * binds at that point. The static helpers let a caller assign a single field without building an
 * injector.
 */
package com.raldano.client.mobile.ui.dispatchC2C.dispatch;

import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger;
import com.raldano.client.mobile.tools.services.LocaleProviderService;
import com.raldano.client.mobile.ui.base.BaseFragment_MembersInjector;
import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener;
import com.raldano.client.mobile.ui.common.validation.TextInputValidationService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ro.calmero.auth.EmagAuthenticator;

/*
 * Wires the injected fields of C2CDispatchDetailsFragment along with the
 * inherited BaseFragment dependencies.
 */
@QualifierMetadata
@DaggerGenerated
public final class C2CDispatchDetailsFragment_MembersInjector
        implements MembersInjector<C2CDispatchDetailsFragment> {

    /**
     * One provider per injected field, in the order the constructor and create() take them: the
     * first three feed BaseFragment fields and the last two feed this fragment's fields.
     */
    public final Provider<EmagAuthenticator> emagAuthenticatorProvider;
    public final Provider<FeedbackRequestListener> feedbackRequestListenerProvider;
    public final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;
    public final Provider<LocaleProviderService> localeProviderServiceProvider;
    public final Provider<TextInputValidationService> textInputValidationServiceProvider;

    public C2CDispatchDetailsFragment_MembersInjector(
            Provider<EmagAuthenticator> emagAuthenticatorProvider,
            Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
            Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
            Provider<LocaleProviderService> localeProviderServiceProvider,
            Provider<TextInputValidationService> textInputValidationServiceProvider
    ) {
        this.emagAuthenticatorProvider = emagAuthenticatorProvider;
        this.feedbackRequestListenerProvider = feedbackRequestListenerProvider;
        this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
        this.localeProviderServiceProvider = localeProviderServiceProvider;
        this.textInputValidationServiceProvider = textInputValidationServiceProvider;
    }

    /**
     * Static equivalent of the constructor; it returns the MembersInjector interface type, so
     * callers depend only on that type.
     */
    public static MembersInjector<C2CDispatchDetailsFragment> create(
            Provider<EmagAuthenticator> emagAuthenticatorProvider,
            Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
            Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
            Provider<LocaleProviderService> localeProviderServiceProvider,
            Provider<TextInputValidationService> textInputValidationServiceProvider
    ) {
        return new C2CDispatchDetailsFragment_MembersInjector(
                emagAuthenticatorProvider,
                feedbackRequestListenerProvider,
                analyticsEventLoggerProvider,
                localeProviderServiceProvider,
                textInputValidationServiceProvider
        );
    }

    /**
     * Inherited BaseFragment fields are assigned before the fragment's own, so the base
     * dependencies are in place first; each provider's get() runs once per call to injectMembers.
     */
    @Override
    public void injectMembers(C2CDispatchDetailsFragment instance) {
        BaseFragment_MembersInjector.injectEmagAuthenticator(instance, emagAuthenticatorProvider.get());
        BaseFragment_MembersInjector.injectFeedbackRequestListener(instance, feedbackRequestListenerProvider.get());
        BaseFragment_MembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLoggerProvider.get());
        injectLocaleServiceProvider(instance, localeProviderServiceProvider.get());
        injectTextInputValidationService(instance, textInputValidationServiceProvider.get());
    }

    /**
     * Writes the field directly, which requires localeServiceProvider to be visible from this
     * package; the value passed in is an already resolved LocaleProviderService.
     */
    @InjectedFieldSignature("com.raldano.client.mobile.ui.dispatchC2C.dispatch.C2CDispatchDetailsFragment.localeServiceProvider")
    public static void injectLocaleServiceProvider(C2CDispatchDetailsFragment instance, LocaleProviderService value) {
        instance.localeServiceProvider = value;
    }

    /**
     * Assigns textInputValidationService directly with no null check, so whatever the provider
     * returned is stored as is.
     */
    @InjectedFieldSignature("com.raldano.client.mobile.ui.dispatchC2C.dispatch.C2CDispatchDetailsFragment.textInputValidationService")
    public static void injectTextInputValidationService(C2CDispatchDetailsFragment instance, TextInputValidationService value) {
        instance.textInputValidationService = value;
    }
}
