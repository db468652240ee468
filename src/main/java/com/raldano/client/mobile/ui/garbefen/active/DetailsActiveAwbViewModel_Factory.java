/*
 * Builds DetailsActiveAwbViewModel instances from thirteen providers of repositories, services and
 * a coroutine dispatcher. create() or the constructor captures the providers once; each get() call
 * then pulls one value from every provider and passes them to newInstance, which calls the view
 * model's constructor with the arguments in a fixed order. newInstance is static and needs no
 * providers, so a view model can also be built straight from dependencies that are already
 * resolved. The dispatcher is the binding marked with the IoDispatcher qualifier named in the
 * class annotation.
 */
package com.raldano.client.mobile.ui.garbefen.active;

import com.raldano.client.mobile.datasource.repositories.AddressRepository;
import com.raldano.client.mobile.datasource.repositories.GeolocationRepository;
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository;
import com.raldano.client.mobile.datasource.repositories.pickupawb.PickupPointRepository;
import com.raldano.client.mobile.datasource.repositories.rating.RatingRepository;
import com.raldano.client.mobile.datasource.services.clarity.ClarityService;
import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService;
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcutService;
import com.raldano.client.mobile.tools.services.ExpiryTimerService;
import com.raldano.client.mobile.tools.services.LocaleProviderService;
import com.raldano.client.mobile.tools.services.LocalizedResourceService;
import com.raldano.client.mobile.tools.services.ScheduleModelCalculatorService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class DetailsActiveAwbViewModel_Factory implements Factory<DetailsActiveAwbViewModel> {
  // Thirteen providers, one per view model constructor parameter, declared in the same order the
  // constructor takes them.
  public final Provider<ParcelRepository> parcelRepositoryProvider;

  public final Provider<PickupPointRepository> pickupPointRepositoryProvider;

  public final Provider<GeolocationRepository> geolocationRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<RatingRepository> ratingRepositoryProvider;

  public final Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider;

  public final Provider<NavShortcutService> navShortcutServiceProvider;

  // Stands for the dispatcher bound under the IoDispatcher qualifier listed in the class-level
  // QualifierMetadata, not for an unqualified CoroutineDispatcher.
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<LocaleProviderService> localeProviderServiceProvider;

  public final Provider<LocalizedResourceService> localizedResourceServiceProvider;

  public final Provider<ScheduleModelCalculatorService> scheduleModelCalculatorServiceProvider;

  public final Provider<ExpiryTimerService> expiryTimerServiceProvider;

  public final Provider<ClarityService> clarityServiceProvider;

  // Stores the providers without calling any of them, so creating the factory resolves no
  // dependency and cannot fail for lack of one.
  public DetailsActiveAwbViewModel_Factory(
          Provider<ParcelRepository> parcelRepositoryProvider,
          Provider<PickupPointRepository> pickupPointRepositoryProvider,
          Provider<GeolocationRepository> geolocationRepositoryProvider,
          Provider<AddressRepository> addressRepositoryProvider,
          Provider<RatingRepository> ratingRepositoryProvider,
          Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider,
          Provider<NavShortcutService> navShortcutServiceProvider,
          Provider<CoroutineDispatcher> ioDispatcherProvider,
          Provider<LocaleProviderService> localeProviderServiceProvider,
          Provider<LocalizedResourceService> localizedResourceServiceProvider,
          Provider<ScheduleModelCalculatorService> scheduleModelCalculatorServiceProvider,
          Provider<ExpiryTimerService> expiryTimerServiceProvider,
          Provider<ClarityService> clarityServiceProvider) {
    this.parcelRepositoryProvider = parcelRepositoryProvider;
    this.pickupPointRepositoryProvider = pickupPointRepositoryProvider;
    this.geolocationRepositoryProvider = geolocationRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.ratingRepositoryProvider = ratingRepositoryProvider;
    this.fragmentResultListenerServiceProvider = fragmentResultListenerServiceProvider;
    this.navShortcutServiceProvider = navShortcutServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.localeProviderServiceProvider = localeProviderServiceProvider;
    this.localizedResourceServiceProvider = localizedResourceServiceProvider;
    this.scheduleModelCalculatorServiceProvider = scheduleModelCalculatorServiceProvider;
    this.expiryTimerServiceProvider = expiryTimerServiceProvider;
    this.clarityServiceProvider = clarityServiceProvider;
  }

  // Static counterpart of the constructor, taking the providers in the same order; it returns a
  // fresh factory on every call.
  public static DetailsActiveAwbViewModel_Factory create(
          Provider<ParcelRepository> parcelRepositoryProvider,
          Provider<PickupPointRepository> pickupPointRepositoryProvider,
          Provider<GeolocationRepository> geolocationRepositoryProvider,
          Provider<AddressRepository> addressRepositoryProvider,
          Provider<RatingRepository> ratingRepositoryProvider,
          Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider,
          Provider<NavShortcutService> navShortcutServiceProvider,
          Provider<CoroutineDispatcher> ioDispatcherProvider,
          Provider<LocaleProviderService> localeProviderServiceProvider,
          Provider<LocalizedResourceService> localizedResourceServiceProvider,
          Provider<ScheduleModelCalculatorService> scheduleModelCalculatorServiceProvider,
          Provider<ExpiryTimerService> expiryTimerServiceProvider,
          Provider<ClarityService> clarityServiceProvider) {
    return new DetailsActiveAwbViewModel_Factory(parcelRepositoryProvider, pickupPointRepositoryProvider, geolocationRepositoryProvider, addressRepositoryProvider, ratingRepositoryProvider, fragmentResultListenerServiceProvider, navShortcutServiceProvider, ioDispatcherProvider, localeProviderServiceProvider, localizedResourceServiceProvider, scheduleModelCalculatorServiceProvider, expiryTimerServiceProvider, clarityServiceProvider);
  }

  // Forwards the thirteen values by position to the view model constructor; get() supplies them in
  // field order, from the parcel repository first to the clarity service last.
  public static DetailsActiveAwbViewModel newInstance(ParcelRepository parcelRepository,
      PickupPointRepository pickupPointRepository, GeolocationRepository geolocationRepository,
      AddressRepository addressRepository, RatingRepository ratingRepository,
      FragmentResultListenerService fragmentResultListenerService,
      NavShortcutService navShortcutService, CoroutineDispatcher ioDispatcher,
      LocaleProviderService localeProviderService,
      LocalizedResourceService localizedResourceService,
      ScheduleModelCalculatorService scheduleModelCalculatorService,
      ExpiryTimerService expiryTimerService, ClarityService clarityService) {
    return new DetailsActiveAwbViewModel(parcelRepository, pickupPointRepository, geolocationRepository, addressRepository, ratingRepository, fragmentResultListenerService, navShortcutService, ioDispatcher, localeProviderService, localizedResourceService, scheduleModelCalculatorService, expiryTimerService, clarityService);
  }

  // Each call builds a brand-new view model; this factory keeps no instance between calls.
  @Override
  public DetailsActiveAwbViewModel get() {
    // Arguments are evaluated left to right, so if, for example, ratingRepositoryProvider.get()
    // throws, the first four providers have already been queried and no view model is created.
    return newInstance(parcelRepositoryProvider.get(), pickupPointRepositoryProvider.get(), geolocationRepositoryProvider.get(), addressRepositoryProvider.get(), ratingRepositoryProvider.get(), fragmentResultListenerServiceProvider.get(), navShortcutServiceProvider.get(), ioDispatcherProvider.get(), localeProviderServiceProvider.get(), localizedResourceServiceProvider.get(), scheduleModelCalculatorServiceProvider.get(), expiryTimerServiceProvider.get(), clarityServiceProvider.get());
  }
}
