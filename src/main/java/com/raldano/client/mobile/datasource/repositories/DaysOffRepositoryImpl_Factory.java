/*
 * Supplies DaysOffRepositoryImpl to Dagger from providers of the API service and LegaDaysOffDao.
 * Both are resolved on every get(), and a new repository is built through newInstance().
 */
package com.raldano.client.mobile.datasource.repositories;

import com.raldano.client.mobile.datasource.database.destructive.dao.LegaDaysOffDao;
import com.raldano.client.mobile.datasource.services.remote.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaysOffRepositoryImpl_Factory implements Factory<DaysOffRepositoryImpl> {
  public final Provider<ApiService> apiServiceProvider;

  // Provider of the DAO that get() passes to the repository as its second constructor argument.
  public final Provider<LegaDaysOffDao> legaDaysOffDaoProvider;

  public DaysOffRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<LegaDaysOffDao> legaDaysOffDaoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.legaDaysOffDaoProvider = legaDaysOffDaoProvider;
  }

  @Override
  public DaysOffRepositoryImpl get() {
    // The API service is requested before the DAO; if the API provider throws, the DAO provider is
    // never called.
    return newInstance(apiServiceProvider.get(), legaDaysOffDaoProvider.get());
  }

  public static DaysOffRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<LegaDaysOffDao> legaDaysOffDaoProvider) {
    return new DaysOffRepositoryImpl_Factory(apiServiceProvider, legaDaysOffDaoProvider);
  }

  // Constructs the repository from an API service and a DAO that are already resolved.
  public static DaysOffRepositoryImpl newInstance(ApiService apiService,
      LegaDaysOffDao legaDaysOffDao) {
    return new DaysOffRepositoryImpl(apiService, legaDaysOffDao);
  }
}
