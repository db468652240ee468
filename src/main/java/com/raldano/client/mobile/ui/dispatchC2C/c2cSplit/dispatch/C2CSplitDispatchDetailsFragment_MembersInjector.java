/*
 * Sets the injectable fields of a dispatch-details fragment from five providers. create or the
 * constructor stores the providers, and injectMembers takes one value from each. The
 * authenticator, feedback listener and analytics logger go through the base fragment's injector.
 * The locale service and validation service are then written straight into the fragment's own
 * fields, in that order.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.dispatch;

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

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class C2CSplitDispatchDetailsFragment_MembersInjector implements MembersInjector<C2CSplitDispatchDetailsFragment> {
  // Each field holds a provider rather than a value, so nothing is resolved until injectMembers
  // runs.
  public final Provider<EmagAuthenticator> emagAuthenticatorProvider;

  public final Provider<FeedbackRequestListener> feedbackRequestListenerProvider;

  public final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  // The value from this provider lands in the fragment field localeServiceProvider.
  public final Provider<LocaleProviderService> localeProviderServiceProvider;

  public final Provider<TextInputValidationService> textInputValidationServiceProvider;

  public C2CSplitDispatchDetailsFragment_MembersInjector(
      Provider<EmagAuthenticator> emagAuthenticatorProvider,
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider,
      Provider<TextInputValidationService> textInputValidationServiceProvider) {
    this.emagAuthenticatorProvider = emagAuthenticatorProvider;
    this.feedbackRequestListenerProvider = feedbackRequestListenerProvider;
    this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
    this.localeProviderServiceProvider = localeProviderServiceProvider;
    this.textInputValidationServiceProvider = textInputValidationServiceProvider;
  }

  // Equivalent to the constructor, with the same argument order and one provider for each injected
  // field.
  public static MembersInjector<C2CSplitDispatchDetailsFragment> create(
      Provider<EmagAuthenticator> emagAuthenticatorProvider,
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider,
      Provider<TextInputValidationService> textInputValidationServiceProvider) {
    return new C2CSplitDispatchDetailsFragment_MembersInjector(emagAuthenticatorProvider, feedbackRequestListenerProvider, analyticsEventLoggerProvider, localeProviderServiceProvider, textInputValidationServiceProvider);
  }

  @Override
  public void injectMembers(C2CSplitDispatchDetailsFragment instance) {
    // Base-class fields are set before the two subclass fields. Each get may build a new instance
    // or return a shared one, depending on how the binding is scoped.
    BaseFragment_MembersInjector.injectEmagAuthenticator(instance, emagAuthenticatorProvider.get());
    BaseFragment_MembersInjector.injectFeedbackRequestListener(instance, feedbackRequestListenerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLoggerProvider.get());
    // The calls run in sequence, so if a provider throws here, the validation service field stays
    // unset.
    injectLocaleServiceProvider(instance, localeProviderServiceProvider.get());
    injectTextInputValidationService(instance, textInputValidationServiceProvider.get());
  }

  /**
   * Injects the value for {@link C2CSplitDispatchDetailsFragment#localeServiceProvider}
   */
  @InjectedFieldSignature("com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.dispatch.C2CSplitDispatchDetailsFragment.localeServiceProvider")
  public static void injectLocaleServiceProvider(C2CSplitDispatchDetailsFragment instance,
      LocaleProviderService localeServiceProvider) {
    // Direct assignment with no null check. The target field must be accessible from this package
    // for the write to compile.
    instance.localeServiceProvider = localeServiceProvider;
  }

  /**
   * Injects the value for {@link C2CSplitDispatchDetailsFragment#textInputValidationService}
   */
  @InjectedFieldSignature("com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.dispatch.C2CSplitDispatchDetailsFragment.textInputValidationService")
  public static void injectTextInputValidationService(C2CSplitDispatchDetailsFragment instance,
      TextInputValidationService textInputValidationService) {
    // Same direct write as the locale setter, and it runs last in injectMembers.
    instance.textInputValidationService = textInputValidationService;
  }
}
