/*
 * Sets the injectable fields of a billing-and-payment fragment from four providers. The component
 * builds it with create or the constructor, which only stores the providers. injectMembers then
 * takes one value from each provider. The authenticator, feedback listener and analytics logger
 * are handed to the base fragment's injector, and the validation service is written straight into
 * the fragment's own field.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.billing;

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

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class C2CSplitBillingAndPaymentFragment_MembersInjector implements MembersInjector<C2CSplitBillingAndPaymentFragment> {
  // Holds a provider rather than a value, so nothing is resolved until injectMembers calls get.
  public final Provider<EmagAuthenticator> emagAuthenticatorProvider;

  public final Provider<FeedbackRequestListener> feedbackRequestListenerProvider;

  public final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  public final Provider<TextInputValidationService> textInputValidationServiceProvider;

  public C2CSplitBillingAndPaymentFragment_MembersInjector(
      Provider<EmagAuthenticator> emagAuthenticatorProvider,
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<TextInputValidationService> textInputValidationServiceProvider) {
    this.emagAuthenticatorProvider = emagAuthenticatorProvider;
    this.feedbackRequestListenerProvider = feedbackRequestListenerProvider;
    this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
    this.textInputValidationServiceProvider = textInputValidationServiceProvider;
  }

  // Same as calling the constructor, and the argument order matches it.
  public static MembersInjector<C2CSplitBillingAndPaymentFragment> create(
      Provider<EmagAuthenticator> emagAuthenticatorProvider,
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<TextInputValidationService> textInputValidationServiceProvider) {
    return new C2CSplitBillingAndPaymentFragment_MembersInjector(emagAuthenticatorProvider, feedbackRequestListenerProvider, analyticsEventLoggerProvider, textInputValidationServiceProvider);
  }

  @Override
  public void injectMembers(C2CSplitBillingAndPaymentFragment instance) {
    // Base-class fields are set first, then the subclass field. The calls run in sequence, so a
    // provider that throws leaves every later field unset.
    BaseFragment_MembersInjector.injectEmagAuthenticator(instance, emagAuthenticatorProvider.get());
    BaseFragment_MembersInjector.injectFeedbackRequestListener(instance, feedbackRequestListenerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLoggerProvider.get());
    // Each get may return a new or a shared instance, depending on how that binding is scoped.
    injectTextInputValidationService(instance, textInputValidationServiceProvider.get());
  }

  /**
   * Injects the value for {@link C2CSplitBillingAndPaymentFragment#textInputValidationService}
   */
  @InjectedFieldSignature("com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.billing.C2CSplitBillingAndPaymentFragment.textInputValidationService")
  public static void injectTextInputValidationService(C2CSplitBillingAndPaymentFragment instance,
      TextInputValidationService textInputValidationService) {
    // Direct field write with no null check, so whatever the provider returned is stored as it is.
    instance.textInputValidationService = textInputValidationService;
  }
}
