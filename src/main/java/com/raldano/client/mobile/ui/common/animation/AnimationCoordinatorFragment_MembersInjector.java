/*
 * Fills the injectable fields of an AnimationCoordinatorFragment from four providers. Three of
 * them feed fields declared on the base fragment, through BaseFragment_MembersInjector's static
 * setters, and the fourth feeds the fragment's own internet connection service. The providers are
 * captured once, by the constructor or by create. Each injectMembers call then asks every provider
 * for a value again, so what a fragment receives depends on how each provider is scoped.
 */
package com.raldano.client.mobile.ui.common.animation;

import com.raldano.client.mobile.datasource.services.internetconnection.InternetConnectionService;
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
public final class AnimationCoordinatorFragment_MembersInjector implements MembersInjector<AnimationCoordinatorFragment> {
  /**
   * Supplies the authenticator for the base fragment. get is not called until injectMembers runs,
   * so a null provider here fails only at injection time, with a NullPointerException.
   */
  public final Provider<EmagAuthenticator> emagAuthenticatorProvider;

  public final Provider<FeedbackRequestListener> feedbackRequestListenerProvider;

  public final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  public final Provider<InternetConnectionService> internetConnectionServiceProvider;

  public AnimationCoordinatorFragment_MembersInjector(
      Provider<EmagAuthenticator> emagAuthenticatorProvider,
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<InternetConnectionService> internetConnectionServiceProvider) {
    this.emagAuthenticatorProvider = emagAuthenticatorProvider;
    this.feedbackRequestListenerProvider = feedbackRequestListenerProvider;
    this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
    this.internetConnectionServiceProvider = internetConnectionServiceProvider;
  }

  /**
   * Static entry point with the same effect as the constructor. Each call returns a separate
   * injector wrapping the given providers.
   */
  public static MembersInjector<AnimationCoordinatorFragment> create(
      Provider<EmagAuthenticator> emagAuthenticatorProvider,
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<InternetConnectionService> internetConnectionServiceProvider) {
    return new AnimationCoordinatorFragment_MembersInjector(emagAuthenticatorProvider, feedbackRequestListenerProvider, analyticsEventLoggerProvider, internetConnectionServiceProvider);
  }

  /**
   * Base-class fields are set before the subclass's own field. By the time the internet connection
   * service is assigned, the inherited members are already in place.
   */
  @Override
  public void injectMembers(AnimationCoordinatorFragment instance) {
    BaseFragment_MembersInjector.injectEmagAuthenticator(instance, emagAuthenticatorProvider.get());
    BaseFragment_MembersInjector.injectFeedbackRequestListener(instance, feedbackRequestListenerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLoggerProvider.get());
    injectInternetConnectionService(instance, internetConnectionServiceProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's internetConnectionService field must stay
   * visible to this package. The annotation names that field by its full path.
   */
  @InjectedFieldSignature("com.raldano.client.mobile.ui.common.animation.AnimationCoordinatorFragment.internetConnectionService")
  public static void injectInternetConnectionService(AnimationCoordinatorFragment instance,
      InternetConnectionService internetConnectionService) {
    instance.internetConnectionService = internetConnectionService;
  }
}
