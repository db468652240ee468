/*
 * Sets the injected fields of a DetailsAwbCysafenFragment from five providers kept since
 * construction. Each injectMembers call asks every provider once and assigns the results,
 * base-class fields through BaseFragment_MembersInjector first. The public static setters can also
 * be called without an injector instance.
 */
package com.raldano.client.mobile.ui.garbefen.cysafen;

import com.raldano.client.mobile.datasource.services.brightness.BrightnessControllerService;
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcutService;
import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger;
import com.raldano.client.mobile.ui.base.BaseFragment_MembersInjector;
import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ro.calmero.auth.EmagAuthenticator;

/**
 * Fills the three BaseFragment fields and this fragment's two own fields on a
 * DetailsAwbCysafenFragment.
 */
@QualifierMetadata
@DaggerGenerated
public final class DetailsAwbCysafenFragment_MembersInjector implements MembersInjector<DetailsAwbCysafenFragment> {
  /**
   * Providers are kept instead of values, so every injectMembers call asks them afresh.
   */
  public final Provider<EmagAuthenticator> emagAuthenticatorProvider;

  public final Provider<FeedbackRequestListener> feedbackRequestListenerProvider;

  public final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  public final Provider<NavShortcutService> shortcutServiceProvider;

  public final Provider<BrightnessControllerService> brightnessControllerServiceProvider;

  /**
   * Stores the five providers and calls none of them.
   */
  public DetailsAwbCysafenFragment_MembersInjector(
      Provider<EmagAuthenticator> emagAuthenticatorProvider,
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<NavShortcutService> shortcutServiceProvider,
      Provider<BrightnessControllerService> brightnessControllerServiceProvider) {
    this.emagAuthenticatorProvider = emagAuthenticatorProvider;
    this.feedbackRequestListenerProvider = feedbackRequestListenerProvider;
    this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
    this.shortcutServiceProvider = shortcutServiceProvider;
    this.brightnessControllerServiceProvider = brightnessControllerServiceProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on injectMembers.
   */
  public static MembersInjector<DetailsAwbCysafenFragment> create(
      Provider<EmagAuthenticator> emagAuthenticatorProvider,
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<NavShortcutService> shortcutServiceProvider,
      Provider<BrightnessControllerService> brightnessControllerServiceProvider) {
    return new DetailsAwbCysafenFragment_MembersInjector(emagAuthenticatorProvider, feedbackRequestListenerProvider, analyticsEventLoggerProvider, shortcutServiceProvider, brightnessControllerServiceProvider);
  }

  @Override
  public void injectMembers(DetailsAwbCysafenFragment instance) {
    // Base-class fields go first; each get() runs at this point, so a binding that is not scoped
    // yields a new object per injection.
    BaseFragment_MembersInjector.injectEmagAuthenticator(instance, emagAuthenticatorProvider.get());
    BaseFragment_MembersInjector.injectFeedbackRequestListener(instance, feedbackRequestListenerProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLoggerProvider.get());
    // The fragment's own fields are set after the base ones; nothing here checks the provided
    // values before assigning them.
    injectShortcutService(instance, shortcutServiceProvider.get());
    injectBrightnessControllerService(instance, brightnessControllerServiceProvider.get());
  }

  /**
   * The annotation records the target field's full name; the setter writes the field directly, so
   * shortcutService must stay visible within this package.
   */
  @InjectedFieldSignature("com.raldano.client.mobile.ui.garbefen.cysafen.DetailsAwbCysafenFragment.shortcutService")
  public static void injectShortcutService(DetailsAwbCysafenFragment instance,
      NavShortcutService shortcutService) {
    instance.shortcutService = shortcutService;
  }

  /**
   * Same pattern as injectShortcutService, for brightnessControllerService; it can also be called
   * alone to set just this field.
   */
  @InjectedFieldSignature("com.raldano.client.mobile.ui.garbefen.cysafen.DetailsAwbCysafenFragment.brightnessControllerService")
  public static void injectBrightnessControllerService(DetailsAwbCysafenFragment instance,
      BrightnessControllerService brightnessControllerService) {
    instance.brightnessControllerService = brightnessControllerService;
  }
}
