/*
 * Fills the injectable fields of a BrowserFragment from four captured providers. Three of them go
 * to base-fragment fields through BaseFragment_MembersInjector's static setters, and the last goes
 * to the fragment's own host verification service. Each injectMembers call asks every provider
 * again, so whether the fragment shares an instance with others depends on each provider's scope.
 */
package com.raldano.client.mobile.ui.common.webview;

import com.raldano.client.mobile.datasource.services.hostverificationservice.HostVerificationService;
import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger;
import com.raldano.client.mobile.ui.base.BaseFragment_MembersInjector;
import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ro.calmero.auth.EmagAuthenticator;

@QualifierMetadata
@DaggerGenerated
public final class BrowserFragment_MembersInjector implements MembersInjector<BrowserFragment> {
  /**
   * Feeds the base fragment's authenticator. The provider is read only inside injectMembers, not
   * at construction.
   */
  public final Provider<EmagAuthenticator> emagAuthenticatorProvider;

  public final Provider<FeedbackRequestListener> feedbackRequestListenerProvider;

  public final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  public final Provider<HostVerificationService> hostVerificationServiceProvider;

  public BrowserFragment_MembersInjector(Provider<EmagAuthenticator> emagAuthenticatorProvider,
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<HostVerificationService> hostVerificationServiceProvider) {
    this.emagAuthenticatorProvider = emagAuthenticatorProvider;
    this.feedbackRequestListenerProvider = feedbackRequestListenerProvider;
    this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
    this.hostVerificationServiceProvider = hostVerificationServiceProvider;
  }

  /**
   * Equivalent to the constructor. Each call wraps the given providers in a new injector.
   */
  public static MembersInjector<BrowserFragment> create(
      Provider<EmagAuthenticator> emagAuthenticatorProvider,
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<HostVerificationService> hostVerificationServiceProvider) {
    return new BrowserFragment_MembersInjector(emagAuthenticatorProvider, feedbackRequestListenerProvider, analyticsEventLoggerProvider, hostVerificationServiceProvider);
  }

  /**
   * Inherited fields go first, then hostVerificationService. If any provider's get throws, the
   * fields that follow it in this order stay unset.
   */
  @Override
  public void injectMembers(BrowserFragment instance) {
    BaseFragment_MembersInjector.injectEmagAuthenticator(instance, emagAuthenticatorProvider.get());
    BaseFragment_MembersInjector.injectFeedbackRequestListener(instance, feedbackRequestListenerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLoggerProvider.get());
    injectHostVerificationService(instance, hostVerificationServiceProvider.get());
  }

  /**
   * Writes straight to the field, so BrowserFragment.hostVerificationService must remain reachable
   * from this package. The annotation string spells out that field's owner and name.
   */
  @InjectedFieldSignature("com.raldano.client.mobile.ui.common.webview.BrowserFragment.hostVerificationService")
  public static void injectHostVerificationService(BrowserFragment instance,
      HostVerificationService hostVerificationService) {
    instance.hostVerificationService = hostVerificationService;
  }
}
