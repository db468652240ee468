/*
 * Fills the injectable fields of a PostponeDeliveryFragment. The constructor or create stores one
 * provider per dependency, and injectMembers pulls a value from each provider and assigns it. The
 * three fields declared by BaseFragment are set through BaseFragment_MembersInjector, while
 * localeServiceProvider is set directly here.
 */
package com.raldano.client.mobile.ui.postponedelivery;

import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger;
import com.raldano.client.mobile.tools.services.LocaleProviderService;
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
public final class PostponeDeliveryFragment_MembersInjector implements MembersInjector<PostponeDeliveryFragment> {
  /**
   * Providers are held rather than values, so every injectMembers call asks each provider again
   * and may receive new objects when the binding is unscoped.
   */
  public final Provider<EmagAuthenticator> emagAuthenticatorProvider;

  public final Provider<FeedbackRequestListener> feedbackRequestListenerProvider;

  public final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  public final Provider<LocaleProviderService> localeProviderServiceProvider;

  public PostponeDeliveryFragment_MembersInjector(
      Provider<EmagAuthenticator> emagAuthenticatorProvider,
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider) {
    this.emagAuthenticatorProvider = emagAuthenticatorProvider;
    this.feedbackRequestListenerProvider = feedbackRequestListenerProvider;
    this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
    this.localeProviderServiceProvider = localeProviderServiceProvider;
  }

  public static MembersInjector<PostponeDeliveryFragment> create(
      Provider<EmagAuthenticator> emagAuthenticatorProvider,
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider) {
    return new PostponeDeliveryFragment_MembersInjector(emagAuthenticatorProvider, feedbackRequestListenerProvider, analyticsEventLoggerProvider, localeProviderServiceProvider);
  }

  @Override
  public void injectMembers(PostponeDeliveryFragment instance) {
    // Base-class fields are set first and the subclass field last; a provider that throws stops
    // the call and leaves the later fields unset.
    BaseFragment_MembersInjector.injectEmagAuthenticator(instance, emagAuthenticatorProvider.get());
    BaseFragment_MembersInjector.injectFeedbackRequestListener(instance, feedbackRequestListenerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLoggerProvider.get());
    injectLocaleServiceProvider(instance, localeProviderServiceProvider.get());
  }

  /**
   * The signature string names the target field, and the assignment below reaches it directly, so
   * the field must keep this name and stay visible to this package.
   */
  @InjectedFieldSignature("com.raldano.client.mobile.ui.postponedelivery.PostponeDeliveryFragment.localeServiceProvider")
  public static void injectLocaleServiceProvider(PostponeDeliveryFragment instance,
      LocaleProviderService localeServiceProvider) {
    instance.localeServiceProvider = localeServiceProvider;
  }
}
