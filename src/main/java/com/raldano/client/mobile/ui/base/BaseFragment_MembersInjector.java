/*
 * Fills three fields of a BaseFragment, for any ViewBinding type VB: an authenticator, the
 * feedback listener and the analytics logger. The three Providers are kept from construction.
 * injectMembers draws one value from each Provider, in the order authenticator, listener, logger,
 * and passes each value to that field's static setter. The setters write the fields directly and
 * are public, so a caller holding a ready value can set one field without a Provider.
 */
package com.raldano.client.mobile.ui.base;

import androidx.viewbinding.ViewBinding;

import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger;
import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import ro.calmero.auth.EmagAuthenticator;

@QualifierMetadata
@DaggerGenerated
public final class BaseFragment_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseFragment<VB>> {
  public final Provider<EmagAuthenticator> emagAuthenticatorProvider;

  public final Provider<FeedbackRequestListener> feedbackRequestListenerProvider;

  public final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  public BaseFragment_MembersInjector(Provider<EmagAuthenticator> emagAuthenticatorProvider,
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider) {
    this.emagAuthenticatorProvider = emagAuthenticatorProvider;
    this.feedbackRequestListenerProvider = feedbackRequestListenerProvider;
    this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
  }

  /**
   * VB appears only so the returned injector matches the caller's BaseFragment type; it plays no
   * part in the field writes.
   */
  public static <VB extends ViewBinding> MembersInjector<BaseFragment<VB>> create(
      Provider<EmagAuthenticator> emagAuthenticatorProvider,
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider) {
    return new BaseFragment_MembersInjector<VB>(emagAuthenticatorProvider, feedbackRequestListenerProvider, analyticsEventLoggerProvider);
  }

  @Override
  public void injectMembers(BaseFragment<VB> instance) {
    // If a later Provider throws, the fields set before it keep their new values and the rest stay
    // as they were.
    injectEmagAuthenticator(instance, emagAuthenticatorProvider.get());
    injectFeedbackRequestListener(instance, feedbackRequestListenerProvider.get());
    injectAnalyticsEventLogger(instance, analyticsEventLoggerProvider.get());
  }

  @InjectedFieldSignature("com.raldano.client.mobile.ui.base.BaseFragment.analyticsEventLogger")
  public static <VB extends ViewBinding> void injectAnalyticsEventLogger(BaseFragment<VB> instance,
      AnalyticsEventLogger analyticsEventLogger) {
    instance.analyticsEventLogger = analyticsEventLogger;
  }

  @InjectedFieldSignature("com.raldano.client.mobile.ui.base.BaseFragment.emagAuthenticator")
  public static <VB extends ViewBinding> void injectEmagAuthenticator(BaseFragment<VB> instance,
      EmagAuthenticator emagAuthenticator) {
    // Direct assignment with no null check; the authenticator field must remain visible to this
    // package.
    instance.emagAuthenticator = emagAuthenticator;
  }

  @InjectedFieldSignature("com.raldano.client.mobile.ui.base.BaseFragment.feedbackRequestListener")
  public static <VB extends ViewBinding> void injectFeedbackRequestListener(
      BaseFragment<VB> instance, FeedbackRequestListener feedbackRequestListener) {
    instance.feedbackRequestListener = feedbackRequestListener;
  }
}
