/*
 * Builds C2CCreateAwbServiceImpl from eleven dependencies, each held as a Provider. create()
 * stores the providers in a new factory, and each get() resolves all eleven and forwards them to
 * newInstance(), which calls the constructor. newInstance() skips the providers when the caller
 * already holds the values. The only qualified dependency is the coroutine dispatcher, which is
 * bound under IoDispatcher. The parameter order is identical in create(), the constructor, get()
 * and newInstance(), and it must follow the C2CCreateAwbServiceImpl constructor.
 */
package com.raldano.client.mobile.datasource.services.c2c;

import com.raldano.client.mobile.datasource.repositories.AccountRepository;
import com.raldano.client.mobile.datasource.repositories.EmailConsentRepository;
import com.raldano.client.mobile.datasource.repositories.c2c.C2CRepository;
import com.raldano.client.mobile.datasource.services.SharedPreferencesService;
import com.raldano.client.mobile.datasource.services.cache.VoucherWithServiceCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CPayloadCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.campaign.CampaignCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.pricethresholdstate.PriceThresholdStateCacheService;
import com.raldano.client.mobile.datasource.services.paymentmethods.PaymentMethodService;
import com.raldano.client.mobile.tools.services.LocaleProviderService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
public final class C2CCreateAwbServiceImpl_Factory implements Factory<C2CCreateAwbServiceImpl> {
  /**
   * None of these providers is called at construction time; each is asked only when get() builds a
   * service.
   */
  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  public final Provider<CampaignCachedDataService> campaignCachedDataServiceProvider;

  public final Provider<LocaleProviderService> localeProviderServiceProvider;

  public final Provider<PriceThresholdStateCacheService> priceThresholdStateCacheServiceProvider;

  public final Provider<VoucherWithServiceCachedDataService> voucherWithServiceCachedDataServiceProvider;

  public final Provider<C2CPayloadCachedDataService> c2cPayloadCachedDataServiceProvider;

  public final Provider<C2CRepository> c2cRepositoryProvider;

  public final Provider<EmailConsentRepository> emailConsentRepositoryProvider;

  public final Provider<PaymentMethodService> paymentMethodServiceProvider;

  /**
   * This supplies the dispatcher bound under the IoDispatcher qualifier named in the class
   * metadata, not an unqualified CoroutineDispatcher.
   */
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * The constructor assigns the providers and nothing more. The static create() method passes its
   * arguments straight through to it.
   */
  public C2CCreateAwbServiceImpl_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<CampaignCachedDataService> campaignCachedDataServiceProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider,
      Provider<PriceThresholdStateCacheService> priceThresholdStateCacheServiceProvider,
      Provider<VoucherWithServiceCachedDataService> voucherWithServiceCachedDataServiceProvider,
      Provider<C2CPayloadCachedDataService> c2cPayloadCachedDataServiceProvider,
      Provider<C2CRepository> c2cRepositoryProvider,
      Provider<EmailConsentRepository> emailConsentRepositoryProvider,
      Provider<PaymentMethodService> paymentMethodServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
    this.campaignCachedDataServiceProvider = campaignCachedDataServiceProvider;
    this.localeProviderServiceProvider = localeProviderServiceProvider;
    this.priceThresholdStateCacheServiceProvider = priceThresholdStateCacheServiceProvider;
    this.voucherWithServiceCachedDataServiceProvider = voucherWithServiceCachedDataServiceProvider;
    this.c2cPayloadCachedDataServiceProvider = c2cPayloadCachedDataServiceProvider;
    this.c2cRepositoryProvider = c2cRepositoryProvider;
    this.emailConsentRepositoryProvider = emailConsentRepositoryProvider;
    this.paymentMethodServiceProvider = paymentMethodServiceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public C2CCreateAwbServiceImpl get() {
    // Arguments are evaluated left to right, so the providers are resolved in field order,
    // starting with the account repository and ending with the dispatcher, which makes eleven
    // get() calls per service. Whether a provider returns a shared or a new object is up to that
    // provider. An exception from any provider propagates before the constructor runs.
    return newInstance(accountRepositoryProvider.get(), sharedPreferencesServiceProvider.get(), campaignCachedDataServiceProvider.get(), localeProviderServiceProvider.get(), priceThresholdStateCacheServiceProvider.get(), voucherWithServiceCachedDataServiceProvider.get(), c2cPayloadCachedDataServiceProvider.get(), c2cRepositoryProvider.get(), emailConsentRepositoryProvider.get(), paymentMethodServiceProvider.get(), coroutineDispatcherProvider.get());
  }

  /**
   * Every call returns a new factory tied to the given providers. Nothing is cached here, because
   * each factory depends on the providers it was given.
   */
  public static C2CCreateAwbServiceImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<CampaignCachedDataService> campaignCachedDataServiceProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider,
      Provider<PriceThresholdStateCacheService> priceThresholdStateCacheServiceProvider,
      Provider<VoucherWithServiceCachedDataService> voucherWithServiceCachedDataServiceProvider,
      Provider<C2CPayloadCachedDataService> c2cPayloadCachedDataServiceProvider,
      Provider<C2CRepository> c2cRepositoryProvider,
      Provider<EmailConsentRepository> emailConsentRepositoryProvider,
      Provider<PaymentMethodService> paymentMethodServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new C2CCreateAwbServiceImpl_Factory(accountRepositoryProvider, sharedPreferencesServiceProvider, campaignCachedDataServiceProvider, localeProviderServiceProvider, priceThresholdStateCacheServiceProvider, voucherWithServiceCachedDataServiceProvider, c2cPayloadCachedDataServiceProvider, c2cRepositoryProvider, emailConsentRepositoryProvider, paymentMethodServiceProvider, coroutineDispatcherProvider);
  }

  /**
   * This constructs the service from already resolved values and calls no provider, which suits
   * direct construction in tests.
   */
  public static C2CCreateAwbServiceImpl newInstance(AccountRepository accountRepository,
      SharedPreferencesService sharedPreferencesService,
      CampaignCachedDataService campaignCachedDataService, LocaleProviderService localeProviderService,
      PriceThresholdStateCacheService priceThresholdStateCacheService,
      VoucherWithServiceCachedDataService voucherWithServiceCachedDataService,
      C2CPayloadCachedDataService c2cPayloadCachedDataService, C2CRepository c2cRepository,
      EmailConsentRepository emailConsentRepository, PaymentMethodService paymentMethodService,
      CoroutineDispatcher coroutineDispatcher) {
    // The argument order here must stay in step with the C2CCreateAwbServiceImpl constructor. A
    // change to that constructor means editing the fields, the constructor, create(), get() and
    // this call together.
    return new C2CCreateAwbServiceImpl(accountRepository, sharedPreferencesService, campaignCachedDataService, localeProviderService, priceThresholdStateCacheService, voucherWithServiceCachedDataService, c2cPayloadCachedDataService, c2cRepository, emailConsentRepository, paymentMethodService, coroutineDispatcher);
  }
}
