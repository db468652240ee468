/*
 * Builds C2CSplitStepsViewModel instances from twelve providers. These cover the account, C2C and
 * campaign repositories, a SavedStateHandle, five C2C state caches (dispatch, sender, recipient,
 * billing, summary), the campaign cache, user token storage, and a dispatcher marked with the
 * IoDispatcher qualifier. The constructor and create() only store the providers. get() asks every
 * provider for a value and passes the values by position to newInstance, which calls the view
 * model constructor. Because all three steps rely on the same argument order, a change to the view
 * model's constructor must be applied to the fields, the constructor, create(), get() and
 * newInstance together.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit;

import androidx.lifecycle.SavedStateHandle;

import com.raldano.client.mobile.datasource.repositories.AccountRepository;
import com.raldano.client.mobile.datasource.repositories.CampaignRepository;
import com.raldano.client.mobile.datasource.repositories.c2c.C2CRepository;
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CBillingStateCacheService;
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CDispatchStateCacheService;
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CRecipientStateCacheService;
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CSenderStateCacheService;
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CSummaryStateCacheService;
import com.raldano.client.mobile.datasource.services.cache.campaign.CampaignCachedDataService;
import com.raldano.client.mobile.datasource.services.token.UserTokenStorageService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class C2CSplitStepsViewModel_Factory implements Factory<C2CSplitStepsViewModel> {
  // Each field holds a provider rather than a value, so nothing is resolved when the factory is
  // built; the lookup happens inside get().
  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<C2CRepository> c2cRepositoryProvider;

  public final Provider<CampaignRepository> campaignRepositoryProvider;

  // The SavedStateHandle comes from the view-model component that builds this view model, so each
  // view model instance receives the handle tied to its own owner's saved state.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  // The dispatch and billing state cache types requested here are the same types the billing view
  // model factory requests, so the split-steps view model is wired to the caches that back the
  // billing step.
  public final Provider<C2CDispatchStateCacheService> c2cDispatchStateCacheServiceProvider;

  // The sender, recipient and summary caches are requested only by this factory among the ones
  // shown, one for each step of the split flow.
  public final Provider<C2CSenderStateCacheService> c2cSenderStateCacheServiceProvider;

  public final Provider<C2CRecipientStateCacheService> c2cRecipientStateCacheServiceProvider;

  public final Provider<C2CBillingStateCacheService> c2cBillingStateCacheServiceProvider;

  public final Provider<C2CSummaryStateCacheService> c2cSummaryStateCacheServiceProvider;

  // Cached campaign data, requested alongside the campaign repository.
  public final Provider<CampaignCachedDataService> campaignCachedDataServiceProvider;

  // Token storage handed straight to the view model; this factory never reads it itself.
  public final Provider<UserTokenStorageService> userTokenStorageServiceProvider;

  // Resolved from the binding marked by the IoDispatcher qualifier that the class annotations
  // name, not from an unqualified dispatcher binding.
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // The parameters are stored in the same order as they appear, which is the order get() later
  // passes them to newInstance.
  public C2CSplitStepsViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<C2CRepository> c2cRepositoryProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<C2CDispatchStateCacheService> c2cDispatchStateCacheServiceProvider,
      Provider<C2CSenderStateCacheService> c2cSenderStateCacheServiceProvider,
      Provider<C2CRecipientStateCacheService> c2cRecipientStateCacheServiceProvider,
      Provider<C2CBillingStateCacheService> c2cBillingStateCacheServiceProvider,
      Provider<C2CSummaryStateCacheService> c2cSummaryStateCacheServiceProvider,
      Provider<CampaignCachedDataService> campaignCachedDataServiceProvider,
      Provider<UserTokenStorageService> userTokenStorageServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.c2cRepositoryProvider = c2cRepositoryProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.c2cDispatchStateCacheServiceProvider = c2cDispatchStateCacheServiceProvider;
    this.c2cSenderStateCacheServiceProvider = c2cSenderStateCacheServiceProvider;
    this.c2cRecipientStateCacheServiceProvider = c2cRecipientStateCacheServiceProvider;
    this.c2cBillingStateCacheServiceProvider = c2cBillingStateCacheServiceProvider;
    this.c2cSummaryStateCacheServiceProvider = c2cSummaryStateCacheServiceProvider;
    this.campaignCachedDataServiceProvider = campaignCachedDataServiceProvider;
    this.userTokenStorageServiceProvider = userTokenStorageServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // Every call makes a new view model and asks all twelve providers again; whether the caches are
  // shared objects depends on how their bindings are scoped elsewhere.
  @Override
  public C2CSplitStepsViewModel get() {
    // The argument order is account, C2C and campaign repositories, the saved-state handle, the
    // dispatch, sender, recipient, billing and summary caches, the campaign cache, token storage,
    // and finally the dispatcher.
    return newInstance(accountRepositoryProvider.get(), c2cRepositoryProvider.get(), campaignRepositoryProvider.get(), savedStateHandleProvider.get(), c2cDispatchStateCacheServiceProvider.get(), c2cSenderStateCacheServiceProvider.get(), c2cRecipientStateCacheServiceProvider.get(), c2cBillingStateCacheServiceProvider.get(), c2cSummaryStateCacheServiceProvider.get(), campaignCachedDataServiceProvider.get(), userTokenStorageServiceProvider.get(), ioDispatcherProvider.get());
  }

  // Static entry point that takes the same twelve providers, in the same order as the constructor,
  // and returns a factory that has not resolved any of them yet.
  public static C2CSplitStepsViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<C2CRepository> c2cRepositoryProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<C2CDispatchStateCacheService> c2cDispatchStateCacheServiceProvider,
      Provider<C2CSenderStateCacheService> c2cSenderStateCacheServiceProvider,
      Provider<C2CRecipientStateCacheService> c2cRecipientStateCacheServiceProvider,
      Provider<C2CBillingStateCacheService> c2cBillingStateCacheServiceProvider,
      Provider<C2CSummaryStateCacheService> c2cSummaryStateCacheServiceProvider,
      Provider<CampaignCachedDataService> campaignCachedDataServiceProvider,
      Provider<UserTokenStorageService> userTokenStorageServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new C2CSplitStepsViewModel_Factory(accountRepositoryProvider, c2cRepositoryProvider, campaignRepositoryProvider, savedStateHandleProvider, c2cDispatchStateCacheServiceProvider, c2cSenderStateCacheServiceProvider, c2cRecipientStateCacheServiceProvider, c2cBillingStateCacheServiceProvider, c2cSummaryStateCacheServiceProvider, campaignCachedDataServiceProvider, userTokenStorageServiceProvider, ioDispatcherProvider);
  }

  // Builds the view model from dependencies that are already resolved. Some parameters use a
  // capital C (c2CDispatchStateCacheService) while the fields use c2c; only the position of each
  // argument matters.
  public static C2CSplitStepsViewModel newInstance(AccountRepository accountRepository,
      C2CRepository c2cRepository, CampaignRepository campaignRepository,
      SavedStateHandle savedStateHandle,
      C2CDispatchStateCacheService c2CDispatchStateCacheService,
      C2CSenderStateCacheService c2CSenderStateCacheService,
      C2CRecipientStateCacheService c2CRecipientStateCacheService,
      C2CBillingStateCacheService c2CBillingStateCacheService,
      C2CSummaryStateCacheService c2CSummaryStateCacheService,
      CampaignCachedDataService campaignCachedDataService,
      UserTokenStorageService userTokenStorageService, CoroutineDispatcher ioDispatcher) {
    return new C2CSplitStepsViewModel(accountRepository, c2cRepository, campaignRepository, savedStateHandle, c2CDispatchStateCacheService, c2CSenderStateCacheService, c2CRecipientStateCacheService, c2CBillingStateCacheService, c2CSummaryStateCacheService, campaignCachedDataService, userTokenStorageService, ioDispatcher);
  }
}
