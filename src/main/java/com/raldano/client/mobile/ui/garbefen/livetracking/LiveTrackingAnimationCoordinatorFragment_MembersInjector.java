/*
 * Fills the injected fields of a LiveTrackingAnimationCoordinatorFragment, including the fields it
 * inherits. The injector holds five providers from construction. injectMembers() takes one value
 * from each provider. It hands the authenticator, feedback listener and analytics logger to
 * BaseFragment's injector, the connection service to AnimationCoordinatorFragment's injector, and
 * the shortcut service to this class's own setter.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking;

import com.raldano.client.mobile.datasource.services.internetconnection.InternetConnectionService;
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcutService;
import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger;
import com.raldano.client.mobile.ui.base.BaseFragment_MembersInjector;
import com.raldano.client.mobile.ui.common.animation.AnimationCoordinatorFragment_MembersInjector;
import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ro.calmero.auth.EmagAuthenticator;

@QualifierMetadata
@DaggerGenerated
public final class LiveTrackingAnimationCoordinatorFragment_MembersInjector implements MembersInjector<LiveTrackingAnimationCoordinatorFragment> {
  /**
   * Each provider is asked once per injectMembers call. Whether it returns a fresh or a shared
   * object depends on how the binding is scoped in the component, not on this class.
   */
  public final Provider<EmagAuthenticator> emagAuthenticatorProvider;

  public final Provider<FeedbackRequestListener> feedbackRequestListenerProvider;

  public final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  public final Provider<InternetConnectionService> internetConnectionServiceProvider;

  public final Provider<NavShortcutService> shortcutServiceProvider;

  public LiveTrackingAnimationCoordinatorFragment_MembersInjector(
      Provider<EmagAuthenticator> emagAuthenticatorProvider,
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<InternetConnectionService> internetConnectionServiceProvider,
      Provider<NavShortcutService> shortcutServiceProvider) {
    this.emagAuthenticatorProvider = emagAuthenticatorProvider;
    this.feedbackRequestListenerProvider = feedbackRequestListenerProvider;
    this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
    this.internetConnectionServiceProvider = internetConnectionServiceProvider;
    this.shortcutServiceProvider = shortcutServiceProvider;
  }

  /**
   * The component uses this static entry to build the injector. It does the same as the
   * constructor, with the same argument order.
   */
  public static MembersInjector<LiveTrackingAnimationCoordinatorFragment> create(
      Provider<EmagAuthenticator> emagAuthenticatorProvider,
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<InternetConnectionService> internetConnectionServiceProvider,
      Provider<NavShortcutService> shortcutServiceProvider) {
    return new LiveTrackingAnimationCoordinatorFragment_MembersInjector(emagAuthenticatorProvider, feedbackRequestListenerProvider, analyticsEventLoggerProvider, internetConnectionServiceProvider, shortcutServiceProvider);
  }

  @Override
  public void injectMembers(LiveTrackingAnimationCoordinatorFragment instance) {
    // The order follows the class hierarchy. BaseFragment's fields are set first, then
    // AnimationCoordinatorFragment's, then this class's own field.
    BaseFragment_MembersInjector.injectEmagAuthenticator(instance, emagAuthenticatorProvider.get());
    BaseFragment_MembersInjector.injectFeedbackRequestListener(instance, feedbackRequestListenerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLoggerProvider.get());
    AnimationCoordinatorFragment_MembersInjector.injectInternetConnectionService(instance, internetConnectionServiceProvider.get());
    injectShortcutService(instance, shortcutServiceProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes. The setter assigns the
   * field directly, so the field must stay visible to this package.
   */
  @InjectedFieldSignature("com.raldano.client.mobile.ui.garbefen.livetracking.LiveTrackingAnimationCoordinatorFragment.shortcutService")
  public static void injectShortcutService(LiveTrackingAnimationCoordinatorFragment instance,
      NavShortcutService shortcutService) {
    instance.shortcutService = shortcutService;
  }
}
