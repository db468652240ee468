/*
 * Fills the injected fields of the split sender-details fragment. It holds one provider per
 * dependency, and injectMembers reads each one at call time. It sets the authenticator, feedback
 * listener and analytics logger through the base fragment's injector, then sets the fragment's own
 * text input validation service. create builds the injector from the same four providers.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.sender;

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
public final class C2CSplitSenderDetailsFragment_MembersInjector implements MembersInjector<C2CSplitSenderDetailsFragment> {
  public final Provider<EmagAuthenticator> emagAuthenticatorProvider;

  public final Provider<FeedbackRequestListener> feedbackRequestListenerProvider;

  public final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  public final Provider<TextInputValidationService> textInputValidationServiceProvider;

  public C2CSplitSenderDetailsFragment_MembersInjector(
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
   * Equivalent to the constructor. The providers are only stored, so nothing is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<C2CSplitSenderDetailsFragment> create(
      Provider<EmagAuthenticator> emagAuthenticatorProvider,
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<TextInputValidationService> textInputValidationServiceProvider) {
    return new C2CSplitSenderDetailsFragment_MembersInjector(emagAuthenticatorProvider, feedbackRequestListenerProvider, analyticsEventLoggerProvider, textInputValidationServiceProvider);
  }

  /**
   * The base-class fields are set first and the subclass field last. Calling this again re-reads
   * every provider and overwrites all four fields.
   */
  @Override
  public void injectMembers(C2CSplitSenderDetailsFragment instance) {
    BaseFragment_MembersInjector.injectEmagAuthenticator(instance, emagAuthenticatorProvider.get());
    BaseFragment_MembersInjector.injectFeedbackRequestListener(instance, feedbackRequestListenerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLoggerProvider.get());
    injectTextInputValidationService(instance, textInputValidationServiceProvider.get());
  }

  /**
   * The annotation names the fragment field this setter writes. The field is assigned directly, so
   * it must remain non-private and visible in this package.
   */
  @InjectedFieldSignature("com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.sender.C2CSplitSenderDetailsFragment.textInputValidationService")
  public static void injectTextInputValidationService(C2CSplitSenderDetailsFragment instance,
      TextInputValidationService textInputValidationService) {
    instance.textInputValidationService = textInputValidationService;
  }
}
