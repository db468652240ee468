/*
 * Builds C2CStepOneViewModel objects for Dagger from sixteen Providers, one for each constructor
 * dependency, and one of them is a SavedStateHandle. Only the Providers are stored at
 * construction. Every get() asks each Provider once and passes the results through newInstance
 * into a new ViewModel. The argument order has to match in the constructor, create, get,
 * newInstance and the ViewModel constructor. That order differs from the StepFour factory: here
 * ClarityService comes before the CoroutineDispatcher, and the dispatcher is last.
 */
package com.raldano.client.mobile.ui.c2c.stepone;

import androidx.lifecycle.SavedStateHandle;

import com.raldano.client.mobile.datasource.repositories.AccountRepository;
import com.raldano.client.mobile.datasource.repositories.CampaignRepository;
import com.raldano.client.mobile.datasource.repositories.c2c.C2CRepository;
import com.raldano.client.mobile.datasource.services.c2c.estimatecost.EstimateCostService;
import com.raldano.client.mobile.datasource.services.cache.VoucherWithServiceCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CAwbServicesCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CPayloadCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.campaign.CampaignCachedDataService;
import com.raldano.client.mobile.datasource.services.clarity.ClarityService;
import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService;
import com.raldano.client.mobile.datasource.services.steponevalidator.StepOneValidatorService;
import com.raldano.client.mobile.tools.services.LanguageProviderService;
import com.raldano.client.mobile.tools.services.LocaleProviderService;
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
public final class C2CStepOneViewModel_Factory implements Factory<C2CStepOneViewModel> {
  /**
   * The fields keep Providers rather than values, so each dependency is fetched at the moment a
   * ViewModel is built. That keeps factory creation free of any lookup.
   */
  public final Provider<C2CRepository> c2cRepositoryProvider;

  public final Provider<CampaignCachedDataService> campaignCachedDataServiceProvider;

  public final Provider<C2CPayloadCachedDataService> c2cPayloadCachedDataServiceProvider;

  public final Provider<LanguageProviderService> languageProviderServiceProvider;

  public final Provider<TextInputValidationService> textInputValidationServiceProvider;

  public final Provider<CampaignRepository> campaignRepositoryProvider;

  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<C2CAwbServicesCachedDataService> c2cAwbServicesCachedDataServiceProvider;

  public final Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider;

  public final Provider<LocaleProviderService> localeProviderServiceProvider;

  public final Provider<StepOneValidatorService> stepOneValidatorServiceProvider;

  public final Provider<VoucherWithServiceCachedDataService> voucherWithServiceCachedDataServiceProvider;

  public final Provider<EstimateCostService> estimateCostServiceProvider;

