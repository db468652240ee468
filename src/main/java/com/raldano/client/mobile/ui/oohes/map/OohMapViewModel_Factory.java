/*
 * Builds OohMapViewModel instances for the injection graph. Nine providers are stored at
 * construction. Each get call pulls one value from every provider and passes them to newInstance,
 * which calls the view model constructor, so every get returns a new view model. Whether the
 * dependencies inside it are shared depends on how each provider is bound. create forwards to the
 * constructor, and newInstance can build a view model from values that are already resolved. The
 * nine parameter types all differ, so passing them in a mismatched order would not compile.
 */
package com.raldano.client.mobile.ui.oohes.map;

import com.raldano.client.mobile.datasource.repositories.GeolocationRepository;
import com.raldano.client.mobile.datasource.repositories.googlemap.GoogleMapAddressRepository;
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository;
import com.raldano.client.mobile.datasource.repositories.pickupawb.PickupPointRepository;
import com.raldano.client.mobile.datasource.services.cache.OohLocationsCachedDataService;
import com.raldano.client.mobile.datasource.services.locationprovider.GPSLocationProviderService;
import com.raldano.client.mobile.tools.services.LocaleProviderService;
import com.raldano.client.mobile.tools.services.ScheduleModelCalculatorService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The listed qualifier marks the dispatcher parameter as the binding tagged IoDispatcher, rather
 * than just any CoroutineDispatcher.
 */
@QualifierMetadata({"com.raldano.client.mobile.di.IoDispatcher"})
@ScopeMetadata
@DaggerGenerated
public final class OohMapViewModel_Factory implements Factory<OohMapViewModel> {
    // Fields are declared in a different order from the constructor parameters. They are assigned
    // by name, so the declaration order has no effect.
    public final Provider<CoroutineDispatcher> ioDispatcherProvider;
    public final Provider<LocaleProviderService> localeProviderServiceProvider;
    public final Provider<OohLocationsCachedDataService> oohLocationsCachedDataServiceProvider;
    public final Provider<ParcelRepository> parcelRepositoryProvider;
    public final Provider<PickupPointRepository> pickupPointRepositoryProvider;
    public final Provider<GeolocationRepository> geolocationRepositoryProvider;
    public final Provider<GPSLocationProviderService> gpsLocationProviderServiceProvider;
    public final Provider<GoogleMapAddressRepository> googleMapAddressRepositoryProvider;
    public final Provider<ScheduleModelCalculatorService> scheduleModelCalculatorServiceProvider;

    // Parameters follow the order of the OohMapViewModel constructor, which newInstance calls with
    // the same sequence.
    public OohMapViewModel_Factory(Provider<PickupPointRepository> pickupPointRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<GPSLocationProviderService> gpsLocationProviderServiceProvider, Provider<LocaleProviderService> localeProviderServiceProvider, Provider<ScheduleModelCalculatorService> scheduleModelCalculatorServiceProvider, Provider<GoogleMapAddressRepository> googleMapAddressRepositoryProvider, Provider<ParcelRepository> parcelRepositoryProvider, Provider<GeolocationRepository> geolocationRepositoryProvider, Provider<OohLocationsCachedDataService> oohLocationsCachedDataServiceProvider) {
        this.pickupPointRepositoryProvider = pickupPointRepositoryProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.gpsLocationProviderServiceProvider = gpsLocationProviderServiceProvider;
        this.localeProviderServiceProvider = localeProviderServiceProvider;
        this.scheduleModelCalculatorServiceProvider = scheduleModelCalculatorServiceProvider;
        this.googleMapAddressRepositoryProvider = googleMapAddressRepositoryProvider;
        this.parcelRepositoryProvider = parcelRepositoryProvider;
        this.geolocationRepositoryProvider = geolocationRepositoryProvider;
        this.oohLocationsCachedDataServiceProvider = oohLocationsCachedDataServiceProvider;
    }

    @Override // javax.inject.Provider
    public OohMapViewModel get() {
        // Providers are queried left to right in constructor order, so any work a provider does
        // when resolving a value happens in that order on each call.
        return newInstance(this.pickupPointRepositoryProvider.get(), this.ioDispatcherProvider.get(), this.gpsLocationProviderServiceProvider.get(), this.localeProviderServiceProvider.get(), this.scheduleModelCalculatorServiceProvider.get(), this.googleMapAddressRepositoryProvider.get(), this.parcelRepositoryProvider.get(), this.geolocationRepositoryProvider.get(), this.oohLocationsCachedDataServiceProvider.get());
    }

    // Static entry point that only forwards the nine providers to the constructor unchanged.
    public static OohMapViewModel_Factory create(Provider<PickupPointRepository> pickupPointRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<GPSLocationProviderService> gpsLocationProviderServiceProvider, Provider<LocaleProviderService> localeProviderServiceProvider, Provider<ScheduleModelCalculatorService> scheduleModelCalculatorServiceProvider, Provider<GoogleMapAddressRepository> googleMapAddressRepositoryProvider, Provider<ParcelRepository> parcelRepositoryProvider, Provider<GeolocationRepository> geolocationRepositoryProvider, Provider<OohLocationsCachedDataService> oohLocationsCachedDataServiceProvider) {
        return new OohMapViewModel_Factory(pickupPointRepositoryProvider, ioDispatcherProvider, gpsLocationProviderServiceProvider, localeProviderServiceProvider, scheduleModelCalculatorServiceProvider, googleMapAddressRepositoryProvider, parcelRepositoryProvider, geolocationRepositoryProvider, oohLocationsCachedDataServiceProvider);
    }

    // Takes values rather than providers, so a caller holding resolved dependencies can build the
    // view model without going through get.
    public static OohMapViewModel newInstance(PickupPointRepository pickupPointRepository, CoroutineDispatcher ioDispatcher, GPSLocationProviderService gpsLocationProviderService, LocaleProviderService localeProviderService, ScheduleModelCalculatorService scheduleModelCalculatorService, GoogleMapAddressRepository googleMapAddressRepository, ParcelRepository parcelRepository, GeolocationRepository geolocationRepository, OohLocationsCachedDataService oohLocationsCachedDataService) {
        return new OohMapViewModel(pickupPointRepository, ioDispatcher, gpsLocationProviderService, localeProviderService, scheduleModelCalculatorService, googleMapAddressRepository, parcelRepository, geolocationRepository, oohLocationsCachedDataService);
    }
}
