/*
 * Builds C2CStepsViewModel for Dagger from eleven providers, one per constructor argument. The
 * constructor or create only stores the providers, and each get resolves every provider at that
 * moment and hands the results to newInstance, which calls the ViewModel constructor. Because
 * nothing is resolved when the factory itself is built, dependencies are fetched anew for each
 * ViewModel creation rather than once per factory.
 */
package com.raldano.client.mobile.ui.dispatchC2C;

import androidx.lifecycle.SavedStateHandle;

import com.raldano.client.mobile.datasource.repositories.AccountRepository;
import com.raldano.client.mobile.datasource.repositories.CampaignRepository;
import com.raldano.client.mobile.datasource.repositories.c2c.C2CRepository;
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CBillingStateCacheService;
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CDeliveryStateCacheService;
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CDispatchStateCacheService;
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CSummaryStateCacheService;
import com.raldano.client.mobile.datasource.services.cache.campaign.CampaignCachedDataService;
import com.raldano.client.mobile.datasource.services.token.UserTokenStorageService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Empty scope metadata marks the ViewModel binding itself as unscoped, and the qualifier metadata
 * records that one dependency is bound under the IoDispatcher qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
public final class C2CStepsViewModel_Factory implements Factory<C2CStepsViewModel> {
  /**
   * Providers stay unresolved in these fields; their order in the constructor, create, get and
   * newInstance must match the C2CStepsViewModel constructor, since every argument is passed
   * purely by position.
   */
  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<C2CRepository> c2cRepositoryProvider;

  public final Provider<CampaignRepository> campaignRepositoryProvider;

  /**
   * The handle provider is asked again on every get, so each newly built ViewModel receives
   * whatever handle the provider returns at that moment.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<C2CDispatchStateCacheService> dispatchStateCacheServiceProvider;

  public final Provider<C2CDeliveryStateCacheService> deliveryStateCacheServiceProvider;

  public final Provider<C2CBillingStateCacheService> billingStateCacheServiceProvider;

  public final Provider<C2CSummaryStateCacheService> summaryStateCacheServiceProvider;

  public final Provider<CampaignCachedDataService> campaignCachedDataServiceProvider;

  public final Provider<UserTokenStorageService> userTokenStorageServiceProvider;

  /**
   * The only CoroutineDispatcher dependency, supplied from the binding under the IoDispatcher
   * qualifier named in the class metadata.
   */
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Stores the providers without calling any of them; create is the static route to this same
   * constructor.
   */
  public C2CStepsViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<C2CRepository> c2cRepositoryProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<C2CDispatchStateCacheService> dispatchStateCacheServiceProvider,
      Provider<C2CDeliveryStateCacheService> deliveryStateCacheServiceProvider,
      Provider<C2CBillingStateCacheService> billingStateCacheServiceProvider,
      Provider<C2CSummaryStateCacheService> summaryStateCacheServiceProvider,
      Provider<CampaignCachedDataService> campaignCachedDataServiceProvider,
      Provider<UserTokenStorageService> userTokenStorageServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.c2cRepositoryProvider = c2cRepositoryProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dispatchStateCacheServiceProvider = dispatchStateCacheServiceProvider;
    this.deliveryStateCacheServiceProvider = deliveryStateCacheServiceProvider;
    this.billingStateCacheServiceProvider = billingStateCacheServiceProvider;
    this.summaryStateCacheServiceProvider = summaryStateCacheServiceProvider;
    this.campaignCachedDataServiceProvider = campaignCachedDataServiceProvider;
    this.userTokenStorageServiceProvider = userTokenStorageServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public C2CStepsViewModel get() {
    // Calls every provider exactly once, in parameter order, and always returns a new
    // C2CStepsViewModel through newInstance; an exception thrown by any provider aborts
    // construction before the ViewModel exists.
    return newInstance(accountRepositoryProvider.get(), c2cRepositoryProvider.get(), campaignRepositoryProvider.get(), savedStateHandleProvider.get(), dispatchStateCacheServiceProvider.get(), deliveryStateCacheServiceProvider.get(), billingStateCacheServiceProvider.get(), summaryStateCacheServiceProvider.get(), campaignCachedDataServiceProvider.get(), userTokenStorageServiceProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static way to obtain the factory; it adds no checks or caching over the constructor, so each
   * call yields a separate factory object.
   */
  public static C2CStepsViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<C2CRepository> c2cRepositoryProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<C2CDispatchStateCacheService> dispatchStateCacheServiceProvider,
      Provider<C2CDeliveryStateCacheService> deliveryStateCacheServiceProvider,
      Provider<C2CBillingStateCacheService> billingStateCacheServiceProvider,
      Provider<C2CSummaryStateCacheService> summaryStateCacheServiceProvider,
      Provider<CampaignCachedDataService> campaignCachedDataServiceProvider,
      Provider<UserTokenStorageService> userTokenStorageServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new C2CStepsViewModel_Factory(accountRepositoryProvider, c2cRepositoryProvider, campaignRepositoryProvider, savedStateHandleProvider, dispatchStateCacheServiceProvider, deliveryStateCacheServiceProvider, billingStateCacheServiceProvider, summaryStateCacheServiceProvider, campaignCachedDataServiceProvider, userTokenStorageServiceProvider, ioDispatcherProvider);
  }

  /**
   * Builds the ViewModel from already resolved instances, skipping providers entirely; arguments
   * reach the constructor in exactly this order and are not null-checked here.
   */
  public static C2CStepsViewModel newInstance(AccountRepository accountRepository,
      C2CRepository c2cRepository, CampaignRepository campaignRepository,
      SavedStateHandle savedStateHandle, C2CDispatchStateCacheService dispatchStateCacheService,
      C2CDeliveryStateCacheService deliveryStateCacheService,
      C2CBillingStateCacheService billingStateCacheService,
      C2CSummaryStateCacheService summaryStateCacheService,
      CampaignCachedDataService campaignCachedDataService,
      UserTokenStorageService userTokenStorageService, CoroutineDispatcher ioDispatcher) {
    return new C2CStepsViewModel(accountRepository, c2cRepository, campaignRepository, savedStateHandle, dispatchStateCacheService, deliveryStateCacheService, billingStateCacheService, summaryStateCacheService, campaignCachedDataService, userTokenStorageService, ioDispatcher);
  }
}
