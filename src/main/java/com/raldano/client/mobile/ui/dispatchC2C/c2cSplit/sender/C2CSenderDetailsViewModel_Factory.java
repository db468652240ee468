/*
 * Builds the sender-details view model for the dependency graph: get() takes a sender state cache
 * service from the stored provider and hands it to newInstance, which calls the constructor.
 * create wraps a provider in a new factory, and newInstance builds the view model from a service
 * already in hand. Every get() call returns a newly constructed view model.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.sender;

import com.raldano.client.mobile.datasource.services.cache.c2c.C2CSenderStateCacheService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class C2CSenderDetailsViewModel_Factory implements Factory<C2CSenderDetailsViewModel> {
  public final Provider<C2CSenderStateCacheService> stateCacheServiceProvider;

  public C2CSenderDetailsViewModel_Factory(
      Provider<C2CSenderStateCacheService> stateCacheServiceProvider) {
    this.stateCacheServiceProvider = stateCacheServiceProvider;
  }

  @Override
  public C2CSenderDetailsViewModel get() {
    // The provider is consulted on each call, so whether view models share one cache service
    // depends on how that service is bound.
    return newInstance(stateCacheServiceProvider.get());
  }

  public static C2CSenderDetailsViewModel_Factory create(
      Provider<C2CSenderStateCacheService> stateCacheServiceProvider) {
    return new C2CSenderDetailsViewModel_Factory(stateCacheServiceProvider);
  }

  public static C2CSenderDetailsViewModel newInstance(C2CSenderStateCacheService stateCacheService) {
    return new C2CSenderDetailsViewModel(stateCacheService);
  }
}
