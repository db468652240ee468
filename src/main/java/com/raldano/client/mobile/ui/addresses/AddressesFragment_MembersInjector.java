/*
 * Fills the injected fields of an AddressesFragment from three Dagger providers. The constructor
 * or create only stores the providers. injectMembers then takes one value from each provider, in a
 * fixed order. It hands the first two values to BaseComposeHostFragment_MembersInjector helpers,
 * because those fields belong to the base class, and writes the third through the static
 * injectFragmentResultListenerService.
 */
package com.raldano.client.mobile.ui.addresses;

import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService;
import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger;
import com.raldano.client.mobile.ui.base.BaseComposeHostFragment_MembersInjector;
import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Empty QualifierMetadata means none of the three injected fields is qualified, so each provider
 * supplies the plain binding for its type.
 */
@QualifierMetadata
@DaggerGenerated
public final class AddressesFragment_MembersInjector implements MembersInjector<AddressesFragment> {
  public final Provider<FeedbackRequestListener> feedbackRequestListenerProvider;

  public final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  public final Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider;

  /**
   * Keeps the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public AddressesFragment_MembersInjector(
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider) {
    this.feedbackRequestListenerProvider = feedbackRequestListenerProvider;
    this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
    this.fragmentResultListenerServiceProvider = fragmentResultListenerServiceProvider;
  }

  /**
   * Static counterpart of the constructor with the same arguments and the same result.
   */
  public static MembersInjector<AddressesFragment> create(
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider) {
    return new AddressesFragment_MembersInjector(feedbackRequestListenerProvider, analyticsEventLoggerProvider, fragmentResultListenerServiceProvider);
  }

  @Override
  public void injectMembers(AddressesFragment instance) {
    // Each provider's get() is called once per injectMembers call, so injecting the same fragment
    // twice asks every provider again.
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, feedbackRequestListenerProvider.get());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLoggerProvider.get());
    injectFragmentResultListenerService(instance, fragmentResultListenerServiceProvider.get());
  }

  @InjectedFieldSignature("com.raldano.client.mobile.ui.addresses.AddressesFragment.fragmentResultListenerService")
  public static void injectFragmentResultListenerService(AddressesFragment instance,
      FragmentResultListenerService fragmentResultListenerService) {
    // The field is assigned directly, so it must stay visible to this class in the same package;
    // the annotation records the field's full name.
    instance.fragmentResultListenerService = fragmentResultListenerService;
  }
}
