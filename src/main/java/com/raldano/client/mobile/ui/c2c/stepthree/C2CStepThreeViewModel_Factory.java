/*
 * Builds C2CStepThreeViewModel instances for dependency injection. The constructor or the static
 * create method stores one provider per dependency. get then pulls a current value from every
 * provider and passes them, in a fixed order, to newInstance, which calls the ViewModel
 * constructor. newInstance is static, so code that already holds all seventeen dependencies can
 * build the ViewModel without providers. The fields and the parameters of the constructor, create
 * and newInstance all follow the ViewModel constructor's order. Adding or removing a dependency
 * there therefore means editing all four in step.
 */
package com.raldano.client.mobile.ui.c2c.stepthree;

import com.raldano.client.mobile.datasource.repositories.CampaignRepository;
import com.raldano.client.mobile.datasource.repositories.GeolocationRepository;
import com.raldano.client.mobile.datasource.repositories.c2c.C2CRepository;
import com.raldano.client.mobile.datasource.repositories.contact.ContactRepository;
import com.raldano.client.mobile.datasource.services.c2c.estimatecost.EstimateCostService;
import com.raldano.client.mobile.datasource.services.cache.VoucherWithServiceCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CPayloadCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.c2c.deliveryestimationdate.DeliveryEstimationDateService;
import com.raldano.client.mobile.datasource.services.cache.campaign.CampaignCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.easyboxdetails.CysafenSelectedCachedDataService;
import com.raldano.client.mobile.datasource.services.clarity.ClarityService;
import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService;
import com.raldano.client.mobile.tools.services.FirebaseRemoteConfigurationService;
import com.raldano.client.mobile.tools.services.LocalizedResourceService;
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.CountryService;
import com.raldano.client.mobile.ui.common.validation.TextInputValidationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty ScopeMetadata marks the factory as unscoped, so nothing is cached and each get builds
 * a fresh ViewModel. QualifierMetadata names the IoDispatcher qualifier, which is how the
 * dispatcher dependency is tied to that qualified binding.
 */
