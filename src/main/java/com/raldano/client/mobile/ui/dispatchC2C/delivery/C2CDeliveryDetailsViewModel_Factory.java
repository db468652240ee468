/*
 * Builds C2CDeliveryDetailsViewModel from a delivery state cache service. get() asks the stored
 * provider for a value each time and passes it to newInstance, so every call yields a new
 * ViewModel. create is a static shortcut for the constructor.
 */
package com.raldano.client.mobile.ui.dispatchC2C.delivery;

import com.raldano.client.mobile.datasource.services.cache.c2c.C2CDeliveryStateCacheService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class C2CDeliveryDetailsViewModel_Factory implements Factory<C2CDeliveryDetailsViewModel> {
  public final Provider<C2CDeliveryStateCacheService> deliveryStateCacheServiceProvider;

  public C2CDeliveryDetailsViewModel_Factory(
      Provider<C2CDeliveryStateCacheService> deliveryStateCacheServiceProvider) {
    this.deliveryStateCacheServiceProvider = deliveryStateCacheServiceProvider;
  }

  @Override
  public C2CDeliveryDetailsViewModel get() {
    // The provider is consulted on each call rather than at construction, so the factory itself
    // never holds a service instance.
    return newInstance(deliveryStateCacheServiceProvider.get());
  }

  public static C2CDeliveryDetailsViewModel_Factory create(
      Provider<C2CDeliveryStateCacheService> deliveryStateCacheServiceProvider) {
    return new C2CDeliveryDetailsViewModel_Factory(deliveryStateCacheServiceProvider);
  }

  public static C2CDeliveryDetailsViewModel newInstance(
      C2CDeliveryStateCacheService deliveryStateCacheService) {
    return new C2CDeliveryDetailsViewModel(deliveryStateCacheService);
  }
}
