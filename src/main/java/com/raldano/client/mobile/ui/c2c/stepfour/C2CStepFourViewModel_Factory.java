/*
 * Builds C2CStepFourViewModel objects for Dagger from twenty-one Providers, one for each
 * constructor dependency. The constructor or create() only stores the Providers, and nothing is
 * resolved until get() runs. get() then takes one value from every Provider and hands them,
 * through newInstance, to the ViewModel constructor. Apart from the Providers the class holds no
 * state, so one factory can serve any number of get() calls, and each call yields a new ViewModel.
 * The same argument order runs through the constructor, create, get and newInstance and has to
 * match the ViewModel constructor. All twenty-one types differ here, so that matching order is
 * what puts each dependency in its own slot.
 */
package com.raldano.client.mobile.ui.c2c.stepfour;

import com.raldano.client.mobile.datasource.repositories.BillingRepository;
import com.raldano.client.mobile.datasource.repositories.CampaignRepository;
import com.raldano.client.mobile.datasource.repositories.c2c.C2CRepository;
import com.raldano.client.mobile.datasource.services.c2c.C2CCreateAwbService;
import com.raldano.client.mobile.datasource.services.c2c.estimatecost.EstimateCostService;
import com.raldano.client.mobile.datasource.services.cache.BillingCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.PaymentCardsCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.VoucherWithServiceCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CAwbServicesCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CPayloadCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.campaign.CampaignCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.pricethresholdstate.PriceThresholdStateCacheService;
import com.raldano.client.mobile.datasource.services.clarity.ClarityService;
import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService;
import com.raldano.client.mobile.datasource.services.paymentmethods.PaymentMethodService;
import com.raldano.client.mobile.tools.services.FirebaseRemoteConfigurationService;
import com.raldano.client.mobile.tools.services.LanguageProviderService;
import com.raldano.client.mobile.tools.services.LocaleProviderService;
import com.raldano.client.mobile.tools.services.LocalizedResourceService;
import com.raldano.client.mobile.ui.common.validation.TextInputValidationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
public final class C2CStepFourViewModel_Factory implements Factory<C2CStepFourViewModel> {
  /**
   * Each field holds a Provider, not the dependency itself, so a dependency is looked up only when
   * get() builds a ViewModel. Whether two ViewModels end up sharing one object depends on that
   * Provider's binding, not on this class.
   */
  public final Provider<C2CRepository> c2cRepositoryProvider;

  public final Provider<C2CPayloadCachedDataService> c2cPayloadCachedDataServiceProvider;

  public final Provider<C2CAwbServicesCachedDataService> c2cAwbServicesCachedDataServiceProvider;

  public final Provider<CampaignCachedDataService> campaignCachedDataServiceProvider;

  public final Provider<PaymentCardsCachedDataService> paymentCardsCachedDataServiceProvider;

  public final Provider<BillingCachedDataService> billingCachedDataServiceProvider;

  public final Provider<TextInputValidationService> textInputValidationServiceProvider;

  public final Provider<LocalizedResourceService> localizedResourceServiceProvider;

  public final Provider<LanguageProviderService> languageProviderServiceProvider;

  public final Provider<BillingRepository> billingRepositoryProvider;

  public final Provider<LocaleProviderService> localeProviderServiceProvider;

  public final Provider<CampaignRepository> campaignRepositoryProvider;

  public final Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider;

  public final Provider<PaymentMethodService> paymentMethodServiceProvider;

  public final Provider<VoucherWithServiceCachedDataService> voucherWithServiceCachedDataServiceProvider;

  public final Provider<PriceThresholdStateCacheService> priceThresholdStateCacheServiceProvider;

  public final Provider<C2CCreateAwbService> c2cCreateAwbServiceProvider;

  public final Provider<FirebaseRemoteConfigurationService> firebaseRemoteConfigurationServiceProvider;

  public final Provider<EstimateCostService> estimateCostServiceProvider;

  /**
   * Supplies the CoroutineDispatcher. It sits twentieth of twenty-one, just before ClarityService.
   * In the StepOne factory the dispatcher comes last, so the two argument lists cannot be copied
   * from each other.
   */
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<ClarityService> clarityServiceProvider;

