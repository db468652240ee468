/*
 * Builds C2CSplitSummaryViewModel from six C2C cache services and a locale service. Construction
 * and create only store the seven providers. Nothing is resolved until get() runs. Each get() then
 * draws one value from every provider and passes them to newInstance, which calls the ViewModel
 * constructor, so every call yields a new ViewModel and the factory keeps none between calls.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.summary;

import com.raldano.client.mobile.datasource.services.cache.c2c.C2CBillingStateCacheService;
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CDispatchStateCacheService;
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CLogisticsCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CRecipientStateCacheService;
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CSenderStateCacheService;
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CSummaryStateCacheService;
import com.raldano.client.mobile.tools.services.LocaleProviderService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class C2CSplitSummaryViewModel_Factory implements Factory<C2CSplitSummaryViewModel> {
  /**
   * The seven provider fields are set once in the constructor and never reassigned. Holding
   * providers rather than values means each ViewModel built by get() receives whatever its
   * provider yields at that moment.
   */
  public final Provider<C2CDispatchStateCacheService> dispatchStateCacheServiceProvider;

  public final Provider<C2CSenderStateCacheService> senderStateCacheServiceProvider;

  public final Provider<C2CRecipientStateCacheService> recipientStateCacheServiceProvider;

  public final Provider<C2CBillingStateCacheService> billingStateCacheServiceProvider;

  public final Provider<C2CSummaryStateCacheService> summaryStateCacheServiceProvider;

  public final Provider<C2CLogisticsCachedDataService> logisticsCachedDataServiceProvider;

  public final Provider<LocaleProviderService> localeProviderServiceProvider;

  /**
   * Stores the providers in the order the ViewModel constructor takes their values. No provider is
   * called or null-checked here.
   */
  public C2CSplitSummaryViewModel_Factory(
      Provider<C2CDispatchStateCacheService> dispatchStateCacheServiceProvider,
      Provider<C2CSenderStateCacheService> senderStateCacheServiceProvider,
      Provider<C2CRecipientStateCacheService> recipientStateCacheServiceProvider,
      Provider<C2CBillingStateCacheService> billingStateCacheServiceProvider,
      Provider<C2CSummaryStateCacheService> summaryStateCacheServiceProvider,
      Provider<C2CLogisticsCachedDataService> logisticsCachedDataServiceProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider) {
    this.dispatchStateCacheServiceProvider = dispatchStateCacheServiceProvider;
    this.senderStateCacheServiceProvider = senderStateCacheServiceProvider;
    this.recipientStateCacheServiceProvider = recipientStateCacheServiceProvider;
    this.billingStateCacheServiceProvider = billingStateCacheServiceProvider;
    this.summaryStateCacheServiceProvider = summaryStateCacheServiceProvider;
    this.logisticsCachedDataServiceProvider = logisticsCachedDataServiceProvider;
    this.localeProviderServiceProvider = localeProviderServiceProvider;
  }

  @Override
  public C2CSplitSummaryViewModel get() {
    // Java evaluates the arguments left to right, so the providers are called from dispatch state
    // through locale, and one that throws stops the build before the constructor runs. The seven
    // parameter types are all distinct, so a swapped argument would not compile.
    return newInstance(dispatchStateCacheServiceProvider.get(), senderStateCacheServiceProvider.get(), recipientStateCacheServiceProvider.get(), billingStateCacheServiceProvider.get(), summaryStateCacheServiceProvider.get(), logisticsCachedDataServiceProvider.get(), localeProviderServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor that wraps the same seven providers in a new factory.
   */
  public static C2CSplitSummaryViewModel_Factory create(
      Provider<C2CDispatchStateCacheService> dispatchStateCacheServiceProvider,
      Provider<C2CSenderStateCacheService> senderStateCacheServiceProvider,
      Provider<C2CRecipientStateCacheService> recipientStateCacheServiceProvider,
      Provider<C2CBillingStateCacheService> billingStateCacheServiceProvider,
      Provider<C2CSummaryStateCacheService> summaryStateCacheServiceProvider,
      Provider<C2CLogisticsCachedDataService> logisticsCachedDataServiceProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider) {
    return new C2CSplitSummaryViewModel_Factory(dispatchStateCacheServiceProvider, senderStateCacheServiceProvider, recipientStateCacheServiceProvider, billingStateCacheServiceProvider, summaryStateCacheServiceProvider, logisticsCachedDataServiceProvider, localeProviderServiceProvider);
  }

  /**
   * Builds the ViewModel from ready values without providers. get() goes through here too, so both
   * paths construct the ViewModel the same way.
   */
  public static C2CSplitSummaryViewModel newInstance(
      C2CDispatchStateCacheService dispatchStateCacheService,
      C2CSenderStateCacheService senderStateCacheService,
      C2CRecipientStateCacheService recipientStateCacheService,
      C2CBillingStateCacheService billingStateCacheService,
      C2CSummaryStateCacheService summaryStateCacheService,
      C2CLogisticsCachedDataService logisticsCachedDataService,
      LocaleProviderService localeProviderService) {
    return new C2CSplitSummaryViewModel(dispatchStateCacheService, senderStateCacheService, recipientStateCacheService, billingStateCacheService, summaryStateCacheService, logisticsCachedDataService, localeProviderService);
  }
}
