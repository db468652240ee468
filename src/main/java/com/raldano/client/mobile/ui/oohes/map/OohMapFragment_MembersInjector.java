/*
 * Fills an OohMapFragment's injected fields from three providers. Each injectMembers call takes
 * one value from every provider. It passes the feedback listener and the analytics logger to the
 * base class's injector and writes the result listener service straight into the fragment's field.
 * create only forwards to the constructor, and both take the providers in the same order.
 */
package com.raldano.client.mobile.ui.oohes.map;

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
public final class OohMapFragment_MembersInjector implements MembersInjector<OohMapFragment> {
    public final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;
    public final Provider<FeedbackRequestListener> feedbackRequestListenerProvider;
    public final Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider;

    public OohMapFragment_MembersInjector(Provider<FeedbackRequestListener> feedbackRequestListenerProvider, Provider<AnalyticsEventLogger> analyticsEventLoggerProvider, Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider) {
        this.feedbackRequestListenerProvider = feedbackRequestListenerProvider;
        this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
        this.fragmentResultListenerServiceProvider = fragmentResultListenerServiceProvider;
    }

    public static MembersInjector<OohMapFragment> create(Provider<FeedbackRequestListener> feedbackRequestListenerProvider, Provider<AnalyticsEventLogger> analyticsEventLoggerProvider, Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider) {
        return new OohMapFragment_MembersInjector(feedbackRequestListenerProvider, analyticsEventLoggerProvider, fragmentResultListenerServiceProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(OohMapFragment instance) {
        // Fields declared on the base class are set first, then the field declared on
        // OohMapFragment itself. get() runs on every injection, so whether instances are shared
        // depends on how each provider is bound.
        BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, this.feedbackRequestListenerProvider.get());
        BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, this.analyticsEventLoggerProvider.get());
        injectFragmentResultListenerService(instance, this.fragmentResultListenerServiceProvider.get());
    }

    /**
     * The annotation names the fully qualified field this setter writes. Because it assigns the
     * field directly, the field must be visible from this package.
     */
    @InjectedFieldSignature("com.raldano.client.mobile.ui.oohes.map.OohMapFragment.fragmentResultListenerService")
    public static void injectFragmentResultListenerService(OohMapFragment instance, FragmentResultListenerService fragmentResultListenerService) {
        instance.fragmentResultListenerService = fragmentResultListenerService;
    }
}
