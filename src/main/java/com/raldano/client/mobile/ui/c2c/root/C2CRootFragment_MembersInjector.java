/*
 * Fills the injectable fields of a C2CRootFragment from eight providers held since construction.
 * injectMembers first hands the two fields that belong to the BaseComposeHostFragment side to that
 * class's injector. It then assigns the six fields of C2CRootFragment itself through static
 * helpers. Each provider is read once per injectMembers call, in field order, and each value is
 * stored as returned, with no null check. The static helpers can also be called on their own to
 * set a single field without building the whole injector.
 */
package com.raldano.client.mobile.ui.c2c.root;

import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService;
import com.raldano.client.mobile.datasource.services.internetconnection.InternetConnectionService;
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcutService;
import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger;
import com.raldano.client.mobile.tools.services.FirebaseRemoteConfigurationService;
import com.raldano.client.mobile.tools.services.LocaleProviderService;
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
public final class C2CRootFragment_MembersInjector implements MembersInjector<C2CRootFragment> {
    /**
     * Providers are stored instead of values, so each injectMembers call asks for instances again;
     * whether this yields a shared or a new object depends on how the binding is scoped.
     */
    public final Provider<FeedbackRequestListener> feedbackRequestListenerProvider;
    public final Provider<AnalyticsEventLogger> analyticsEventLoggerProvider;
    public final Provider<NavShortcutService> navShortcutServiceProvider;
    public final Provider<CountryService> countryServiceProvider;
    public final Provider<LocaleProviderService> localeProviderServiceProvider;
    public final Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider;
    public final Provider<InternetConnectionService> internetConnectionServiceProvider;
    public final Provider<FirebaseRemoteConfigurationService> firebaseRemoteConfigurationServiceProvider;

    /**
     * Only stores the providers; none are called yet, so no dependency is created until
     * injectMembers runs.
     */
    public C2CRootFragment_MembersInjector(Provider<FeedbackRequestListener> feedbackRequestListenerProvider, Provider<AnalyticsEventLogger> analyticsEventLoggerProvider, Provider<NavShortcutService> navShortcutServiceProvider, Provider<CountryService> countryServiceProvider, Provider<LocaleProviderService> localeProviderServiceProvider, Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider, Provider<InternetConnectionService> internetConnectionServiceProvider, Provider<FirebaseRemoteConfigurationService> firebaseRemoteConfigurationServiceProvider) {
        this.feedbackRequestListenerProvider = feedbackRequestListenerProvider;
        this.analyticsEventLoggerProvider = analyticsEventLoggerProvider;
        this.navShortcutServiceProvider = navShortcutServiceProvider;
        this.countryServiceProvider = countryServiceProvider;
        this.localeProviderServiceProvider = localeProviderServiceProvider;
        this.fragmentResultListenerServiceProvider = fragmentResultListenerServiceProvider;
        this.internetConnectionServiceProvider = internetConnectionServiceProvider;
        this.firebaseRemoteConfigurationServiceProvider = firebaseRemoteConfigurationServiceProvider;
    }

    /**
     * Forwards to the constructor in the same order. The eight provider types all differ, so
     * passing arguments in the wrong order fails to compile instead of silently swapping fields.
     */
    public static MembersInjector<C2CRootFragment> create(Provider<FeedbackRequestListener> feedbackRequestListenerProvider, Provider<AnalyticsEventLogger> analyticsEventLoggerProvider, Provider<NavShortcutService> navShortcutServiceProvider, Provider<CountryService> countryServiceProvider, Provider<LocaleProviderService> localeProviderServiceProvider, Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider, Provider<InternetConnectionService> internetConnectionServiceProvider, Provider<FirebaseRemoteConfigurationService> firebaseRemoteConfigurationServiceProvider) {
        return new C2CRootFragment_MembersInjector(feedbackRequestListenerProvider, analyticsEventLoggerProvider, navShortcutServiceProvider, countryServiceProvider, localeProviderServiceProvider, fragmentResultListenerServiceProvider, internetConnectionServiceProvider, firebaseRemoteConfigurationServiceProvider);
    }

    @Override
    public void injectMembers(C2CRootFragment instance) {
        // Base-class fields are set before the fragment's own fields, using helpers from
        // BaseComposeHostFragment_MembersInjector because those fields are declared on the base
        // class.
        BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, this.feedbackRequestListenerProvider.get());
        BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, this.analyticsEventLoggerProvider.get());
        // The remaining six assignments use the helpers below, one provider call each. If any get
        // throws, the fields that were already set stay set and the later ones stay unset.
        injectNavShortcutService(instance, this.navShortcutServiceProvider.get());
        injectCountryService(instance, this.countryServiceProvider.get());
        injectLocaleProviderService(instance, this.localeProviderServiceProvider.get());
        injectFragmentResultListenerService(instance, this.fragmentResultListenerServiceProvider.get());
        injectInternetConnectionService(instance, this.internetConnectionServiceProvider.get());
        injectFirebaseRemoteConfigurationService(instance, this.firebaseRemoteConfigurationServiceProvider.get());
    }

    /**
     * The annotation records the fully qualified name of the field this helper writes. The helper
     * assigns that field directly, so the field must stay visible to this package and must not be
     * private.
     */
    @InjectedFieldSignature("com.raldano.client.mobile.ui.c2c.root.C2CRootFragment.navShortcutService")
    public static void injectNavShortcutService(C2CRootFragment instance, NavShortcutService navShortcutService) {
        instance.navShortcutService = navShortcutService;
    }

    @InjectedFieldSignature("com.raldano.client.mobile.ui.c2c.root.C2CRootFragment.countryService")
    public static void injectCountryService(C2CRootFragment instance, CountryService countryService) {
        instance.countryService = countryService;
    }

    @InjectedFieldSignature("com.raldano.client.mobile.ui.c2c.root.C2CRootFragment.localeProviderService")
    public static void injectLocaleProviderService(C2CRootFragment instance, LocaleProviderService localeProviderService) {
        instance.localeProviderService = localeProviderService;
    }

    @InjectedFieldSignature("com.raldano.client.mobile.ui.c2c.root.C2CRootFragment.fragmentResultListenerService")
    public static void injectFragmentResultListenerService(C2CRootFragment instance, FragmentResultListenerService fragmentResultListenerService) {
        instance.fragmentResultListenerService = fragmentResultListenerService;
    }

    @InjectedFieldSignature("com.raldano.client.mobile.ui.c2c.root.C2CRootFragment.internetConnectionService")
    public static void injectInternetConnectionService(C2CRootFragment instance, InternetConnectionService internetConnectionService) {
        instance.internetConnectionService = internetConnectionService;
    }

    /**
     * Last field in the injection order; code in the fragment that runs before injectMembers
     * finishes still sees this field as null.
     */
    @InjectedFieldSignature("com.raldano.client.mobile.ui.c2c.root.C2CRootFragment.firebaseRemoteConfigurationService")
    public static void injectFirebaseRemoteConfigurationService(C2CRootFragment instance, FirebaseRemoteConfigurationService firebaseRemoteConfigurationService) {
        instance.firebaseRemoteConfigurationService = firebaseRemoteConfigurationService;
    }
}
