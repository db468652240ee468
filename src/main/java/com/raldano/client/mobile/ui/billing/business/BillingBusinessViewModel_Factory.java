/*
 * Builds BillingBusinessViewModel instances for Dagger from six providers held in fields. The
 * graph calls create once with the providers, then calls get whenever a ViewModel is needed. get
 * pulls one value from each provider and passes them to newInstance, which calls the constructor.
 * Code that already holds the dependencies can call newInstance directly and skip the providers.
 */
package com.raldano.client.mobile.ui.billing.business;

import androidx.lifecycle.SavedStateHandle;

import com.raldano.client.mobile.datasource.repositories.BillingRepository;
import com.raldano.client.mobile.datasource.repositories.GeolocationRepository;
import com.raldano.client.mobile.datasource.services.cache.BillingCachedDataService;
import com.raldano.client.mobile.tools.services.LocalizedResourceService;
import com.raldano.client.mobile.ui.common.validation.TextInputValidationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BillingBusinessViewModel_Factory implements Factory<BillingBusinessViewModel> {
  /**
   * Providers are kept rather than values, so each get call asks for its dependencies again;
   * whether a provider returns the same object each time is up to that provider, not this class.
   */
  public final Provider<BillingRepository> billingRepositoryProvider;

  public final Provider<BillingCachedDataService> billingCachedDataServiceProvider;

  public final Provider<GeolocationRepository> geolocationRepositoryProvider;

  public final Provider<TextInputValidationService> textInputValidationServiceProvider;

  public final Provider<LocalizedResourceService> localizedResourceServiceProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public BillingBusinessViewModel_Factory(Provider<BillingRepository> billingRepositoryProvider,
      Provider<BillingCachedDataService> billingCachedDataServiceProvider,
      Provider<GeolocationRepository> geolocationRepositoryProvider,
      Provider<TextInputValidationService> textInputValidationServiceProvider,
      Provider<LocalizedResourceService> localizedResourceServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.billingCachedDataServiceProvider = billingCachedDataServiceProvider;
    this.geolocationRepositoryProvider = geolocationRepositoryProvider;
    this.textInputValidationServiceProvider = textInputValidationServiceProvider;
    this.localizedResourceServiceProvider = localizedResourceServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Makes a new ViewModel on every call, since nothing is cached here. The six providers are read
   * in constructor order, and a provider that fails makes the call fail before any ViewModel
   * exists.
   */
  @Override
  public BillingBusinessViewModel get() {
    return newInstance(billingRepositoryProvider.get(), billingCachedDataServiceProvider.get(), geolocationRepositoryProvider.get(), textInputValidationServiceProvider.get(), localizedResourceServiceProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static wrapper around the constructor that performs no checks, so a null provider is only
   * noticed when get calls it.
   */
  public static BillingBusinessViewModel_Factory create(
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<BillingCachedDataService> billingCachedDataServiceProvider,
      Provider<GeolocationRepository> geolocationRepositoryProvider,
      Provider<TextInputValidationService> textInputValidationServiceProvider,
      Provider<LocalizedResourceService> localizedResourceServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BillingBusinessViewModel_Factory(billingRepositoryProvider, billingCachedDataServiceProvider, geolocationRepositoryProvider, textInputValidationServiceProvider, localizedResourceServiceProvider, savedStateHandleProvider);
  }

  /**
   * Argument order must match the BillingBusinessViewModel constructor exactly; a change to that
   * constructor needs the same change here, in get and in the fields.
   */
  public static BillingBusinessViewModel newInstance(BillingRepository billingRepository,
      BillingCachedDataService billingCachedDataService,
      GeolocationRepository geolocationRepository,
      TextInputValidationService textInputValidationService,
      LocalizedResourceService localizedResourceService, SavedStateHandle savedStateHandle) {
    return new BillingBusinessViewModel(billingRepository, billingCachedDataService, geolocationRepository, textInputValidationService, localizedResourceService, savedStateHandle);
  }
}
