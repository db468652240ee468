/*
 * Fills the injectable fields of C2CDeliveryDetailsFragment from four providers. Three fields
 * declared on BaseFragment are set through BaseFragment_MembersInjector. The fragment's own
 * validation service field is set by the static method below. injectMembers draws a fresh value
 * from each provider on every call and assigns them in a fixed order.
 */
package com.raldano.client.mobile.ui.dispatchC2C.delivery;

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
public final class C2CDeliveryDetailsFragment_MembersInjector implements MembersInjector<C2CDeliveryDetailsFragment> {
  /**
   * Supplies the authenticator stored on the base fragment; like the other three providers, it is
   * read only inside injectMembers.
   */
  public final Provider<EmagAuthenticator> emagAuthenticatorProvider;

  public final Provider<FeedbackRequestListener> feedbackRequestListenerProvider;

  public final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  public final Provider<TextInputValidationService> textInputValidationServiceProvider;

  public C2CDeliveryDetailsFragment_MembersInjector(
      Provider<EmagAuthenticator> emagAuthenticatorProvider,
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<TextInputValidationService> textInputValidationServiceProvider) {
    this.emagAuthenticatorProvider = emagAuthenticatorProvider;
    this.feedbackRequestListenerProvider = feedbackRequestListenerProvider;
    this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
    this.textInputValidationServiceProvider = textInputValidationServiceProvider;
  }

  public static MembersInjector<C2CDeliveryDetailsFragment> create(
      Provider<EmagAuthenticator> emagAuthenticatorProvider,
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<TextInputValidationService> textInputValidationServiceProvider) {
    return new C2CDeliveryDetailsFragment_MembersInjector(emagAuthenticatorProvider, feedbackRequestListenerProvider, analyticsEventLoggerProvider, textInputValidationServiceProvider);
  }

  @Override
  public void injectMembers(C2CDeliveryDetailsFragment instance) {
    // The base fragment's fields are set first, in constructor-argument order, and the subclass
    // field last. A provider that throws leaves every later field unset.
    BaseFragment_MembersInjector.injectEmagAuthenticator(instance, emagAuthenticatorProvider.get());
    BaseFragment_MembersInjector.injectFeedbackRequestListener(instance, feedbackRequestListenerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLoggerProvider.get());
    injectTextInputValidationService(instance, textInputValidationServiceProvider.get());
  }

  /**
   * Assigns the field directly, so textInputValidationService must stay visible to this package.
   * The annotation records which field this method writes.
   */
  @InjectedFieldSignature("com.raldano.client.mobile.ui.dispatchC2C.delivery.C2CDeliveryDetailsFragment.textInputValidationService")
  public static void injectTextInputValidationService(C2CDeliveryDetailsFragment instance,
      TextInputValidationService textInputValidationService) {
    instance.textInputValidationService = textInputValidationService;
  }
}
