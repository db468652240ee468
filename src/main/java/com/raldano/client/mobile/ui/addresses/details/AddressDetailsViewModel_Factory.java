/*
 * Builds AddressDetailsViewModel from its eleven dependencies. The constructor stores one provider
 * per dependency, get() resolves each provider and passes the results by position to newInstance,
 * and newInstance calls the view model constructor. The CoroutineDispatcher dependency carries the
 * IoDispatcher qualifier named in the class metadata, so the component must bind a dispatcher
 * under that qualifier. create() is the static entry point that wraps providers without resolving
 * any of them.
 */
package com.raldano.client.mobile.ui.addresses.details;

import androidx.lifecycle.SavedStateHandle;

import com.raldano.client.mobile.datasource.repositories.AccountRepository;
import com.raldano.client.mobile.datasource.repositories.AddressRepository;
import com.raldano.client.mobile.datasource.repositories.GeolocationRepository;
import com.raldano.client.mobile.datasource.services.analytics.AnalyticsEventHandlerService;
import com.raldano.client.mobile.datasource.services.clarity.ClarityService;
import com.raldano.client.mobile.tools.services.LanguageProviderService;
import com.raldano.client.mobile.tools.services.LocalizedResourceService;
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.CountryService;
import com.raldano.client.mobile.ui.common.validation.TextInputValidationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
public final class AddressDetailsViewModel_Factory implements Factory<AddressDetailsViewModel> {
    public final Provider<AddressRepository> addressRepositoryProvider;

    public final Provider<GeolocationRepository> geolocationRepositoryProvider;

    public final Provider<AnalyticsEventHandlerService> analyticsEventHandlerServiceProvider;

    public final Provider<AccountRepository> accountRepositoryProvider;

    public final Provider<TextInputValidationService> textInputValidationServiceProvider;

    public final Provider<LocalizedResourceService> localizedResourceServiceProvider;

    public final Provider<CountryService> countryServiceProvider;

    public final Provider<LanguageProviderService> languageProviderServiceProvider;

    /**
     * Supplies the value passed as ioDispatcher; a CoroutineDispatcher bound without the
     * IoDispatcher qualifier would not satisfy it.
     */
    public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

    /**
     * Resolved on each get(), so the handle comes from the component this factory belongs to
     * rather than being stored here.
     */
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public final Provider<ClarityService> clarityServiceProvider;

    /**
     * All eleven parameter types differ, so a mismatch in argument order among create(), this
     * constructor and newInstance() fails to compile rather than silently swapping dependencies.
     */
    public AddressDetailsViewModel_Factory(
            Provider<AddressRepository> addressRepositoryProvider,
            Provider<GeolocationRepository> geolocationRepositoryProvider,
            Provider<AnalyticsEventHandlerService> analyticsEventHandlerServiceProvider,
            Provider<AccountRepository> accountRepositoryProvider,
            Provider<TextInputValidationService> textInputValidationServiceProvider,
            Provider<LocalizedResourceService> localizedResourceServiceProvider,
            Provider<CountryService> countryServiceProvider,
            Provider<LanguageProviderService> languageProviderServiceProvider,
            Provider<CoroutineDispatcher> coroutineDispatcherProvider,
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<ClarityService> clarityServiceProvider) {
        this.addressRepositoryProvider = addressRepositoryProvider;
        this.geolocationRepositoryProvider = geolocationRepositoryProvider;
        this.analyticsEventHandlerServiceProvider = analyticsEventHandlerServiceProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.textInputValidationServiceProvider = textInputValidationServiceProvider;
        this.localizedResourceServiceProvider = localizedResourceServiceProvider;
        this.countryServiceProvider = countryServiceProvider;
        this.languageProviderServiceProvider = languageProviderServiceProvider;
        this.coroutineDispatcherProvider = coroutineDispatcherProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.clarityServiceProvider = clarityServiceProvider;
    }

    @Override
    public AddressDetailsViewModel get() {
        // Providers are resolved left to right in declaration order; if one throws, the remaining
        // ones are not queried and no view model is built. Because newInstance always uses new,
        // every get() returns a fresh AddressDetailsViewModel.
        return newInstance(addressRepositoryProvider.get(), geolocationRepositoryProvider.get(), analyticsEventHandlerServiceProvider.get(), accountRepositoryProvider.get(), textInputValidationServiceProvider.get(), localizedResourceServiceProvider.get(), countryServiceProvider.get(), languageProviderServiceProvider.get(), coroutineDispatcherProvider.get(), savedStateHandleProvider.get(), clarityServiceProvider.get());
    }

    /**
     * No provider is queried here, so a provider that fails only surfaces when get() runs.
     */
    public static AddressDetailsViewModel_Factory create(
            Provider<AddressRepository> addressRepositoryProvider,
            Provider<GeolocationRepository> geolocationRepositoryProvider,
            Provider<AnalyticsEventHandlerService> analyticsEventHandlerServiceProvider,
            Provider<AccountRepository> accountRepositoryProvider,
            Provider<TextInputValidationService> textInputValidationServiceProvider,
            Provider<LocalizedResourceService> localizedResourceServiceProvider,
            Provider<CountryService> countryServiceProvider,
            Provider<LanguageProviderService> languageProviderServiceProvider,
            Provider<CoroutineDispatcher> coroutineDispatcherProvider,
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<ClarityService> clarityServiceProvider) {
        return new AddressDetailsViewModel_Factory(addressRepositoryProvider, geolocationRepositoryProvider, analyticsEventHandlerServiceProvider, accountRepositoryProvider, textInputValidationServiceProvider, localizedResourceServiceProvider, countryServiceProvider, languageProviderServiceProvider, coroutineDispatcherProvider, savedStateHandleProvider, clarityServiceProvider);
    }

    /**
     * Does no checks of its own: whatever it receives, including null, goes straight to the
     * AddressDetailsViewModel constructor in the same order.
     */
    public static AddressDetailsViewModel newInstance(AddressRepository addressRepository,
            GeolocationRepository geolocationRepository,
            AnalyticsEventHandlerService analyticsEventHandlerService,
            AccountRepository accountRepository,
            TextInputValidationService textInputValidationService,
            LocalizedResourceService localizedResourceService, CountryService countryService,
            LanguageProviderService languageProviderService, CoroutineDispatcher ioDispatcher,
            SavedStateHandle savedStateHandle, ClarityService clarityService) {
        return new AddressDetailsViewModel(addressRepository, geolocationRepository, analyticsEventHandlerService, accountRepository, textInputValidationService, localizedResourceService, countryService, languageProviderService, ioDispatcher, savedStateHandle, clarityService);
    }
}
