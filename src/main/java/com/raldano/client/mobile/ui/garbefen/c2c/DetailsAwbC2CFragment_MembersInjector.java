/*
 * Fills a DetailsAwbC2CFragment's injected fields from four providers kept since construction.
 * injectMembers hands the feedback listener and analytics logger to the base-class injector, then
 * sets the shortcut and price-formatting services through the static setters here, which can also
 * be called on their own to set a single field.
 */
package com.raldano.client.mobile.ui.garbefen.c2c;

import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcutService;
import com.raldano.client.mobile.datasource.services.price.FormatPriceService;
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
public final class DetailsAwbC2CFragment_MembersInjector implements MembersInjector<DetailsAwbC2CFragment> {
    /**
     * Each provider's get() runs again on every injectMembers call, so one injector can serve many
     * fragment instances.
     */
    public final Provider<FeedbackRequestListener> feedbackRequestListenerProvider;

    public final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;

    public final Provider<NavShortcutService> navShortcutServiceProvider;

    public final Provider<FormatPriceService> formatPriceServiceProvider;

    public DetailsAwbC2CFragment_MembersInjector(
            Provider<FeedbackRequestListener> feedbackRequestListenerProvider2,
            Provider<AnalyticsEventLogger> analyticsEventLoggerProvider2,
            Provider<NavShortcutService> navShortcutServiceProvider2,
            Provider<FormatPriceService> formatPriceServiceProvider2) {
        feedbackRequestListenerProvider = feedbackRequestListenerProvider2;
        analyticsEventLoggerProvider = analyticsEventLoggerProvider2;
        navShortcutServiceProvider = navShortcutServiceProvider2;
        formatPriceServiceProvider = formatPriceServiceProvider2;
    }

    /**
     * Same arguments as the constructor; returns the injector as the MembersInjector interface
     * type.
     */
    public static MembersInjector<DetailsAwbC2CFragment> create(
            Provider<FeedbackRequestListener> feedbackRequestListenerProvider2,
            Provider<AnalyticsEventLogger> analyticsEventLoggerProvider2,
            Provider<NavShortcutService> navShortcutServiceProvider2,
            Provider<FormatPriceService> formatPriceServiceProvider2) {
        return new com.raldano.client.mobile.ui.garbefen.c2c.DetailsAwbC2CFragment_MembersInjector(feedbackRequestListenerProvider2, analyticsEventLoggerProvider2, navShortcutServiceProvider2, formatPriceServiceProvider2);
    }

    @Override
    public void injectMembers(DetailsAwbC2CFragment instance) {
        // Base-class fields are set before this class's own, so the inherited listener and logger
        // are already in place when shortcutService and formatPriceService are assigned.
        BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, feedbackRequestListenerProvider.get());
        BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, analyticsEventLoggerProvider.get());
        injectShortcutService(instance, navShortcutServiceProvider.get());
        injectFormatPriceService(instance, formatPriceServiceProvider.get());
    }

    /**
     * Writes the field directly, so DetailsAwbC2CFragment.formatPriceService must stay visible
     * from this package; the annotation string names that field.
     */
    @InjectedFieldSignature("com.raldano.client.mobile.ui.garbefen.c2c.DetailsAwbC2CFragment.formatPriceService")
    public static void injectFormatPriceService(DetailsAwbC2CFragment instance,
                                                FormatPriceService formatPriceService) {
        instance.formatPriceService = formatPriceService;
    }

    /**
     * Same pattern for shortcutService, which DetailsAwbC2CScreenContent reads on each composition
     * to compute hasC2CPayment.
     */
    @InjectedFieldSignature("com.raldano.client.mobile.ui.garbefen.c2c.DetailsAwbC2CFragment.shortcutService")
    public static void injectShortcutService(DetailsAwbC2CFragment instance,
                                             NavShortcutService shortcutService) {
        instance.shortcutService = shortcutService;
    }
}