  /**
   * Only stores the Providers and calls get() on none of them, so building the factory resolves no
   * dependency.
   */
  public C2CStepFourViewModel_Factory(Provider<C2CRepository> c2cRepositoryProvider,
      Provider<C2CPayloadCachedDataService> c2cPayloadCachedDataServiceProvider,
      Provider<C2CAwbServicesCachedDataService> c2cAwbServicesCachedDataServiceProvider,
      Provider<CampaignCachedDataService> campaignCachedDataServiceProvider,
      Provider<PaymentCardsCachedDataService> paymentCardsCachedDataServiceProvider,
      Provider<BillingCachedDataService> billingCachedDataServiceProvider,
      Provider<TextInputValidationService> textInputValidationServiceProvider,
      Provider<LocalizedResourceService> localizedResourceServiceProvider,
      Provider<LanguageProviderService> languageProviderServiceProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider,
      Provider<PaymentMethodService> paymentMethodServiceProvider,
      Provider<VoucherWithServiceCachedDataService> voucherWithServiceCachedDataServiceProvider,
      Provider<PriceThresholdStateCacheService> priceThresholdStateCacheServiceProvider,
      Provider<C2CCreateAwbService> c2cCreateAwbServiceProvider,
      Provider<FirebaseRemoteConfigurationService> firebaseRemoteConfigurationServiceProvider,
      Provider<EstimateCostService> estimateCostServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ClarityService> clarityServiceProvider) {
    this.c2cRepositoryProvider = c2cRepositoryProvider;
    this.c2cPayloadCachedDataServiceProvider = c2cPayloadCachedDataServiceProvider;
    this.c2cAwbServicesCachedDataServiceProvider = c2cAwbServicesCachedDataServiceProvider;
    this.campaignCachedDataServiceProvider = campaignCachedDataServiceProvider;
    this.paymentCardsCachedDataServiceProvider = paymentCardsCachedDataServiceProvider;
    this.billingCachedDataServiceProvider = billingCachedDataServiceProvider;
    this.textInputValidationServiceProvider = textInputValidationServiceProvider;
    this.localizedResourceServiceProvider = localizedResourceServiceProvider;
    this.languageProviderServiceProvider = languageProviderServiceProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.localeProviderServiceProvider = localeProviderServiceProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.fragmentResultListenerServiceProvider = fragmentResultListenerServiceProvider;
    this.paymentMethodServiceProvider = paymentMethodServiceProvider;
    this.voucherWithServiceCachedDataServiceProvider = voucherWithServiceCachedDataServiceProvider;
    this.priceThresholdStateCacheServiceProvider = priceThresholdStateCacheServiceProvider;
    this.c2cCreateAwbServiceProvider = c2cCreateAwbServiceProvider;
    this.firebaseRemoteConfigurationServiceProvider = firebaseRemoteConfigurationServiceProvider;
    this.estimateCostServiceProvider = estimateCostServiceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.clarityServiceProvider = clarityServiceProvider;
  }

