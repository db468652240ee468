/*
 * Builds PickupPointRepositoryImpl from four dependencies: the remote ApiService, the
 * PickUpAwbRepositoryMapper, an OohLocationsCachedDataService and a CysafenDao. create stores the
 * four providers, get resolves them and passes the results to newInstance, which calls the
 * repository constructor in the same order. Because no scope is recorded, every get call resolves
 * all four providers again and returns a fresh repository.
 */
package com.raldano.client.mobile.datasource.repositories.pickupawb;

import com.raldano.client.mobile.datasource.database.destructive.dao.CysafenDao;
import com.raldano.client.mobile.datasource.services.cache.OohLocationsCachedDataService;
import com.raldano.client.mobile.datasource.services.remote.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PickupPointRepositoryImpl_Factory implements Factory<PickupPointRepositoryImpl> {
  public final Provider<ApiService> apiServiceProvider;

  public final Provider<PickUpAwbRepositoryMapper> pickUpAwbRepositoryMapperProvider;

  public final Provider<OohLocationsCachedDataService> oohLocationsCachedDataServiceProvider;

  public final Provider<CysafenDao> cysafenDaoProvider;

  /**
   * Only stores the providers; nothing is resolved or checked for null until get runs.
   */
  public PickupPointRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<PickUpAwbRepositoryMapper> pickUpAwbRepositoryMapperProvider,
      Provider<OohLocationsCachedDataService> oohLocationsCachedDataServiceProvider,
      Provider<CysafenDao> cysafenDaoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.pickUpAwbRepositoryMapperProvider = pickUpAwbRepositoryMapperProvider;
    this.oohLocationsCachedDataServiceProvider = oohLocationsCachedDataServiceProvider;
    this.cysafenDaoProvider = cysafenDaoProvider;
  }

  @Override
  public PickupPointRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are resolved in constructor order;
    // if one throws, the later ones are never asked and no repository is built.
    return newInstance(apiServiceProvider.get(), pickUpAwbRepositoryMapperProvider.get(), oohLocationsCachedDataServiceProvider.get(), cysafenDaoProvider.get());
  }

  public static PickupPointRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<PickUpAwbRepositoryMapper> pickUpAwbRepositoryMapperProvider,
      Provider<OohLocationsCachedDataService> oohLocationsCachedDataServiceProvider,
      Provider<CysafenDao> cysafenDaoProvider) {
    return new PickupPointRepositoryImpl_Factory(apiServiceProvider, pickUpAwbRepositoryMapperProvider, oohLocationsCachedDataServiceProvider, cysafenDaoProvider);
  }

  /**
   * Builds the repository from ready objects without any providers; the argument order must match
   * the PickupPointRepositoryImpl constructor.
   */
  public static PickupPointRepositoryImpl newInstance(ApiService apiService,
      PickUpAwbRepositoryMapper pickUpAwbRepositoryMapper,
      OohLocationsCachedDataService oohLocationsCachedDataService, CysafenDao cysafenDao) {
    return new PickupPointRepositoryImpl(apiService, pickUpAwbRepositoryMapper, oohLocationsCachedDataService, cysafenDao);
  }
}