@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class C2CStepThreeViewModel_Factory implements Factory<C2CStepThreeViewModel> {
  // Providers are stored rather than instances, so no dependency is resolved until get runs, and
  // each get asks again. Whether two ViewModels share a dependency is decided by that dependency's
  // own binding scope, not by this factory.
  public final Provider<CampaignCachedDataService> campaignCachedDataServiceProvider;

  public final Provider<C2CRepository> c2cRepositoryProvider;

  public final Provider<C2CPayloadCachedDataService> c2cPayloadCachedDataServiceProvider;

  public final Provider<TextInputValidationService> textInputValidationServiceProvider;

  public final Provider<CysafenSelectedCachedDataService> cysafenSelectedCachedDataServiceProvider;

  public final Provider<DeliveryEstimationDateService> deliveryEstimationDateServiceProvider;

  public final Provider<GeolocationRepository> geolocationRepositoryProvider;

  public final Provider<LocalizedResourceService> localizedResourceServiceProvider;

  public final Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider;

  public final Provider<CampaignRepository> campaignRepositoryProvider;

  public final Provider<CountryService> countryServiceProvider;

  public final Provider<VoucherWithServiceCachedDataService> voucherWithServiceCachedDataServiceProvider;

  public final Provider<ContactRepository> contactRepositoryProvider;

  public final Provider<FirebaseRemoteConfigurationService> firebaseRemoteConfigurationServiceProvider;

  public final Provider<EstimateCostService> estimateCostServiceProvider;

  // Supplied from the binding under the IoDispatcher qualifier listed in QualifierMetadata. The
  // ViewModel therefore receives that dispatcher and not some other CoroutineDispatcher bound in
  // the graph.
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<ClarityService> clarityServiceProvider;

  // Only stores the seventeen providers; none of them is called here, so building the factory
  // never creates a service or a ViewModel.
  public C2CStepThreeViewModel_Factory(
      Provider<CampaignCachedDataService> campaignCachedDataServiceProvider,
      Provider<C2CRepository> c2cRepositoryProvider,
      Provider<C2CPayloadCachedDataService> c2cPayloadCachedDataServiceProvider,
      Provider<TextInputValidationService> textInputValidationServiceProvider,
      Provider<CysafenSelectedCachedDataService> cysafenSelectedCachedDataServiceProvider,
      Provider<DeliveryEstimationDateService> deliveryEstimationDateServiceProvider,
      Provider<GeolocationRepository> geolocationRepositoryProvider,
      Provider<LocalizedResourceService> localizedResourceServiceProvider,
      Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<CountryService> countryServiceProvider,
      Provider<VoucherWithServiceCachedDataService> voucherWithServiceCachedDataServiceProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<FirebaseRemoteConfigurationService> firebaseRemoteConfigurationServiceProvider,
      Provider<EstimateCostService> estimateCostServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ClarityService> clarityServiceProvider) {
    // Plain assignments in parameter order. A null provider is stored as it is and fails only
    // later, when get dereferences it.
    this.campaignCachedDataServiceProvider = campaignCachedDataServiceProvider;
    this.c2cRepositoryProvider = c2cRepositoryProvider;
    this.c2cPayloadCachedDataServiceProvider = c2cPayloadCachedDataServiceProvider;
    this.textInputValidationServiceProvider = textInputValidationServiceProvider;
    this.cysafenSelectedCachedDataServiceProvider = cysafenSelectedCachedDataServiceProvider;
    this.deliveryEstimationDateServiceProvider = deliveryEstimationDateServiceProvider;
    this.geolocationRepositoryProvider = geolocationRepositoryProvider;
    this.localizedResourceServiceProvider = localizedResourceServiceProvider;
    this.fragmentResultListenerServiceProvider = fragmentResultListenerServiceProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.countryServiceProvider = countryServiceProvider;
    this.voucherWithServiceCachedDataServiceProvider = voucherWithServiceCachedDataServiceProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.firebaseRemoteConfigurationServiceProvider = firebaseRemoteConfigurationServiceProvider;
    this.estimateCostServiceProvider = estimateCostServiceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.clarityServiceProvider = clarityServiceProvider;
  }

  // Calls get on every provider exactly once per ViewModel, evaluating the arguments left to right
  // in the listed order. For example, two calls to get produce two ViewModels, and for unscoped
  // dependencies also two separate instances of each.
  @Override
  public C2CStepThreeViewModel get() {
    // If any provider throws, the exception leaves get before newInstance runs, so no partly built
    // ViewModel is returned.
    return newInstance(campaignCachedDataServiceProvider.get(), c2cRepositoryProvider.get(), c2cPayloadCachedDataServiceProvider.get(), textInputValidationServiceProvider.get(), cysafenSelectedCachedDataServiceProvider.get(), deliveryEstimationDateServiceProvider.get(), geolocationRepositoryProvider.get(), localizedResourceServiceProvider.get(), fragmentResultListenerServiceProvider.get(), campaignRepositoryProvider.get(), countryServiceProvider.get(), voucherWithServiceCachedDataServiceProvider.get(), contactRepositoryProvider.get(), firebaseRemoteConfigurationServiceProvider.get(), estimateCostServiceProvider.get(), coroutineDispatcherProvider.get(), clarityServiceProvider.get());
  }

  // Static entry point that wraps the given providers in a new factory. It adds nothing beyond the
  // public constructor, and each call creates a separate factory object.
  public static C2CStepThreeViewModel_Factory create(
      Provider<CampaignCachedDataService> campaignCachedDataServiceProvider,
      Provider<C2CRepository> c2cRepositoryProvider,
      Provider<C2CPayloadCachedDataService> c2cPayloadCachedDataServiceProvider,
      Provider<TextInputValidationService> textInputValidationServiceProvider,
      Provider<CysafenSelectedCachedDataService> cysafenSelectedCachedDataServiceProvider,
      Provider<DeliveryEstimationDateService> deliveryEstimationDateServiceProvider,
      Provider<GeolocationRepository> geolocationRepositoryProvider,
      Provider<LocalizedResourceService> localizedResourceServiceProvider,
      Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<CountryService> countryServiceProvider,
      Provider<VoucherWithServiceCachedDataService> voucherWithServiceCachedDataServiceProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<FirebaseRemoteConfigurationService> firebaseRemoteConfigurationServiceProvider,
      Provider<EstimateCostService> estimateCostServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ClarityService> clarityServiceProvider) {
    // Passes the providers through in exactly the order they arrive, which must match the
    // constructor's parameter order.
    return new C2CStepThreeViewModel_Factory(campaignCachedDataServiceProvider, c2cRepositoryProvider, c2cPayloadCachedDataServiceProvider, textInputValidationServiceProvider, cysafenSelectedCachedDataServiceProvider, deliveryEstimationDateServiceProvider, geolocationRepositoryProvider, localizedResourceServiceProvider, fragmentResultListenerServiceProvider, campaignRepositoryProvider, countryServiceProvider, voucherWithServiceCachedDataServiceProvider, contactRepositoryProvider, firebaseRemoteConfigurationServiceProvider, estimateCostServiceProvider, coroutineDispatcherProvider, clarityServiceProvider);
  }

  // Builds the ViewModel straight from already resolved dependencies, with no provider lookup. get
  // delegates here, so a change to how the ViewModel is constructed belongs in this one method and
  // reaches both paths.
  public static C2CStepThreeViewModel newInstance(CampaignCachedDataService campaignCachedDataService,
      C2CRepository c2cRepository, C2CPayloadCachedDataService c2cPayloadCachedDataService,
      TextInputValidationService textInputValidationService,
      CysafenSelectedCachedDataService cysafenSelectedCachedDataService,
      DeliveryEstimationDateService deliveryEstimationDateService,
      GeolocationRepository geolocationRepository, LocalizedResourceService localizedResourceService,
      FragmentResultListenerService fragmentResultListenerService,
      CampaignRepository campaignRepository, CountryService countryService,
      VoucherWithServiceCachedDataService voucherWithServiceCachedDataService,
      ContactRepository contactRepository,
      FirebaseRemoteConfigurationService firebaseRemoteConfigurationService,
      EstimateCostService estimateCostService, CoroutineDispatcher coroutineDispatcher,
      ClarityService clarityService) {
    // The argument order must follow the ViewModel constructor's parameter list, and that list
    // also fixes the order used by get.
    return new C2CStepThreeViewModel(campaignCachedDataService, c2cRepository, c2cPayloadCachedDataService, textInputValidationService, cysafenSelectedCachedDataService, deliveryEstimationDateService, geolocationRepository, localizedResourceService, fragmentResultListenerService, campaignRepository, countryService, voucherWithServiceCachedDataService, contactRepository, firebaseRemoteConfigurationService, estimateCostService, coroutineDispatcher, clarityService);
  }
}