  /**
   * Each call returns a new C2CStepFourViewModel, because newInstance always runs the constructor
   * and nothing is kept between calls.
   */
  @Override
  public C2CStepFourViewModel get() {
    // Java evaluates arguments left to right, so the Providers are asked in declaration order,
    // from c2cRepositoryProvider to clarityServiceProvider. If, say, the twelfth one throws, the
    // first eleven have already been resolved and no ViewModel is built.
    return newInstance(c2cRepositoryProvider.get(), c2cPayloadCachedDataServiceProvider.get(), c2cAwbServicesCachedDataServiceProvider.get(), campaignCachedDataServiceProvider.get(), paymentCardsCachedDataServiceProvider.get(), billingCachedDataServiceProvider.get(), textInputValidationServiceProvider.get(), localizedResourceServiceProvider.get(), languageProviderServiceProvider.get(), billingRepositoryProvider.get(), localeProviderServiceProvider.get(), campaignRepositoryProvider.get(), fragmentResultListenerServiceProvider.get(), paymentMethodServiceProvider.get(), voucherWithServiceCachedDataServiceProvider.get(), priceThresholdStateCacheServiceProvider.get(), c2cCreateAwbServiceProvider.get(), firebaseRemoteConfigurationServiceProvider.get(), estimateCostServiceProvider.get(), coroutineDispatcherProvider.get(), clarityServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor. It takes the same twenty-one Providers in the same
   * order and returns a new factory, again without resolving any of them.
   */
  public static C2CStepFourViewModel_Factory create(
      Provider<C2CRepository> c2cRepositoryProvider,
      Provider<C2CPayloadCachedDataService> c2cPayloadCachedDataServiceProvider,
      Provider<C2CAwbServicesCachedDataService> c2cAwbServicesCachedDataServiceProvider,
      Provider<CampaignCachedDataService> campaignCachedDataServiceProvider,
      Provider<PaymentCardsCachedDataService> paymentCardsCachedDataServiceProvider,
      Provider<BillingCachedDataService> billingCachedDataServiceProvider,
      Provider<TextInputValidationService> textInputValidationServiceProvider,
      Provider<LocalizedResourceService> localizedResourceServiceProvider,
      Provider<LanguageProviderService> languageProviderServiceProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider,
      Provider<PaymentMethodService> paymentMethodServiceProvider,
      Provider<VoucherWithServiceCachedDataService> voucherWithServiceCachedDataServiceProvider,
      Provider<PriceThresholdStateCacheService> priceThresholdStateCacheServiceProvider,
      Provider<C2CCreateAwbService> c2cCreateAwbServiceProvider,
      Provider<FirebaseRemoteConfigurationService> firebaseRemoteConfigurationServiceProvider,
      Provider<EstimateCostService> estimateCostServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ClarityService> clarityServiceProvider) {
    return new C2CStepFourViewModel_Factory(c2cRepositoryProvider, c2cPayloadCachedDataServiceProvider, c2cAwbServicesCachedDataServiceProvider, campaignCachedDataServiceProvider, paymentCardsCachedDataServiceProvider, billingCachedDataServiceProvider, textInputValidationServiceProvider, localizedResourceServiceProvider, languageProviderServiceProvider, billingRepositoryProvider, localeProviderServiceProvider, campaignRepositoryProvider, fragmentResultListenerServiceProvider, paymentMethodServiceProvider, voucherWithServiceCachedDataServiceProvider, priceThresholdStateCacheServiceProvider, c2cCreateAwbServiceProvider, firebaseRemoteConfigurationServiceProvider, estimateCostServiceProvider, coroutineDispatcherProvider, clarityServiceProvider);
  }

  /**
   * Builds the ViewModel from values already in hand, with no Provider involved. get() relies on
   * it, and it can also be called directly with dependencies created by hand.
   */
  public static C2CStepFourViewModel newInstance(C2CRepository c2cRepository,
      C2CPayloadCachedDataService c2cPayloadCachedDataService,
      C2CAwbServicesCachedDataService c2cAwbServicesCachedDataService,
      CampaignCachedDataService campaignCachedDataService,
      PaymentCardsCachedDataService paymentCardsCachedDataService,
      BillingCachedDataService billingCachedDataService,
      TextInputValidationService textInputValidationService,
      LocalizedResourceService localizedResourceService,
      LanguageProviderService languageProviderService, BillingRepository billingRepository,
      LocaleProviderService localeProviderService, CampaignRepository campaignRepository,
      FragmentResultListenerService fragmentResultListenerService,
      PaymentMethodService paymentMethodService,
      VoucherWithServiceCachedDataService voucherWithServiceCachedDataService,
      PriceThresholdStateCacheService priceThresholdStateCacheService,
      C2CCreateAwbService c2cCreateAwbService,
      FirebaseRemoteConfigurationService firebaseRemoteConfigurationService,
      EstimateCostService estimateCostService, CoroutineDispatcher coroutineDispatcher,
      ClarityService clarityService) {
    // Passes the arguments to the constructor exactly in the order received. If the ViewModel
    // constructor is reordered, the change has to be mirrored here, in get, in create and in the
    // constructor above.
    return new C2CStepFourViewModel(c2cRepository, c2cPayloadCachedDataService, c2cAwbServicesCachedDataService, campaignCachedDataService, paymentCardsCachedDataService, billingCachedDataService, textInputValidationService, localizedResourceService, languageProviderService, billingRepository, localeProviderService, campaignRepository, fragmentResultListenerService, paymentMethodService, voucherWithServiceCachedDataService, priceThresholdStateCacheService, c2cCreateAwbService, firebaseRemoteConfigurationService, estimateCostService, coroutineDispatcher, clarityService);
  }
}
