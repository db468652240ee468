/*
 * Fills the four injectable fields of a BillingAddBusinessFragment. Three of them are set through
 * BaseFragment_MembersInjector's static methods; the validation service is the only field this
 * class assigns itself. create and the constructor store one Provider per field. injectMembers
 * then reads each provider once per call, doing the base-class fields before the fragment's own.
 */
package com.raldano.client.mobile.ui.billing.business;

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
public final class BillingAddBusinessFragment_MembersInjector implements MembersInjector<BillingAddBusinessFragment> {
  public final Provider<EmagAuthenticator> emagAuthenticatorProvider;

  public final Provider<FeedbackRequestListener> feedbackRequestListenerProvider;

  public final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  /**
   * This provider is the only one that serves a field declared on BillingAddBusinessFragment
   * itself.
   */
  public final Provider<TextInputValidationService> textInputValidationServiceProvider;

  public BillingAddBusinessFragment_MembersInjector(
      Provider<EmagAuthenticator> emagAuthenticatorProvider,
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<TextInputValidationService> textInputValidationServiceProvider) {
    this.emagAuthenticatorProvider = emagAuthenticatorProvider;
    this.feedbackRequestListenerProvider = feedbackRequestListenerProvider;
    this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
    this.textInputValidationServiceProvider = textInputValidationServiceProvider;
  }

  public static MembersInjector<BillingAddBusinessFragment> create(
      Provider<EmagAuthenticator> emagAuthenticatorProvider,
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<TextInputValidationService> textInputValidationServiceProvider) {
    return new BillingAddBusinessFragment_MembersInjector(emagAuthenticatorProvider, feedbackRequestListenerProvider, analyticsEventLoggerProvider, textInputValidationServiceProvider);
  }

  @Override
  public void injectMembers(BillingAddBusinessFragment instance) {
    // These three assignments go through BaseFragment_MembersInjector rather than local methods,
    // so the base fields are written the same way for every fragment that uses that injector.
    BaseFragment_MembersInjector.injectEmagAuthenticator(instance, emagAuthenticatorProvider.get());
    BaseFragment_MembersInjector.injectFeedbackRequestListener(instance, feedbackRequestListenerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLoggerProvider.get());
    // Runs last, so when the validation service arrives, the base-class dependencies are already
    // in place on the instance.
    injectTextInputValidationService(instance, textInputValidationServiceProvider.get());
  }

  /**
   * Public and static, so the field can be set from a ready value without building an injector. It
   * relies on the field being non-private and in the same package.
   */
  @InjectedFieldSignature("com.raldano.client.mobile.ui.billing.business.BillingAddBusinessFragment.textInputValidationService")
  public static void injectTextInputValidationService(BillingAddBusinessFragment instance,
      TextInputValidationService textInputValidationService) {
    instance.textInputValidationService = textInputValidationService;
  }
}
