/*
 * Fills the injectable fields of RedirectToAddressFragment from three providers. injectMembers
 * sets the two fields declared on BaseComposeHostFragment through that class's injector, then sets
 * this fragment's own fragmentResultListenerService. Each call pulls a fresh value from every
 * provider.
 */
package com.raldano.client.mobile.ui.redirect.toaddress;

import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService;
import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger;
import com.raldano.client.mobile.ui.base.BaseComposeHostFragment_MembersInjector;
import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class RedirectToAddressFragment_MembersInjector implements MembersInjector<RedirectToAddressFragment> {
    public final Provider<AnalyticsEventLogger> analyticsEventLogger;
    public final Provider<FeedbackRequestListener> feedbackRequestListener;
    public final Provider<FragmentResultListenerService> fragmentResultListenerService;

    /**
     * The parameter order here differs from the field declaration order; callers must pass the
     * providers in this parameter order.
     */
    public RedirectToAddressFragment_MembersInjector(Provider<FeedbackRequestListener> feedbackRequestListenerProvider, Provider<AnalyticsEventLogger> analyticsEventLoggerProvider, Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider) {
        this.feedbackRequestListener = feedbackRequestListenerProvider;
        this.analyticsEventLogger = analyticsEventLoggerProvider;
        this.fragmentResultListenerService = fragmentResultListenerServiceProvider;
    }

    public static MembersInjector<RedirectToAddressFragment> create(Provider<FeedbackRequestListener> feedbackRequestListenerProvider, Provider<AnalyticsEventLogger> analyticsEventLoggerProvider, Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider) {
        return new RedirectToAddressFragment_MembersInjector(feedbackRequestListenerProvider, analyticsEventLoggerProvider, fragmentResultListenerServiceProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(RedirectToAddressFragment redirectToAddressFragment) {
        // The base-class fields are set before the subclass field, in the same order on every
        // call.
        BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(redirectToAddressFragment, this.feedbackRequestListener.get());
        BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(redirectToAddressFragment, this.analyticsEventLogger.get());
        injectFragmentResultListenerService(redirectToAddressFragment, this.fragmentResultListenerService.get());
    }

    /**
     * The annotation records which field the static setter targets.
     */
    @InjectedFieldSignature("com.raldano.client.mobile.ui.redirect.toaddress.RedirectToAddressFragment.fragmentResultListenerService")
    public static void injectFragmentResultListenerService(RedirectToAddressFragment redirectToAddressFragment, FragmentResultListenerService fragmentResultListenerService) {
        // Assigns the field directly, so the field has to stay visible to this package.
        redirectToAddressFragment.fragmentResultListenerService = fragmentResultListenerService;
    }
}
