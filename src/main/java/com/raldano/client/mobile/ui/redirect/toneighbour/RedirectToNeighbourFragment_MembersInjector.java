/*
 * Fills a RedirectToNeighbourFragment's injected fields from three providers. The feedback
 * listener and analytics logger go through the base fragment's injector helpers, and the country
 * service is assigned directly. Each provider is queried once per injectMembers call, so whether
 * the returned objects are shared is decided by the providers, not here.
 */
package com.raldano.client.mobile.ui.redirect.toneighbour;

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
public final class RedirectToNeighbourFragment_MembersInjector implements MembersInjector<RedirectToNeighbourFragment> {

    public final Provider feedbackRequestListenerProvider;

    public final Provider analyticsEventLoggerProvider;

    public final Provider countryServiceProvider;

    @Override
    public void injectMembers(RedirectToNeighbourFragment instance) {
        // Base-class fields are set first, then this class's own field.
        BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, (FeedbackRequestListener) this.feedbackRequestListenerProvider.get());
        BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, (AnalyticsEventLogger) this.analyticsEventLoggerProvider.get());
        injectCountryService(instance, (CountryService) this.countryServiceProvider.get());
    }

    @InjectedFieldSignature("com.raldano.client.mobile.ui.redirect.toneighbour.RedirectToNeighbourFragment.countryService")
    public static void injectCountryService(RedirectToNeighbourFragment instance, CountryService countryService) {
        // Writes the field directly, so it must stay visible from this package.
        instance.countryService = countryService;
    }

    /**
     * Providers are stored untyped; their order must match create, since injectMembers casts each
     * one by position.
     */
    public RedirectToNeighbourFragment_MembersInjector(Provider provider, Provider provider2, Provider provider3) {
        this.feedbackRequestListenerProvider = provider;
        this.analyticsEventLoggerProvider = provider2;
        this.countryServiceProvider = provider3;
    }

    public static MembersInjector<RedirectToNeighbourFragment> create(Provider<FeedbackRequestListener> provider, Provider<AnalyticsEventLogger> provider2, Provider<CountryService> provider3) {
        return new RedirectToNeighbourFragment_MembersInjector(provider, provider2, provider3);
    }
}
