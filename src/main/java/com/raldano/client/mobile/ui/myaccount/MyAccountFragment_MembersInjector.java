/*
 * Fills MyAccountFragment's injected fields from three providers. Two of the fields belong to
 * BaseComposeHostFragment and are set through that class's own injector; the third is the
 * fragment's countryService field. Each injectMembers call asks every provider again, so the
 * values follow the scoping of their bindings.
 */
package com.raldano.client.mobile.ui.myaccount;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyAccountFragment_MembersInjector implements MembersInjector<MyAccountFragment> {
  public final Provider<FeedbackRequestListener> feedbackRequestListenerProvider;

  public final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  public final Provider<CountryService> countryServiceProvider;

  // Only stores the providers; nothing is resolved until injectMembers runs.
  public MyAccountFragment_MembersInjector(
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<CountryService> countryServiceProvider) {
    this.feedbackRequestListenerProvider = feedbackRequestListenerProvider;
    this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
    this.countryServiceProvider = countryServiceProvider;
  }

  // Returns a new injector on each call, built from the same three providers in the same order.
  public static MembersInjector<MyAccountFragment> create(
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<CountryService> countryServiceProvider) {
    return new MyAccountFragment_MembersInjector(feedbackRequestListenerProvider, analyticsEventLoggerProvider, countryServiceProvider);
  }

  @Override
  public void injectMembers(MyAccountFragment instance) {
    // The base class fields are set before the subclass field, in provider order. If a provider
    // throws, the fields after it stay unset.
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, feedbackRequestListenerProvider.get());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLoggerProvider.get());
    injectCountryService(instance, countryServiceProvider.get());
  }

  // Writes the field directly, so countryService must not be private. The annotation records the
  // field's full name for the injection metadata.
  @InjectedFieldSignature("com.raldano.client.mobile.ui.myaccount.MyAccountFragment.countryService")
  public static void injectCountryService(MyAccountFragment instance,
      CountryService countryService) {
    instance.countryService = countryService;
  }
}