  /**
   * Provides the SavedStateHandle. It is fetched fresh on each get(), like the other Providers, so
   * the handle comes from whatever the binding returns at the moment the ViewModel is built.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ClarityService> clarityServiceProvider;

  /**
   * The dispatcher is the sixteenth and last argument in every signature in this class, right
   * after ClarityService.
   */
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * Assigns the sixteen Providers and does nothing else. No Provider is called at this point.
   */
  public C2CStepOneViewModel_Factory(Provider<C2CRepository> c2cRepositoryProvider,
      Provider<CampaignCachedDataService> campaignCachedDataServiceProvider,
      Provider<C2CPayloadCachedDataService> c2cPayloadCachedDataServiceProvider,
      Provider<LanguageProviderService> languageProviderServiceProvider,
      Provider<TextInputValidationService> textInputValidationServiceProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<C2CAwbServicesCachedDataService> c2cAwbServicesCachedDataServiceProvider,
      Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider,
      Provider<StepOneValidatorService> stepOneValidatorServiceProvider,
      Provider<VoucherWithServiceCachedDataService> voucherWithServiceCachedDataServiceProvider,
      Provider<EstimateCostService> estimateCostServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ClarityService> clarityServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.c2cRepositoryProvider = c2cRepositoryProvider;
    this.campaignCachedDataServiceProvider = campaignCachedDataServiceProvider;
    this.c2cPayloadCachedDataServiceProvider = c2cPayloadCachedDataServiceProvider;
    this.languageProviderServiceProvider = languageProviderServiceProvider;
    this.textInputValidationServiceProvider = textInputValidationServiceProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.c2cAwbServicesCachedDataServiceProvider = c2cAwbServicesCachedDataServiceProvider;
    this.fragmentResultListenerServiceProvider = fragmentResultListenerServiceProvider;
    this.localeProviderServiceProvider = localeProviderServiceProvider;
    this.stepOneValidatorServiceProvider = stepOneValidatorServiceProvider;
    this.voucherWithServiceCachedDataServiceProvider = voucherWithServiceCachedDataServiceProvider;
    this.estimateCostServiceProvider = estimateCostServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.clarityServiceProvider = clarityServiceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  /**
   * No instance is reused. newInstance runs the ViewModel constructor each time, so two calls give
   * two ViewModels.
   */
  @Override
  public C2CStepOneViewModel get() {
    // The Providers are called left to right in declaration order. If one throws, for example the
    // fourteenth for the SavedStateHandle, the thirteen earlier dependencies have already been
    // obtained and no ViewModel results.
    return newInstance(c2cRepositoryProvider.get(), campaignCachedDataServiceProvider.get(), c2cPayloadCachedDataServiceProvider.get(), languageProviderServiceProvider.get(), textInputValidationServiceProvider.get(), campaignRepositoryProvider.get(), accountRepositoryProvider.get(), c2cAwbServicesCachedDataServiceProvider.get(), fragmentResultListenerServiceProvider.get(), localeProviderServiceProvider.get(), stepOneValidatorServiceProvider.get(), voucherWithServiceCachedDataServiceProvider.get(), estimateCostServiceProvider.get(), savedStateHandleProvider.get(), clarityServiceProvider.get(), coroutineDispatcherProvider.get());
  }

  /**
   * Same as the constructor, with identical parameter order. The factory it returns has resolved
   * nothing yet.
   */
  public static C2CStepOneViewModel_Factory create(
      Provider<C2CRepository> c2cRepositoryProvider,
      Provider<CampaignCachedDataService> campaignCachedDataServiceProvider,
      Provider<C2CPayloadCachedDataService> c2cPayloadCachedDataServiceProvider,
      Provider<LanguageProviderService> languageProviderServiceProvider,
      Provider<TextInputValidationService> textInputValidationServiceProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<C2CAwbServicesCachedDataService> c2cAwbServicesCachedDataServiceProvider,
      Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider,
      Provider<StepOneValidatorService> stepOneValidatorServiceProvider,
      Provider<VoucherWithServiceCachedDataService> voucherWithServiceCachedDataServiceProvider,
      Provider<EstimateCostService> estimateCostServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ClarityService> clarityServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new C2CStepOneViewModel_Factory(c2cRepositoryProvider, campaignCachedDataServiceProvider, c2cPayloadCachedDataServiceProvider, languageProviderServiceProvider, textInputValidationServiceProvider, campaignRepositoryProvider, accountRepositoryProvider, c2cAwbServicesCachedDataServiceProvider, fragmentResultListenerServiceProvider, localeProviderServiceProvider, stepOneValidatorServiceProvider, voucherWithServiceCachedDataServiceProvider, estimateCostServiceProvider, savedStateHandleProvider, clarityServiceProvider, coroutineDispatcherProvider);
  }

  /**
   * Builds the ViewModel from sixteen ready values without touching any Provider. get() calls it,
   * and it can be used directly with dependencies made by hand.
   */
  public static C2CStepOneViewModel newInstance(C2CRepository c2cRepository,
      CampaignCachedDataService campaignCachedDataService,
      C2CPayloadCachedDataService c2cPayloadCachedDataService,
      LanguageProviderService languageProviderService,
      TextInputValidationService textInputValidationService,
      CampaignRepository campaignRepository, AccountRepository accountRepository,
      C2CAwbServicesCachedDataService c2cAwbServicesCachedDataService,
      FragmentResultListenerService fragmentResultListenerService,
      LocaleProviderService localeProviderService,
      StepOneValidatorService stepOneValidatorService,
      VoucherWithServiceCachedDataService voucherWithServiceCachedDataService,
      EstimateCostService estimateCostService, SavedStateHandle savedStateHandle,
      ClarityService clarityService, CoroutineDispatcher coroutineDispatcher) {
    // The argument order is passed through unchanged. A reordered ViewModel constructor must be
    // matched here, in get, in create and in the constructor.
    return new C2CStepOneViewModel(c2cRepository, campaignCachedDataService, c2cPayloadCachedDataService, languageProviderService, textInputValidationService, campaignRepository, accountRepository, c2cAwbServicesCachedDataService, fragmentResultListenerService, localeProviderService, stepOneValidatorService, voucherWithServiceCachedDataService, estimateCostService, savedStateHandle, clarityService, coroutineDispatcher);
  }
}
