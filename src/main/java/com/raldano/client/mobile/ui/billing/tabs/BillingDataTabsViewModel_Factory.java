/*
 * Builds BillingDataTabsViewModel instances for Dagger from four providers: the billing
 * repository, the cached billing data service, the SavedStateHandle and the ClarityService.
 * create() wraps the providers in a factory object that keeps them. Each get() pulls a value from
 * every provider and passes them to newInstance, which calls the view model constructor in that
 * fixed order. newInstance can also be called on its own when the four dependencies are already at
 * hand.
 */
package com.raldano.client.mobile.ui.billing.tabs;

import androidx.lifecycle.SavedStateHandle;

import com.raldano.client.mobile.datasource.repositories.BillingRepository;
import com.raldano.client.mobile.datasource.services.cache.BillingCachedDataService;
import com.raldano.client.mobile.datasource.services.clarity.ClarityService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BillingDataTabsViewModel_Factory implements Factory<BillingDataTabsViewModel> {
  public final Provider<BillingRepository> repositoryProvider;

  public final Provider<BillingCachedDataService> cachedDataServiceProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ClarityService> clarityServiceProvider;

  public BillingDataTabsViewModel_Factory(Provider<BillingRepository> repositoryProvider,
      Provider<BillingCachedDataService> cachedDataServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ClarityService> clarityServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cachedDataServiceProvider = cachedDataServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.clarityServiceProvider = clarityServiceProvider;
  }

  /**
   * Providers are resolved on each call rather than at construction, so one factory can serve
   * several view model creations.
   */
  @Override
  public BillingDataTabsViewModel get() {
    return newInstance(repositoryProvider.get(), cachedDataServiceProvider.get(), savedStateHandleProvider.get(), clarityServiceProvider.get());
  }

  public static BillingDataTabsViewModel_Factory create(Provider<BillingRepository> repositoryProvider,
      Provider<BillingCachedDataService> cachedDataServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ClarityService> clarityServiceProvider) {
    return new BillingDataTabsViewModel_Factory(repositoryProvider, cachedDataServiceProvider, savedStateHandleProvider, clarityServiceProvider);
  }

  /**
   * The argument order here must match the constructor, and get() unwraps the providers in this
   * same order.
   */
  public static BillingDataTabsViewModel newInstance(BillingRepository repository,
      BillingCachedDataService cachedDataService, SavedStateHandle savedStateHandle,
      ClarityService clarityService) {
    return new BillingDataTabsViewModel(repository, cachedDataService, savedStateHandle, clarityService);
  }
}
