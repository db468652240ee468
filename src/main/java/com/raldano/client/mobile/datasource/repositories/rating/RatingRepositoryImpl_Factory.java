/*
 * Builds RatingRepositoryImpl from an ApiService and a RateCourierFormDao, both taken from
 * providers on every get call and handed to newInstance in constructor order.
 */
package com.raldano.client.mobile.datasource.repositories.rating;

import com.raldano.client.mobile.datasource.database.destructive.dao.RateCourierFormDao;
import com.raldano.client.mobile.datasource.services.remote.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RatingRepositoryImpl_Factory implements Factory<RatingRepositoryImpl> {
  public final Provider<ApiService> apiServiceProvider;

  public final Provider<RateCourierFormDao> rateCourierFormDaoProvider;

  public RatingRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<RateCourierFormDao> rateCourierFormDaoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.rateCourierFormDaoProvider = rateCourierFormDaoProvider;
  }

  @Override
  public RatingRepositoryImpl get() {
    // Each call asks both providers again, ApiService first; whether they hand back shared
    // instances is decided by the providers, not by this factory.
    return newInstance(apiServiceProvider.get(), rateCourierFormDaoProvider.get());
  }

  public static RatingRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<RateCourierFormDao> rateCourierFormDaoProvider) {
    return new RatingRepositoryImpl_Factory(apiServiceProvider, rateCourierFormDaoProvider);
  }

  /**
   * Builds the repository straight from given dependencies, bypassing the providers entirely; the
   * argument order mirrors the constructor.
   */
  public static RatingRepositoryImpl newInstance(ApiService apiService,
      RateCourierFormDao rateCourierFormDao) {
    return new RatingRepositoryImpl(apiService, rateCourierFormDao);
  }
}
