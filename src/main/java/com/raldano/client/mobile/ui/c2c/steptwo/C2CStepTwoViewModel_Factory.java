/*
 * Builds C2CStepTwoViewModel instances for dependency injection. The constructor or the static
 * create method stores fifteen providers, and get resolves each of them and hands the values, in a
 * fixed order, to newInstance, which calls the ViewModel constructor. newInstance is static, so
 * callers holding ready dependencies can skip providers altogether. Fields and parameter lists all
 * mirror the ViewModel constructor, so a dependency added or removed there must be changed in
 * every one of them.
 */
package com.raldano.client.mobile.ui.c2c.steptwo;

import com.raldano.client.mobile.datasource.repositories.AddressRepository;
import com.raldano.client.mobile.datasource.repositories.CampaignRepository;
import com.raldano.client.mobile.datasource.repositories.GeolocationRepository;
import com.raldano.client.mobile.datasource.repositories.c2c.C2CRepository;
import com.raldano.client.mobile.datasource.repositories.c2c.suggestedaddresses.SuggestedAddressesRepository;
import com.raldano.client.mobile.datasource.services.c2c.estimatecost.EstimateCostService;
import com.raldano.client.mobile.datasource.services.cache.AddressCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CPayloadCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CSuggestedAddressesCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.c2c.deliveryestimationdate.DeliveryEstimationDateService;
import com.raldano.client.mobile.datasource.services.clarity.ClarityService;
import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService;
import com.raldano.client.mobile.tools.services.LanguageProviderService;
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.CountryService;
import com.raldano.client.mobile.ui.common.validation.TextInputValidationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * ScopeMetadata and QualifierMetadata are both empty. The factory is unscoped, so each get builds
 * a new ViewModel, and no dependency is looked up under a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class C2CStepTwoViewModel_Factory implements Factory<C2CStepTwoViewModel> {
  // Providers are kept instead of instances, so nothing is resolved until get runs. Whether
  // dependencies are shared between ViewModels depends on each binding's own scope.
  public final Provider<AddressCachedDataService> addressCachedDataServiceProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<C2CPayloadCachedDataService> c2cPayloadCachedDataServiceProvider;

  public final Provider<C2CRepository> c2cRepositoryProvider;

  public final Provider<TextInputValidationService> textInputValidationServiceProvider;

  public final Provider<GeolocationRepository> geolocationRepositoryProvider;

  public final Provider<CountryService> countryServiceProvider;

  public final Provider<DeliveryEstimationDateService> deliveryEstimationDateServiceProvider;

  public final Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider;

  public final Provider<CampaignRepository> campaignRepositoryProvider;

  public final Provider<C2CSuggestedAddressesCachedDataService> c2cSuggestedAddressesCachedDataServiceProvider;

  public final Provider<SuggestedAddressesRepository> suggestedAddressesRepositoryProvider;

  public final Provider<LanguageProviderService> languageProviderServiceProvider;

  public final Provider<EstimateCostService> estimateCostServiceProvider;

  public final Provider<ClarityService> clarityServiceProvider;

  // Only stores the fifteen providers; no provider is called, so building the factory creates no
  // service and no ViewModel.
  public C2CStepTwoViewModel_Factory(
      Provider<AddressCachedDataService> addressCachedDataServiceProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<C2CPayloadCachedDataService> c2cPayloadCachedDataServiceProvider,
      Provider<C2CRepository> c2cRepositoryProvider,
      Provider<TextInputValidationService> textInputValidationServiceProvider,
      Provider<GeolocationRepository> geolocationRepositoryProvider,
      Provider<CountryService> countryServiceProvider,
      Provider<DeliveryEstimationDateService> deliveryEstimationDateServiceProvider,
      Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<C2CSuggestedAddressesCachedDataService> c2cSuggestedAddressesCachedDataServiceProvider,
      Provider<SuggestedAddressesRepository> suggestedAddressesRepositoryProvider,
      Provider<LanguageProviderService> languageProviderServiceProvider,
      Provider<EstimateCostService> estimateCostServiceProvider,
      Provider<ClarityService> clarityServiceProvider) {
    // Plain assignments in parameter order. A null provider would be stored unchanged and fail
    // only when get dereferences it.
    this.addressCachedDataServiceProvider = addressCachedDataServiceProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.c2cPayloadCachedDataServiceProvider = c2cPayloadCachedDataServiceProvider;
    this.c2cRepositoryProvider = c2cRepositoryProvider;
    this.textInputValidationServiceProvider = textInputValidationServiceProvider;
    this.geolocationRepositoryProvider = geolocationRepositoryProvider;
    this.countryServiceProvider = countryServiceProvider;
    this.deliveryEstimationDateServiceProvider = deliveryEstimationDateServiceProvider;
    this.fragmentResultListenerServiceProvider = fragmentResultListenerServiceProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.c2cSuggestedAddressesCachedDataServiceProvider = c2cSuggestedAddressesCachedDataServiceProvider;
    this.suggestedAddressesRepositoryProvider = suggestedAddressesRepositoryProvider;
    this.languageProviderServiceProvider = languageProviderServiceProvider;
    this.estimateCostServiceProvider = estimateCostServiceProvider;
    this.clarityServiceProvider = clarityServiceProvider;
  }

  // Calls get on every provider once per ViewModel, with the arguments evaluated left to right.
  // For example, three calls give three ViewModels, each with fresh copies of any unscoped
  // dependency.
  @Override
  public C2CStepTwoViewModel get() {
    // An exception from any provider escapes before newInstance is reached, so no partly built
    // ViewModel comes back.
    return newInstance(addressCachedDataServiceProvider.get(), addressRepositoryProvider.get(), c2cPayloadCachedDataServiceProvider.get(), c2cRepositoryProvider.get(), textInputValidationServiceProvider.get(), geolocationRepositoryProvider.get(), countryServiceProvider.get(), deliveryEstimationDateServiceProvider.get(), fragmentResultListenerServiceProvider.get(), campaignRepositoryProvider.get(), c2cSuggestedAddressesCachedDataServiceProvider.get(), suggestedAddressesRepositoryProvider.get(), languageProviderServiceProvider.get(), estimateCostServiceProvider.get(), clarityServiceProvider.get());
  }

  // Static entry point equivalent to the public constructor; each call returns a separate factory
  // wrapping the given providers.
  public static C2CStepTwoViewModel_Factory create(
      Provider<AddressCachedDataService> addressCachedDataServiceProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<C2CPayloadCachedDataService> c2cPayloadCachedDataServiceProvider,
      Provider<C2CRepository> c2cRepositoryProvider,
      Provider<TextInputValidationService> textInputValidationServiceProvider,
      Provider<GeolocationRepository> geolocationRepositoryProvider,
      Provider<CountryService> countryServiceProvider,
      Provider<DeliveryEstimationDateService> deliveryEstimationDateServiceProvider,
      Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<C2CSuggestedAddressesCachedDataService> c2cSuggestedAddressesCachedDataServiceProvider,
      Provider<SuggestedAddressesRepository> suggestedAddressesRepositoryProvider,
      Provider<LanguageProviderService> languageProviderServiceProvider,
      Provider<EstimateCostService> estimateCostServiceProvider,
      Provider<ClarityService> clarityServiceProvider) {
    return new C2CStepTwoViewModel_Factory(addressCachedDataServiceProvider, addressRepositoryProvider, c2cPayloadCachedDataServiceProvider, c2cRepositoryProvider, textInputValidationServiceProvider, geolocationRepositoryProvider, countryServiceProvider, deliveryEstimationDateServiceProvider, fragmentResultListenerServiceProvider, campaignRepositoryProvider, c2cSuggestedAddressesCachedDataServiceProvider, suggestedAddressesRepositoryProvider, languageProviderServiceProvider, estimateCostServiceProvider, clarityServiceProvider);
  }

  // Builds the ViewModel directly from resolved dependencies. Because get routes through here, a
  // change to construction made in this method applies to both paths.
  public static C2CStepTwoViewModel newInstance(
      AddressCachedDataService addressCachedDataService, AddressRepository addressRepository,
      C2CPayloadCachedDataService c2cPayloadCachedDataService, C2CRepository c2cRepository,
      TextInputValidationService textInputValidationService,
      GeolocationRepository geolocationRepository, CountryService countryService,
      DeliveryEstimationDateService deliveryEstimationDateService,
      FragmentResultListenerService fragmentResultListenerService,
      CampaignRepository campaignRepository,
      C2CSuggestedAddressesCachedDataService c2cSuggestedAddressesCachedDataService,
      SuggestedAddressesRepository suggestedAddressesRepository,
      LanguageProviderService languageProviderService, EstimateCostService estimateCostService,
      ClarityService clarityService) {
    // The argument order must follow the ViewModel constructor's parameter list, which also fixes
    // the order get resolves providers in.
    return new C2CStepTwoViewModel(addressCachedDataService, addressRepository, c2cPayloadCachedDataService, c2cRepository, textInputValidationService, geolocationRepository, countryService, deliveryEstimationDateService, fragmentResultListenerService, campaignRepository, c2cSuggestedAddressesCachedDataService, suggestedAddressesRepository, languageProviderService, estimateCostService, clarityService);
  }
}
