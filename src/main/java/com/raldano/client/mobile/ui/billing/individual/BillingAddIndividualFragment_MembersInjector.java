/*
 * Fills the injectable fields of BillingAddIndividualFragment from four providers. injectMembers
 * asks each provider for a value at call time. It hands the authenticator, feedback listener and
 * analytics logger to BaseFragment_MembersInjector for the base class fields. It then sets the
 * fragment's own text input validation service through the static setter, which can also be called
 * on its own.
 */
package com.raldano.client.mobile.ui.billing.individual;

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
    "rawtypes"
})
public final class BillingAddIndividualFragment_MembersInjector implements MembersInjector<BillingAddIndividualFragment> {
  // The injector keeps providers rather than values, so nothing is resolved until injectMembers
  // runs, and each call to it asks every provider again.
  public final Provider<EmagAuthenticator> emagAuthenticatorProvider;

  public final Provider<FeedbackRequestListener> feedbackRequestListenerProvider;

  public final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  public final Provider<TextInputValidationService> textInputValidationServiceProvider;

  public BillingAddIndividualFragment_MembersInjector(
      Provider<EmagAuthenticator> emagAuthenticatorProvider,
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<TextInputValidationService> textInputValidationServiceProvider) {
    this.emagAuthenticatorProvider = emagAuthenticatorProvider;
    this.feedbackRequestListenerProvider = feedbackRequestListenerProvider;
    this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
    this.textInputValidationServiceProvider = textInputValidationServiceProvider;
  }

  // This does the same as the constructor; the providers must come in the same order as the
  // constructor parameters.
  public static MembersInjector<BillingAddIndividualFragment> create(
      Provider<EmagAuthenticator> emagAuthenticatorProvider,
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<TextInputValidationService> textInputValidationServiceProvider) {
    return new BillingAddIndividualFragment_MembersInjector(emagAuthenticatorProvider, feedbackRequestListenerProvider, analyticsEventLoggerProvider, textInputValidationServiceProvider);
  }

  @Override
  public void injectMembers(BillingAddIndividualFragment instance) {
    // The three base class fields are assigned through BaseFragment_MembersInjector. Only the
    // field declared on this fragment is set here.
    BaseFragment_MembersInjector.injectEmagAuthenticator(instance, emagAuthenticatorProvider.get());
    BaseFragment_MembersInjector.injectFeedbackRequestListener(instance, feedbackRequestListenerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLoggerProvider.get());
    injectTextInputValidationService(instance, textInputValidationServiceProvider.get());
  }

  // The setter writes the field directly, so that field cannot be private. The annotation names
  // the exact field it targets. A null argument is stored as given, with no check.
  @InjectedFieldSignature("com.raldano.client.mobile.ui.billing.individual.BillingAddIndividualFragment.textInputValidationService")
  public static void injectTextInputValidationService(
      BillingAddIndividualFragment instance, TextInputValidationService textInputValidationService) {
    instance.textInputValidationService = textInputValidationService;
  }
}
