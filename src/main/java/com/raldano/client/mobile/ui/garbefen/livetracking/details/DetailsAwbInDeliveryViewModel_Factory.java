/*
 * Creates DetailsAwbInDeliveryViewModel instances from ten providers: an IO coroutine dispatcher,
 * the parcel, courier and payment-method repositories, and the analytics, navigation-shortcut,
 * preferences, locale, localized-resource and Clarity services. The constructor and create only
 * store the providers. Each get() call resolves all ten and passes them through newInstance to the
 * view model's constructor, so every call yields a new view model. The argument order in get() and
 * newInstance must follow the constructor's parameter order.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking.details;

import com.raldano.client.mobile.datasource.repositories.CourierRepository;
import com.raldano.client.mobile.datasource.repositories.newpayment.PaymentMethodsRepository;
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository;
import com.raldano.client.mobile.datasource.services.SharedPreferencesService;
import com.raldano.client.mobile.datasource.services.analytics.AnalyticsEventHandlerService;
import com.raldano.client.mobile.datasource.services.clarity.ClarityService;
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcutService;
import com.raldano.client.mobile.tools.services.LocaleProviderService;
import com.raldano.client.mobile.tools.services.LocalizedResourceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata names IoDispatcher, so the dispatcher comes from the binding under that
 * qualifier rather than from any unqualified CoroutineDispatcher.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
public final class DetailsAwbInDeliveryViewModel_Factory implements Factory<DetailsAwbInDeliveryViewModel> {
  /**
   * The only qualified provider here; the other nine are matched by type alone.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ParcelRepository> parcelRepositoryProvider;

  public final Provider<AnalyticsEventHandlerService> analyticsEventHandlerServiceProvider;

  public final Provider<NavShortcutService> shortcutServiceProvider;

  public final Provider<CourierRepository> courierRepositoryProvider;

  public final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  public final Provider<LocaleProviderService> localeProviderServiceProvider;

  public final Provider<LocalizedResourceService> localizedResourceServiceProvider;

  public final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  public final Provider<ClarityService> clarityServiceProvider;

  /**
   * Stores the providers without calling them, so building the factory does not instantiate any
   * repository or service.
   */
  public DetailsAwbInDeliveryViewModel_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ParcelRepository> parcelRepositoryProvider,
      Provider<AnalyticsEventHandlerService> analyticsEventHandlerServiceProvider,
      Provider<NavShortcutService> shortcutServiceProvider,
      Provider<CourierRepository> courierRepositoryProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider,
      Provider<LocalizedResourceService> localizedResourceServiceProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<ClarityService> clarityServiceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.parcelRepositoryProvider = parcelRepositoryProvider;
    this.analyticsEventHandlerServiceProvider = analyticsEventHandlerServiceProvider;
    this.shortcutServiceProvider = shortcutServiceProvider;
    this.courierRepositoryProvider = courierRepositoryProvider;
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
    this.localeProviderServiceProvider = localeProviderServiceProvider;
    this.localizedResourceServiceProvider = localizedResourceServiceProvider;
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
    this.clarityServiceProvider = clarityServiceProvider;
  }

  @Override
  public DetailsAwbInDeliveryViewModel get() {
    // All ten providers are read in declaration order on every call, and nothing is cached here.
    // Whether a view model is reused therefore depends on whoever calls get(), not on this method.
    return newInstance(dispatcherProvider.get(), parcelRepositoryProvider.get(), analyticsEventHandlerServiceProvider.get(), shortcutServiceProvider.get(), courierRepositoryProvider.get(), sharedPreferencesServiceProvider.get(), localeProviderServiceProvider.get(), localizedResourceServiceProvider.get(), paymentMethodsRepositoryProvider.get(), clarityServiceProvider.get());
  }

  /**
   * Static construction path equivalent to the constructor; it also only stores the providers.
   */
  public static DetailsAwbInDeliveryViewModel_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ParcelRepository> parcelRepositoryProvider,
      Provider<AnalyticsEventHandlerService> analyticsEventHandlerServiceProvider,
      Provider<NavShortcutService> shortcutServiceProvider,
      Provider<CourierRepository> courierRepositoryProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider,
      Provider<LocalizedResourceService> localizedResourceServiceProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<ClarityService> clarityServiceProvider) {
    return new DetailsAwbInDeliveryViewModel_Factory(dispatcherProvider, parcelRepositoryProvider, analyticsEventHandlerServiceProvider, shortcutServiceProvider, courierRepositoryProvider, sharedPreferencesServiceProvider, localeProviderServiceProvider, localizedResourceServiceProvider, paymentMethodsRepositoryProvider, clarityServiceProvider);
  }

  /**
   * Builds one view model from dependencies that are already resolved, with no provider lookup;
   * the ten arguments go to the constructor unchanged and in the same order.
   */
  public static DetailsAwbInDeliveryViewModel newInstance(CoroutineDispatcher dispatcher,
      ParcelRepository parcelRepository,
      AnalyticsEventHandlerService analyticsEventHandlerService, NavShortcutService shortcutService,
      CourierRepository courierRepository, SharedPreferencesService sharedPreferencesService,
      LocaleProviderService localeProviderService,
      LocalizedResourceService localizedResourceService,
      PaymentMethodsRepository paymentMethodsRepository, ClarityService clarityService) {
    return new DetailsAwbInDeliveryViewModel(dispatcher, parcelRepository, analyticsEventHandlerService, shortcutService, courierRepository, sharedPreferencesService, localeProviderService, localizedResourceService, paymentMethodsRepository, clarityService);
  }
}
