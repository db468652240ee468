/*
 * Fills the injected fields of the split recipient-details fragment. It keeps one provider per
 * dependency, and injectMembers asks each provider for a value at call time. It writes the
 * authenticator, feedback listener and analytics logger through the base fragment's injector, then
 * sets the fragment's own text input validation service. create is a static way to build the
 * injector from the same four providers.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.recipient;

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
public final class C2CSplitRecipientDetailsFragment_MembersInjector implements MembersInjector<C2CSplitRecipientDetailsFragment> {
  public final Provider<EmagAuthenticator> emagAuthenticatorProvider;

  public final Provider<FeedbackRequestListener> feedbackRequestListenerProvider;

  public final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  public final Provider<TextInputValidationService> textInputValidationServiceProvider;

  public C2CSplitRecipientDetailsFragment_MembersInjector(
      Provider<EmagAuthenticator> emagAuthenticatorProvider,
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<TextInputValidationService> textInputValidationServiceProvider) {
    this.emagAuthenticatorProvider = emagAuthenticatorProvider;
    this.feedbackRequestListenerProvider = feedbackRequestListenerProvider;
    this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
    this.textInputValidationServiceProvider = textInputValidationServiceProvider;
  }

  /**
   * Same as calling the constructor. The providers are stored, not read, so no dependency is
   * resolved until injectMembers runs.
   */
  public static MembersInjector<C2CSplitRecipientDetailsFragment> create(
      Provider<EmagAuthenticator> emagAuthenticatorProvider,
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<TextInputValidationService> textInputValidationServiceProvider) {
    return new C2CSplitRecipientDetailsFragment_MembersInjector(emagAuthenticatorProvider, feedbackRequestListenerProvider, analyticsEventLoggerProvider, textInputValidationServiceProvider);
  }

  /**
   * Base-class fields are written before the subclass field. Each call fetches values from the
   * providers again, so a second call overwrites all four fields.
   */
  @Override
  public void injectMembers(C2CSplitRecipientDetailsFragment instance) {
    BaseFragment_MembersInjector.injectEmagAuthenticator(instance, emagAuthenticatorProvider.get());
    BaseFragment_MembersInjector.injectFeedbackRequestListener(instance, feedbackRequestListenerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLoggerProvider.get());
    injectTextInputValidationService(instance, textInputValidationServiceProvider.get());
  }

  /**
   * The annotation records which fragment field this setter writes. The field is assigned
   * directly, so it must stay non-private and reachable from this package.
   */
  @InjectedFieldSignature("com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.recipient.C2CSplitRecipientDetailsFragment.textInputValidationService")
  public static void injectTextInputValidationService(C2CSplitRecipientDetailsFragment instance,
      TextInputValidationService textInputValidationService) {
    instance.textInputValidationService = textInputValidationService;
  }
}
