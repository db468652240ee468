/*
 * Fills OrderPaymentFragment's injected fields from four providers. injectMembers hands the three
 * fields declared on the base fragment to BaseFragment_MembersInjector and sets
 * detailsAwbViewBehaviour itself through its static helper. Each provider is resolved once per
 * injectMembers call, and create is the static entry point that builds the injector.
 */
package com.raldano.client.mobile.ui.payment;

import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger;
import com.raldano.client.mobile.ui.base.BaseFragment_MembersInjector;
import com.raldano.client.mobile.ui.common.behaviour.deliveryoption.DetailsAwbViewBehaviour;
import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener;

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
public final class OrderPaymentFragment_MembersInjector implements MembersInjector<OrderPaymentFragment> {
  // The first three providers feed fields on the base fragment; only
  // detailsAwbViewBehaviourProvider feeds a field declared on OrderPaymentFragment itself.
  public final Provider<EmagAuthenticator> emagAuthenticatorProvider;

  public final Provider<FeedbackRequestListener> feedbackRequestListenerProvider;

  public final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  public final Provider<DetailsAwbViewBehaviour> detailsAwbViewBehaviourProvider;

  public OrderPaymentFragment_MembersInjector(
      Provider<EmagAuthenticator> emagAuthenticatorProvider,
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<DetailsAwbViewBehaviour> detailsAwbViewBehaviourProvider) {
    this.emagAuthenticatorProvider = emagAuthenticatorProvider;
    this.feedbackRequestListenerProvider = feedbackRequestListenerProvider;
    this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
    this.detailsAwbViewBehaviourProvider = detailsAwbViewBehaviourProvider;
  }

  public static MembersInjector<OrderPaymentFragment> create(
      Provider<EmagAuthenticator> emagAuthenticatorProvider,
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<DetailsAwbViewBehaviour> detailsAwbViewBehaviourProvider) {
    return new OrderPaymentFragment_MembersInjector(emagAuthenticatorProvider, feedbackRequestListenerProvider, analyticsEventLoggerProvider, detailsAwbViewBehaviourProvider);
  }

  @Override
  public void injectMembers(OrderPaymentFragment instance) {
    // Base-class fields are written first and the subclass field last. Each provider's get runs
    // just before its own field is written.
    BaseFragment_MembersInjector.injectEmagAuthenticator(instance, emagAuthenticatorProvider.get());
    BaseFragment_MembersInjector.injectFeedbackRequestListener(instance, feedbackRequestListenerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLoggerProvider.get());
    injectDetailsAwbViewBehaviour(instance, detailsAwbViewBehaviourProvider.get());
  }

  // The signature string names the target field. The static helper writes that field directly, so
  // the field must stay visible from this package.
  @InjectedFieldSignature("com.raldano.client.mobile.ui.payment.OrderPaymentFragment.detailsAwbViewBehaviour")
  public static void injectDetailsAwbViewBehaviour(OrderPaymentFragment instance,
      DetailsAwbViewBehaviour detailsAwbViewBehaviour) {
    instance.detailsAwbViewBehaviour = detailsAwbViewBehaviour;
  }
}
