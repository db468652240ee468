/*
 * Creates DetailsAwbC2CViewModel instances from eleven providers: an IO coroutine dispatcher, five
 * repositories and five services. The providers are stored at construction; each get() resolves
 * all of them and passes the results to newInstance, which calls the ViewModel constructor
 * directly. The factory keeps no ViewModel, so every get() returns a new one. create and
 * newInstance let callers build the factory, or the ViewModel itself, without going through get().
 */
package com.raldano.client.mobile.ui.garbefen.c2c;

import com.raldano.client.mobile.datasource.repositories.CancelOrderRepository;
import com.raldano.client.mobile.datasource.repositories.invoices.InvoicesRepository;
import com.raldano.client.mobile.datasource.repositories.newpayment.PaymentMethodsRepository;
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository;
import com.raldano.client.mobile.datasource.repositories.pickupawb.PickupPointRepository;
import com.raldano.client.mobile.datasource.services.analytics.AnalyticsEventHandlerService;
import com.raldano.client.mobile.datasource.services.clarity.ClarityService;
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcutService;
import com.raldano.client.mobile.tools.services.ExpiryTimerService;
import com.raldano.client.mobile.tools.services.LocaleProviderService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
public final class DetailsAwbC2CViewModel_Factory implements Factory<DetailsAwbC2CViewModel> {
    /**
     * Qualified with IoDispatcher; its value becomes the ViewModel's first constructor argument.
     */
    public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

    /**
     * The repositories and services that follow are in the exact order of the ViewModel
     * constructor parameters, which get() and newInstance rely on.
     */
    public final Provider<ParcelRepository> parcelRepositoryProvider;

    public final Provider<CancelOrderRepository> cancelOrderRepositoryProvider;

    public final Provider<InvoicesRepository> invoicesRepositoryProvider;

    public final Provider<ExpiryTimerService> expiryTimerServiceProvider;

    public final Provider<NavShortcutService> navShortcutServiceProvider;

    public final Provider<PickupPointRepository> pickupPointRepositoryProvider;

    public final Provider<AnalyticsEventHandlerService> analyticsEventHandlerServiceProvider;

    public final Provider<LocaleProviderService> localeProviderServiceProvider;

    public final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

    /**
     * Last parameter in every list here; a new dependency has to be added to the constructor,
     * create, get and newInstance together.
     */
    public final Provider<ClarityService> clarityServiceProvider;

    /**
     * Keeps the providers without calling them; nothing is resolved until get(), so building the
     * factory does not touch the dependencies.
     */
    public DetailsAwbC2CViewModel_Factory(
            Provider<CoroutineDispatcher> coroutineDispatcherProvider2,
            Provider<ParcelRepository> parcelRepositoryProvider2,
            Provider<CancelOrderRepository> cancelOrderRepositoryProvider2,
            Provider<InvoicesRepository> invoicesRepositoryProvider2,
            Provider<ExpiryTimerService> expiryTimerServiceProvider2,
            Provider<NavShortcutService> navShortcutServiceProvider2,
            Provider<PickupPointRepository> pickupPointRepositoryProvider2,
            Provider<AnalyticsEventHandlerService> analyticsEventHandlerServiceProvider2,
            Provider<LocaleProviderService> localeProviderServiceProvider2,
            Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider2,
            Provider<ClarityService> clarityServiceProvider2) {
        // Plain assignments; a null provider is stored as it is and only fails when get()
        // dereferences it.
        coroutineDispatcherProvider = coroutineDispatcherProvider2;
        parcelRepositoryProvider = parcelRepositoryProvider2;
        cancelOrderRepositoryProvider = cancelOrderRepositoryProvider2;
        invoicesRepositoryProvider = invoicesRepositoryProvider2;
        expiryTimerServiceProvider = expiryTimerServiceProvider2;
        navShortcutServiceProvider = navShortcutServiceProvider2;
        pickupPointRepositoryProvider = pickupPointRepositoryProvider2;
        analyticsEventHandlerServiceProvider = analyticsEventHandlerServiceProvider2;
        localeProviderServiceProvider = localeProviderServiceProvider2;
        paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider2;
        clarityServiceProvider = clarityServiceProvider2;
    }

    @Override
    public DetailsAwbC2CViewModel get() {
        // Resolves the providers left to right in constructor order; if one throws, the call stops
        // and no ViewModel is created.
        return newInstance(coroutineDispatcherProvider.get(), parcelRepositoryProvider.get(), cancelOrderRepositoryProvider.get(), invoicesRepositoryProvider.get(), expiryTimerServiceProvider.get(), navShortcutServiceProvider.get(), pickupPointRepositoryProvider.get(), analyticsEventHandlerServiceProvider.get(), localeProviderServiceProvider.get(), paymentMethodsRepositoryProvider.get(), clarityServiceProvider.get());
    }

    /**
     * Same argument order as the constructor. Every provider has a distinct type, so swapping two
     * of them fails to compile.
     */
    public static com.raldano.client.mobile.ui.garbefen.c2c.DetailsAwbC2CViewModel_Factory create(
            Provider<CoroutineDispatcher> coroutineDispatcherProvider2,
            Provider<ParcelRepository> parcelRepositoryProvider2,
            Provider<CancelOrderRepository> cancelOrderRepositoryProvider2,
            Provider<InvoicesRepository> invoicesRepositoryProvider2,
            Provider<ExpiryTimerService> expiryTimerServiceProvider2,
            Provider<NavShortcutService> navShortcutServiceProvider2,
            Provider<PickupPointRepository> pickupPointRepositoryProvider2,
            Provider<AnalyticsEventHandlerService> analyticsEventHandlerServiceProvider2,
            Provider<LocaleProviderService> localeProviderServiceProvider2,
            Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider2,
            Provider<ClarityService> clarityServiceProvider2) {
        return new com.raldano.client.mobile.ui.garbefen.c2c.DetailsAwbC2CViewModel_Factory(coroutineDispatcherProvider2, parcelRepositoryProvider2, cancelOrderRepositoryProvider2, invoicesRepositoryProvider2, expiryTimerServiceProvider2, navShortcutServiceProvider2, pickupPointRepositoryProvider2, analyticsEventHandlerServiceProvider2, localeProviderServiceProvider2, paymentMethodsRepositoryProvider2, clarityServiceProvider2);
    }

    /**
     * Takes dependencies that are already resolved, so the ViewModel can be built without
     * providers; the arguments pass through unchanged and in the same order.
     */
    public static DetailsAwbC2CViewModel newInstance(CoroutineDispatcher coroutineDispatcher,
                                                     ParcelRepository parcelRepository, CancelOrderRepository cancelOrderRepository,
                                                     InvoicesRepository invoicesRepository, ExpiryTimerService expiryTimerService,
                                                     NavShortcutService navShortcutService,
                                                     PickupPointRepository pickupPointRepository,
                                                     AnalyticsEventHandlerService analyticsEventHandlerService,
                                                     LocaleProviderService localeProviderService,
                                                     PaymentMethodsRepository paymentMethodsRepository,
                                                     ClarityService clarityService) {
        return new DetailsAwbC2CViewModel(coroutineDispatcher, parcelRepository, cancelOrderRepository, invoicesRepository, expiryTimerService, navShortcutService, pickupPointRepository, analyticsEventHandlerService, localeProviderService, paymentMethodsRepository, clarityService);
    }
}
