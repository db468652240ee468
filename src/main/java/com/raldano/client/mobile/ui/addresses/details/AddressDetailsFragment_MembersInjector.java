/*
 * Fills the injectable fields of an AddressDetailsFragment. injectMembers sets the two fields
 * declared by BaseComposeHostFragment through that class's own members injector, then sets
 * countryService with the static setter here. Each of the three providers is queried once per
 * injectMembers call, so repeated calls may assign different instances if the bindings are
 * unscoped.
 */
package com.raldano.client.mobile.ui.addresses.details;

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
public final class AddressDetailsFragment_MembersInjector implements MembersInjector<AddressDetailsFragment> {
  public final Provider<FeedbackRequestListener> feedbackRequestListenerProvider;

  public final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  public final Provider<CountryService> countryServiceProvider;

  public AddressDetailsFragment_MembersInjector(
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<CountryService> countryServiceProvider) {
    this.feedbackRequestListenerProvider = feedbackRequestListenerProvider;
    this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
    this.countryServiceProvider = countryServiceProvider;
  }

  public static MembersInjector<AddressDetailsFragment> create(
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<CountryService> countryServiceProvider) {
    return new AddressDetailsFragment_MembersInjector(feedbackRequestListenerProvider, analyticsEventLoggerProvider, countryServiceProvider);
  }

  /**
   * Superclass fields are set before the subclass field, so by the time countryService is assigned
   * the base fragment already holds its feedback listener and analytics logger.
   */
  @Override
  public void injectMembers(AddressDetailsFragment instance) {
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, feedbackRequestListenerProvider.get());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLoggerProvider.get());
    injectCountryService(instance, countryServiceProvider.get());
  }

  /**
   * The setter writes the field directly, so countryService must stay non-private and visible from
   * this package; renaming or moving the field requires this class and the signature string to
   * change with it.
   */
  @InjectedFieldSignature("com.raldano.client.mobile.ui.addresses.details.AddressDetailsFragment.countryService")
  public static void injectCountryService(AddressDetailsFragment instance,
      CountryService countryService) {
    instance.countryService = countryService;
  }
}
