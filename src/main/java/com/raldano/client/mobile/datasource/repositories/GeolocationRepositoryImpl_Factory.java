/*
 * Builds GeolocationRepositoryImpl for Dagger from six providers: API service, CountyDao,
 * geolocation cache service, word-sorting service, locale provider and language provider. create()
 * or the constructor captures the providers once. Each get() resolves all six in that order and
 * hands them to newInstance(), which calls the repository constructor. The factory keeps no
 * repository, so every get() creates a new one; whether the services underneath are shared is up
 * to the providers.
 */
package com.raldano.client.mobile.datasource.repositories;

import com.raldano.client.mobile.datasource.database.main.dao.CountyDao;
import com.raldano.client.mobile.datasource.services.cache.GeolocationCachedDataService;
import com.raldano.client.mobile.datasource.services.remote.ApiService;
import com.raldano.client.mobile.tools.services.LanguageProviderService;
import com.raldano.client.mobile.tools.services.LocaleProviderService;
import com.raldano.client.mobile.tools.services.SortObjectsByWordsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty metadata annotations mean this binding has no scope and no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeolocationRepositoryImpl_Factory implements Factory<GeolocationRepositoryImpl> {
  public final Provider<ApiService> apiServiceProvider;

  public final Provider<CountyDao> countyDaoProvider;

  public final Provider<GeolocationCachedDataService> geolocationCachedDataServiceProvider;

  public final Provider<SortObjectsByWordsService> sortObjectsByWordsServiceProvider;

  // The locale and language providers have distinct types and are passed fifth and sixth; swapping
  // them in get() or newInstance() would not compile.
  public final Provider<LocaleProviderService> localeProviderServiceProvider;

  public final Provider<LanguageProviderService> languageProviderServiceProvider;

  // Assigns each provider to its field unchanged; nothing is resolved at this point.
  public GeolocationRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<CountyDao> countyDaoProvider,
      Provider<GeolocationCachedDataService> geolocationCachedDataServiceProvider,
      Provider<SortObjectsByWordsService> sortObjectsByWordsServiceProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider,
      Provider<LanguageProviderService> languageProviderServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.countyDaoProvider = countyDaoProvider;
    this.geolocationCachedDataServiceProvider = geolocationCachedDataServiceProvider;
    this.sortObjectsByWordsServiceProvider = sortObjectsByWordsServiceProvider;
    this.localeProviderServiceProvider = localeProviderServiceProvider;
    this.languageProviderServiceProvider = languageProviderServiceProvider;
  }

  @Override
  public GeolocationRepositoryImpl get() {
    // Arguments are evaluated left to right, so the providers are called from the API service
    // through the language provider. An exception from any of them stops construction before the
    // later providers run.
    return newInstance(apiServiceProvider.get(), countyDaoProvider.get(), geolocationCachedDataServiceProvider.get(), sortObjectsByWordsServiceProvider.get(), localeProviderServiceProvider.get(), languageProviderServiceProvider.get());
  }

  public static GeolocationRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<CountyDao> countyDaoProvider,
      Provider<GeolocationCachedDataService> geolocationCachedDataServiceProvider,
      Provider<SortObjectsByWordsService> sortObjectsByWordsServiceProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider,
      Provider<LanguageProviderService> languageProviderServiceProvider) {
    return new GeolocationRepositoryImpl_Factory(apiServiceProvider, countyDaoProvider, geolocationCachedDataServiceProvider, sortObjectsByWordsServiceProvider, localeProviderServiceProvider, languageProviderServiceProvider);
  }

  // Builds the repository from six dependencies that are already resolved, bypassing the
  // providers.
  public static GeolocationRepositoryImpl newInstance(ApiService apiService, CountyDao countyDao,
      GeolocationCachedDataService geolocationCachedDataService,
      SortObjectsByWordsService sortObjectsByWordsService,
      LocaleProviderService localeProviderService,
      LanguageProviderService languageProviderService) {
    return new GeolocationRepositoryImpl(apiService, countyDao, geolocationCachedDataService, sortObjectsByWordsService, localeProviderService, languageProviderService);
  }
}
