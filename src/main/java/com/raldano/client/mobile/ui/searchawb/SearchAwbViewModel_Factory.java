/*
 * Builds SearchAwbViewModel from seven providers. create stores them, and each get call pulls one
 * value from every provider and hands them to the constructor through newInstance, which can also
 * be called directly with ready-made dependencies. The dispatcher provider carries the
 * IoDispatcher qualifier, so it yields the dispatcher bound under that qualifier rather than an
 * unqualified one.
 */
package com.raldano.client.mobile.ui.searchawb;

import androidx.lifecycle.SavedStateHandle;

import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository;
import com.raldano.client.mobile.datasource.services.cache.ParcelCachedDataService;
import com.raldano.client.mobile.datasource.services.clarity.ClarityService;
import com.raldano.client.mobile.tools.services.LocalizedResourceService;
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
public final class SearchAwbViewModel_Factory implements Factory<SearchAwbViewModel> {
  /**
   * Providers are held instead of values so that each get call fetches its dependencies at that
   * moment; whether two calls share an instance depends on each provider's own scope.
   */
  public final Provider<ParcelRepository> repositoryProvider;

  public final Provider<ParcelCachedDataService> parcelCachedDataServiceProvider;

  /**
   * Bound under the IoDispatcher qualifier listed in the class annotation.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<LocalizedResourceService> localizedResourceServiceProvider;

  public final Provider<TextInputValidationService> textInputValidationServiceProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ClarityService> clarityServiceProvider;

  public SearchAwbViewModel_Factory(Provider<ParcelRepository> repositoryProvider,
      Provider<ParcelCachedDataService> parcelCachedDataServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LocalizedResourceService> localizedResourceServiceProvider,
      Provider<TextInputValidationService> textInputValidationServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ClarityService> clarityServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.parcelCachedDataServiceProvider = parcelCachedDataServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.localizedResourceServiceProvider = localizedResourceServiceProvider;
    this.textInputValidationServiceProvider = textInputValidationServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.clarityServiceProvider = clarityServiceProvider;
  }

  @Override
  public SearchAwbViewModel get() {
    // Calls every provider once, in constructor order; if any provider throws, no view model is
    // built and the exception reaches the caller.
    return newInstance(repositoryProvider.get(), parcelCachedDataServiceProvider.get(), dispatcherProvider.get(), localizedResourceServiceProvider.get(), textInputValidationServiceProvider.get(), savedStateHandleProvider.get(), clarityServiceProvider.get());
  }

  /**
   * Returns a new factory on each call; no instance is cached here, unlike the key-set factory.
   */
  public static SearchAwbViewModel_Factory create(Provider<ParcelRepository> repositoryProvider,
      Provider<ParcelCachedDataService> parcelCachedDataServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LocalizedResourceService> localizedResourceServiceProvider,
      Provider<TextInputValidationService> textInputValidationServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ClarityService> clarityServiceProvider) {
    return new SearchAwbViewModel_Factory(repositoryProvider, parcelCachedDataServiceProvider, dispatcherProvider, localizedResourceServiceProvider, textInputValidationServiceProvider, savedStateHandleProvider, clarityServiceProvider);
  }

  public static SearchAwbViewModel newInstance(ParcelRepository repository,
      ParcelCachedDataService parcelCachedDataService, CoroutineDispatcher ioDispatcher,
      LocalizedResourceService localizedResourceService,
      TextInputValidationService textInputValidationService, SavedStateHandle savedStateHandle,
      ClarityService clarityService) {
    // Passes every argument straight to the constructor, with no checks or defaults applied here.
    return new SearchAwbViewModel(repository, parcelCachedDataService, ioDispatcher, localizedResourceService, textInputValidationService, savedStateHandle, clarityService);
  }
}
