/*
 * Builds RedirectToAddressViewModel instances from three providers: address data, geolocation and
 * cached analytics event data. get pulls one value from each provider in constructor order and
 * hands them to newInstance, which calls the constructor. create and newInstance are static, so
 * callers can build the factory or a view model without an existing instance.
 */
package com.raldano.client.mobile.ui.redirect.address;

import com.raldano.client.mobile.datasource.repositories.AddressRepository;
import com.raldano.client.mobile.datasource.repositories.GeolocationRepository;
import com.raldano.client.mobile.datasource.services.cache.AnalyticsEventDataCachedService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RedirectToAddressViewModel_Factory implements Factory<RedirectToAddressViewModel> {
  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<GeolocationRepository> geolocationRepositoryProvider;

  public final Provider<AnalyticsEventDataCachedService> analyticsEventDataCachedServiceProvider;

  public RedirectToAddressViewModel_Factory(Provider<AddressRepository> addressRepositoryProvider,
      Provider<GeolocationRepository> geolocationRepositoryProvider,
      Provider<AnalyticsEventDataCachedService> analyticsEventDataCachedServiceProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.geolocationRepositoryProvider = geolocationRepositoryProvider;
    this.analyticsEventDataCachedServiceProvider = analyticsEventDataCachedServiceProvider;
  }

  @Override
  public RedirectToAddressViewModel get() {
    // Each call asks every provider again and constructs a new view model; the argument order must
    // match the constructor's parameter order.
    return newInstance(addressRepositoryProvider.get(), geolocationRepositoryProvider.get(), analyticsEventDataCachedServiceProvider.get());
  }

  public static RedirectToAddressViewModel_Factory create(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<GeolocationRepository> geolocationRepositoryProvider,
      Provider<AnalyticsEventDataCachedService> analyticsEventDataCachedServiceProvider) {
    // Only stores the providers; nothing is resolved until get runs.
    return new RedirectToAddressViewModel_Factory(addressRepositoryProvider, geolocationRepositoryProvider, analyticsEventDataCachedServiceProvider);
  }

  public static RedirectToAddressViewModel newInstance(AddressRepository addressRepository,
      GeolocationRepository geolocationRepository,
      AnalyticsEventDataCachedService analyticsEventDataCachedService) {
    // Takes ready values instead of providers, for use when the dependencies are already in hand.
    return new RedirectToAddressViewModel(addressRepository, geolocationRepository, analyticsEventDataCachedService);
  }
}
