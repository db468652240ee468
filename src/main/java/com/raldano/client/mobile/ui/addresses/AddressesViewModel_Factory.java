/*
 * Builds AddressesViewModel instances for Dagger from eleven providers. The constructor or create
 * keeps the providers without calling them. Each get() asks every provider for one value and
 * passes the values, in the view model's constructor order, to newInstance, which does the plain
 * construction. The CoroutineDispatcher argument is the binding tagged with the IoDispatcher
 * qualifier recorded on the class, not just any dispatcher.
 */
package com.raldano.client.mobile.ui.addresses;

import androidx.lifecycle.SavedStateHandle;

import com.raldano.client.mobile.datasource.repositories.AddressRepository;
import com.raldano.client.mobile.datasource.repositories.GeolocationRepository;
import com.raldano.client.mobile.datasource.services.analytics.AnalyticsEventHandlerService;
import com.raldano.client.mobile.datasource.services.cache.AddressCachedDataService;
import com.raldano.client.mobile.datasource.services.clarity.ClarityService;
import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService;
import com.raldano.client.mobile.tools.services.LanguageProviderService;
import com.raldano.client.mobile.tools.services.LocalizedResourceService;
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.CountryService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Empty ScopeMetadata marks the factory as unscoped, and get() constructs a new view model on
 * every call with no cached instance.
 */
@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
public final class AddressesViewModel_Factory implements Factory<AddressesViewModel> {
  /**
   * Each field holds a provider rather than a value, so every get() obtains its dependencies
   * afresh from the providers.
   */
  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<AnalyticsEventHandlerService> analyticsEventHandlerServiceProvider;

  public final Provider<GeolocationRepository> geolocationRepositoryProvider;

  public final Provider<CountryService> countryServiceProvider;

  public final Provider<AddressCachedDataService> addressCachedDataServiceProvider;

  public final Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider;

  public final Provider<LocalizedResourceService> localizedResourceServiceProvider;

  public final Provider<LanguageProviderService> languageProviderServiceProvider;

  /**
   * Supplies the dispatcher bound under the IoDispatcher qualifier named in the class annotation;
   * an unqualified dispatcher binding would not be used here.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Source of the SavedStateHandle passed to the view model, which Hilt's view model component
   * provides for each view model it creates.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ClarityService> clarityServiceProvider;

  /**
   * Only stores the providers; nothing is resolved yet, so building the factory stays cheap and a
   * failing dependency surfaces only when get() is called.
   */
  public AddressesViewModel_Factory(Provider<AddressRepository> addressRepositoryProvider,
      Provider<AnalyticsEventHandlerService> analyticsEventHandlerServiceProvider,
      Provider<GeolocationRepository> geolocationRepositoryProvider,
      Provider<CountryService> countryServiceProvider,
      Provider<AddressCachedDataService> addressCachedDataServiceProvider,
      Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider,
      Provider<LocalizedResourceService> localizedResourceServiceProvider,
      Provider<LanguageProviderService> languageProviderServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ClarityService> clarityServiceProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.analyticsEventHandlerServiceProvider = analyticsEventHandlerServiceProvider;
    this.geolocationRepositoryProvider = geolocationRepositoryProvider;
    this.countryServiceProvider = countryServiceProvider;
    this.addressCachedDataServiceProvider = addressCachedDataServiceProvider;
    this.fragmentResultListenerServiceProvider = fragmentResultListenerServiceProvider;
    this.localizedResourceServiceProvider = localizedResourceServiceProvider;
    this.languageProviderServiceProvider = languageProviderServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.clarityServiceProvider = clarityServiceProvider;
  }

  @Override
  public AddressesViewModel get() {
    // Providers are called left to right in constructor order. If one throws, the later providers
    // are never asked and no view model is built. Reordering the arguments here must match
    // AddressesViewModel's constructor exactly.
    return newInstance(addressRepositoryProvider.get(), analyticsEventHandlerServiceProvider.get(), geolocationRepositoryProvider.get(), countryServiceProvider.get(), addressCachedDataServiceProvider.get(), fragmentResultListenerServiceProvider.get(), localizedResourceServiceProvider.get(), languageProviderServiceProvider.get(), dispatcherProvider.get(), savedStateHandleProvider.get(), clarityServiceProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returning a new factory over the same eleven
   * providers.
   */
  public static AddressesViewModel_Factory create(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AnalyticsEventHandlerService> analyticsEventHandlerServiceProvider,
      Provider<GeolocationRepository> geolocationRepositoryProvider,
      Provider<CountryService> countryServiceProvider,
      Provider<AddressCachedDataService> addressCachedDataServiceProvider,
      Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider,
      Provider<LocalizedResourceService> localizedResourceServiceProvider,
      Provider<LanguageProviderService> languageProviderServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ClarityService> clarityServiceProvider) {
    return new AddressesViewModel_Factory(addressRepositoryProvider, analyticsEventHandlerServiceProvider, geolocationRepositoryProvider, countryServiceProvider, addressCachedDataServiceProvider, fragmentResultListenerServiceProvider, localizedResourceServiceProvider, languageProviderServiceProvider, dispatcherProvider, savedStateHandleProvider, clarityServiceProvider);
  }

  /**
   * Constructs the view model from ready objects without any provider lookup; get() funnels
   * through here after resolving each provider.
   */
  public static AddressesViewModel newInstance(AddressRepository addressRepository,
      AnalyticsEventHandlerService analyticsEventHandlerService,
      GeolocationRepository geolocationRepository, CountryService countryService,
      AddressCachedDataService addressCachedDataService,
      FragmentResultListenerService fragmentResultListenerService,
      LocalizedResourceService localizedResourceService,
      LanguageProviderService languageProviderService, CoroutineDispatcher dispatcher,
      SavedStateHandle savedStateHandle, ClarityService clarityService) {
    // Arguments pass through unchanged and unchecked, so a null argument reaches the
    // AddressesViewModel constructor as is.
    return new AddressesViewModel(addressRepository, analyticsEventHandlerService, geolocationRepository, countryService, addressCachedDataService, fragmentResultListenerService, localizedResourceService, languageProviderService, dispatcher, savedStateHandle, clarityService);
  }
}
