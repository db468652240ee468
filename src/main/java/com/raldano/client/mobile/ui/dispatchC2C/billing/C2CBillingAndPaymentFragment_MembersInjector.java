/*
 * Fills the injected fields of C2CBillingAndPaymentFragment from four providers. The constructor
 * or create() stores the providers. injectMembers then asks each provider for a value and writes
 * it into the fragment. Three of the values go into fields declared on BaseFragment, through
 * BaseFragment_MembersInjector, and the last goes into the fragment's own text-validation field.
 * The providers are only read when injectMembers runs, not when the injector is built.
 */
package com.raldano.client.mobile.ui.dispatchC2C.billing;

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
public final class C2CBillingAndPaymentFragment_MembersInjector implements MembersInjector<C2CBillingAndPaymentFragment> {
  // Source for the authenticator that is written into the BaseFragment field, not into a field of
  // the billing fragment itself.
  public final Provider<EmagAuthenticator> emagAuthenticatorProvider;

  public final Provider<FeedbackRequestListener> feedbackRequestListenerProvider;

  public final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  // Source for the only dependency that this class writes into a field the billing fragment
  // declares itself.
  public final Provider<TextInputValidationService> textInputValidationServiceProvider;

  public C2CBillingAndPaymentFragment_MembersInjector(
      Provider<EmagAuthenticator> emagAuthenticatorProvider,
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<TextInputValidationService> textInputValidationServiceProvider) {
    this.emagAuthenticatorProvider = emagAuthenticatorProvider;
    this.feedbackRequestListenerProvider = feedbackRequestListenerProvider;
    this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
    this.textInputValidationServiceProvider = textInputValidationServiceProvider;
  }

  // Static entry point that takes the same four providers as the constructor, in the same order,
  // and wraps them in a new injector.
  public static MembersInjector<C2CBillingAndPaymentFragment> create(
      Provider<EmagAuthenticator> emagAuthenticatorProvider,
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<TextInputValidationService> textInputValidationServiceProvider) {
    return new C2CBillingAndPaymentFragment_MembersInjector(emagAuthenticatorProvider, feedbackRequestListenerProvider, analyticsEventLoggerProvider, textInputValidationServiceProvider);
  }

  @Override
  public void injectMembers(C2CBillingAndPaymentFragment instance) {
    // The three inherited fields are set through the base class's injector, so BaseFragment's own
    // field assignment is reused rather than repeated here; each provider is asked for a value at
    // this moment, not when the injector was built.
    BaseFragment_MembersInjector.injectEmagAuthenticator(instance, emagAuthenticatorProvider.get());
    BaseFragment_MembersInjector.injectFeedbackRequestListener(instance, feedbackRequestListenerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLoggerProvider.get());
    // The subclass field is written last, after the inherited fields. Adding another injected
    // field to the fragment needs a new provider, a constructor parameter and a call here.
    injectTextInputValidationService(instance, textInputValidationServiceProvider.get());
  }

  // Assigns the field directly, so the fragment's textInputValidationService field must stay
  // non-private and keep the name recorded in the annotation above.
  @InjectedFieldSignature("com.raldano.client.mobile.ui.dispatchC2C.billing.C2CBillingAndPaymentFragment.textInputValidationService")
  public static void injectTextInputValidationService(C2CBillingAndPaymentFragment instance,
      TextInputValidationService textInputValidationService) {
    instance.textInputValidationService = textInputValidationService;
  }
}
