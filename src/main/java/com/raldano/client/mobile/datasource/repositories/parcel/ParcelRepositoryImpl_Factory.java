/*
 * Assembles ParcelRepositoryImpl objects for Dagger from five dependencies: the remote ApiService,
 * a LanguageProviderService, a ParcelRepositoryMapper and two DAOs, GarbeFenDao and
 * MaxNumbOfDaysForPostponeDao. create stores the five providers. Each get() resolves them left to
 * right, in the order of the repository constructor, and hands the values to newInstance.
 * ParcelRepositoryMapper has its own factory in this package that needs a LocaleProviderService,
 * so resolving the mapper here can build further objects.
 */
package com.raldano.client.mobile.datasource.repositories.parcel;

import com.raldano.client.mobile.datasource.database.destructive.dao.GarbeFenDao;
import com.raldano.client.mobile.datasource.database.destructive.dao.MaxNumbOfDaysForPostponeDao;
import com.raldano.client.mobile.datasource.services.remote.ApiService;
import com.raldano.client.mobile.tools.services.LanguageProviderService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped and unqualified: every get() builds a new repository, and each dependency is matched by
 * type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ParcelRepositoryImpl_Factory implements Factory<ParcelRepositoryImpl> {
  public final Provider<ApiService> apiServiceProvider;

  public final Provider<LanguageProviderService> languageProviderServiceProvider;

  /**
   * Provider for the mapper class from this same package. Like the other providers, it is asked
   * for a value on every get().
   */
  public final Provider<ParcelRepositoryMapper> parcelRepositoryMapperProvider;

  public final Provider<GarbeFenDao> garbeFenDaoProvider;

  public final Provider<MaxNumbOfDaysForPostponeDao> maxNumbOfDaysForPostponeDaoProvider;

  public ParcelRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<LanguageProviderService> languageProviderServiceProvider,
      Provider<ParcelRepositoryMapper> parcelRepositoryMapperProvider,
      Provider<GarbeFenDao> garbeFenDaoProvider,
      Provider<MaxNumbOfDaysForPostponeDao> maxNumbOfDaysForPostponeDaoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.languageProviderServiceProvider = languageProviderServiceProvider;
    this.parcelRepositoryMapperProvider = parcelRepositoryMapperProvider;
    this.garbeFenDaoProvider = garbeFenDaoProvider;
    this.maxNumbOfDaysForPostponeDaoProvider = maxNumbOfDaysForPostponeDaoProvider;
  }

  /**
   * Makes five provider calls per invocation. If those providers are unscoped, that means five
   * fresh dependency objects alongside the new repository.
   */
  @Override
  public ParcelRepositoryImpl get() {
    return newInstance(apiServiceProvider.get(), languageProviderServiceProvider.get(), parcelRepositoryMapperProvider.get(), garbeFenDaoProvider.get(), maxNumbOfDaysForPostponeDaoProvider.get());
  }

  public static ParcelRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<LanguageProviderService> languageProviderServiceProvider,
      Provider<ParcelRepositoryMapper> parcelRepositoryMapperProvider,
      Provider<GarbeFenDao> garbeFenDaoProvider,
      Provider<MaxNumbOfDaysForPostponeDao> maxNumbOfDaysForPostponeDaoProvider) {
    return new ParcelRepositoryImpl_Factory(apiServiceProvider, languageProviderServiceProvider, parcelRepositoryMapperProvider, garbeFenDaoProvider, maxNumbOfDaysForPostponeDaoProvider);
  }

  /**
   * Each parameter has a distinct type, so any reordering against the constructor call below is
   * rejected at compile time.
   */
  public static ParcelRepositoryImpl newInstance(ApiService apiService,
      LanguageProviderService languageProviderService,
      ParcelRepositoryMapper parcelRepositoryMapper, GarbeFenDao garbeFenDao,
      MaxNumbOfDaysForPostponeDao maxNumbOfDaysForPostponeDao) {
    return new ParcelRepositoryImpl(apiService, languageProviderService, parcelRepositoryMapper, garbeFenDao, maxNumbOfDaysForPostponeDao);
  }
}
