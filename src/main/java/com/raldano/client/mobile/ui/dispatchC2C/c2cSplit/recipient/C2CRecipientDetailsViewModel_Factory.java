/*
 * Builds the recipient-details view model for the dependency graph: get() pulls a state cache
 * service from the stored provider and passes it to newInstance, which calls the constructor.
 * create wraps a provider in a new factory, and newInstance builds the view model directly from a
 * service the caller already has. Each get() call constructs a fresh view model.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.recipient;

import com.raldano.client.mobile.datasource.services.cache.c2c.C2CRecipientStateCacheService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class C2CRecipientDetailsViewModel_Factory implements Factory<C2CRecipientDetailsViewModel> {
  public final Provider<C2CRecipientStateCacheService> stateCacheServiceProvider;

  public C2CRecipientDetailsViewModel_Factory(
      Provider<C2CRecipientStateCacheService> stateCacheServiceProvider) {
    this.stateCacheServiceProvider = stateCacheServiceProvider;
  }

  @Override
  public C2CRecipientDetailsViewModel get() {
    // The provider is asked on every call, so whether the same cache service is shared between
    // view models depends on how that service is bound.
    return newInstance(stateCacheServiceProvider.get());
  }

  public static C2CRecipientDetailsViewModel_Factory create(
      Provider<C2CRecipientStateCacheService> stateCacheServiceProvider) {
    return new C2CRecipientDetailsViewModel_Factory(stateCacheServiceProvider);
  }

  public static C2CRecipientDetailsViewModel newInstance(
      C2CRecipientStateCacheService stateCacheService) {
    return new C2CRecipientDetailsViewModel(stateCacheService);
  }
}
