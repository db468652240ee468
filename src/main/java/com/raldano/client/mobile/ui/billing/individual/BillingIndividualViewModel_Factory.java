/*
 * Builds BillingIndividualViewModel instances for Dagger from seven providers held in fields.
 * create stores the providers once, and each get call draws one value from every provider and
 * hands them to newInstance, which runs the constructor. newInstance can also be called directly
 * when the dependencies are already at hand. Unlike the business factory, this one also supplies a
 * ClarityService.
 */
package com.raldano.client.mobile.ui.billing.individual;

import androidx.lifecycle.SavedStateHandle;

import com.raldano.client.mobile.datasource.repositories.BillingRepository;
import com.raldano.client.mobile.datasource.repositories.GeolocationRepository;
import com.raldano.client.mobile.datasource.services.cache.BillingCachedDataService;
import com.raldano.client.mobile.datasource.services.clarity.ClarityService;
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
public final class BillingIndividualViewModel_Factory implements Factory<BillingIndividualViewModel> {
  /**
   * Providers rather than values are stored, so dependencies are fetched at get time; whether
   * repeated fetches return the same object depends on each provider's own scope.
   */
  public final Provider<BillingRepository> billingRepositoryProvider;

  public final Provider<BillingCachedDataService> billingCachedDataServiceProvider;

  public final Provider<GeolocationRepository> geolocationRepositoryProvider;

  public final Provider<TextInputValidationService> textInputValidationServiceProvider;

  public final Provider<LocalizedResourceService> localizedResourceServiceProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Seventh dependency, passed last to the constructor; it must stay last in create, newInstance
   * and get to line up with the constructor's parameter order.
   */
  public final Provider<ClarityService> clarityServiceProvider;

  public BillingIndividualViewModel_Factory(
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<BillingCachedDataService> billingCachedDataServiceProvider,
      Provider<GeolocationRepository> geolocationRepositoryProvider,
      Provider<TextInputValidationService> textInputValidationServiceProvider,
      Provider<LocalizedResourceService> localizedResourceServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ClarityService> clarityServiceProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.billingCachedDataServiceProvider = billingCachedDataServiceProvider;
    this.geolocationRepositoryProvider = geolocationRepositoryProvider;
    this.textInputValidationServiceProvider = textInputValidationServiceProvider;
    this.localizedResourceServiceProvider = localizedResourceServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.clarityServiceProvider = clarityServiceProvider;
  }

  /**
   * Returns a new ViewModel on each call with no caching. Providers are queried in constructor
   * order, so a failing provider aborts the call before the later ones are read.
   */
  @Override
  public BillingIndividualViewModel get() {
    return newInstance(billingRepositoryProvider.get(), billingCachedDataServiceProvider.get(), geolocationRepositoryProvider.get(), textInputValidationServiceProvider.get(), localizedResourceServiceProvider.get(), savedStateHandleProvider.get(), clarityServiceProvider.get());
  }

  /**
   * Static entry used by the graph; it only wraps the constructor and checks nothing, so a null
   * provider fails later when get runs.
   */
  public static BillingIndividualViewModel_Factory create(
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<BillingCachedDataService> billingCachedDataServiceProvider,
      Provider<GeolocationRepository> geolocationRepositoryProvider,
      Provider<TextInputValidationService> textInputValidationServiceProvider,
      Provider<LocalizedResourceService> localizedResourceServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ClarityService> clarityServiceProvider) {
    return new BillingIndividualViewModel_Factory(billingRepositoryProvider, billingCachedDataServiceProvider, geolocationRepositoryProvider, textInputValidationServiceProvider, localizedResourceServiceProvider, savedStateHandleProvider, clarityServiceProvider);
  }

  /**
   * Each argument passes straight through in the same position as its constructor parameter; any
   * change to that constructor needs matching changes here, in get and in create.
   */
  public static BillingIndividualViewModel newInstance(BillingRepository billingRepository,
      BillingCachedDataService billingCachedDataService,
      GeolocationRepository geolocationRepository,
      TextInputValidationService textInputValidationService,
      LocalizedResourceService localizedResourceService, SavedStateHandle savedStateHandle,
      ClarityService clarityService) {
    return new BillingIndividualViewModel(billingRepository, billingCachedDataService, geolocationRepository, textInputValidationService, localizedResourceService, savedStateHandle, clarityService);
  }
}
