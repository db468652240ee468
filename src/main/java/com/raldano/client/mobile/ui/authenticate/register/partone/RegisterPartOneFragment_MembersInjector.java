/*
 * Fills RegisterPartOneFragment's injected fields from three providers. The two fields inherited
 * from BaseComposeHostFragment are set through that class's own static injectors, and
 * countryService is set here.
 */
package com.raldano.client.mobile.ui.authenticate.register.partone;

import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger;
import com.raldano.client.mobile.ui.base.BaseComposeHostFragment_MembersInjector;
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.CountryService;
import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RegisterPartOneFragment_MembersInjector implements MembersInjector<RegisterPartOneFragment> {
  /**
   * The providers are held rather than their values, and each injectMembers call asks them again.
   */
  public final Provider<FeedbackRequestListener> feedbackRequestListenerProvider;

  public final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  public final Provider<CountryService> countryServiceProvider;

  public RegisterPartOneFragment_MembersInjector(
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<CountryService> countryServiceProvider) {
    this.feedbackRequestListenerProvider = feedbackRequestListenerProvider;
    this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
    this.countryServiceProvider = countryServiceProvider;
  }

  /**
   * Only forwards to the constructor, so calling create is the same as constructing directly.
   */
  public static MembersInjector<RegisterPartOneFragment> create(
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<CountryService> countryServiceProvider) {
    return new RegisterPartOneFragment_MembersInjector(feedbackRequestListenerProvider, analyticsEventLoggerProvider, countryServiceProvider);
  }

  /**
   * Base class fields are set first, then the subclass field. Each provider's get runs once per
   * call.
   */
  @Override
  public void injectMembers(RegisterPartOneFragment instance) {
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, feedbackRequestListenerProvider.get());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLoggerProvider.get());
    injectCountryService(instance, countryServiceProvider.get());
  }

  /**
   * The annotation names the exact field this method writes. The method is static, so it can be
   * called without an injector instance.
   */
  @InjectedFieldSignature("com.raldano.client.mobile.ui.authenticate.register.partone.RegisterPartOneFragment.countryService")
  public static void injectCountryService(RegisterPartOneFragment instance,
      CountryService countryService) {
    // Direct field write, so the field must be visible from this package.
    instance.countryService = countryService;
  }
}
