/*
 * Fills the injectable fields of a MyCardsFragment from three providers given at construction.
 * injectMembers() asks each provider for a value on every call. It stores the first two values
 * through BaseComposeHostFragment_MembersInjector, since those fields belong to the base class,
 * and the third through its own static setter. Whether values are new or shared per call depends
 * on the providers, not on this class.
 */
package com.raldano.client.mobile.ui.mycards;

import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService;
import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger;
import com.raldano.client.mobile.ui.base.BaseComposeHostFragment_MembersInjector;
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
    "rawtypes"
})
public final class MyCardsFragment_MembersInjector implements MembersInjector<MyCardsFragment> {
  // Kept unresolved; get() is only called when injectMembers() runs, so building the injector asks
  // no provider for a value.
  public final Provider<FeedbackRequestListener> feedbackRequestListenerProvider;

  public final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

  public final Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider;

  public MyCardsFragment_MembersInjector(
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider) {
    this.feedbackRequestListenerProvider = feedbackRequestListenerProvider;
    this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
    this.fragmentResultListenerServiceProvider = fragmentResultListenerServiceProvider;
  }

  public static MembersInjector<MyCardsFragment> create(
      Provider<FeedbackRequestListener> feedbackRequestListenerProvider,
      Provider<AnalyticsEventLogger> analyticsEventLoggerProvider,
      Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider) {
    return new MyCardsFragment_MembersInjector(feedbackRequestListenerProvider, analyticsEventLoggerProvider, fragmentResultListenerServiceProvider);
  }

  @Override
  public void injectMembers(MyCardsFragment instance) {
    // Base-class fields are set first, then this class's own field; each provider's get() runs
    // once per call.
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, feedbackRequestListenerProvider.get());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLoggerProvider.get());
    injectFragmentResultListenerService(instance, fragmentResultListenerServiceProvider.get());
  }

  @InjectedFieldSignature("com.raldano.client.mobile.ui.mycards.MyCardsFragment.fragmentResultListenerService")
  public static void injectFragmentResultListenerService(MyCardsFragment instance,
      FragmentResultListenerService fragmentResultListenerService) {
    // Plain field assignment, so the field must be reachable from this package; the annotation
    // records which field is set.
    instance.fragmentResultListenerService = fragmentResultListenerService;
  }
}
