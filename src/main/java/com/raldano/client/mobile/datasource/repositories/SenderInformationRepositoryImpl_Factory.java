/*
 * Implements a Dagger Factory that builds SenderInformationRepositoryImpl from an ApiService, a
 * SenderDetailsDao and a GarbeFenDao. The constructor, usually reached through create(), stores
 * the three providers. Each get() pulls one value from each provider and passes them to
 * newInstance, which calls the repository constructor.
 */
package com.raldano.client.mobile.datasource.repositories;

import com.raldano.client.mobile.datasource.database.dao.GarbeFenDao;
import com.raldano.client.mobile.datasource.database.dao.SenderDetailsDao;
import com.raldano.client.mobile.datasource.services.remote.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SenderInformationRepositoryImpl_Factory implements Factory<SenderInformationRepositoryImpl> {
  public final Provider<ApiService> apiServiceProvider;

  public final Provider<SenderDetailsDao> senderDetailsDaoProvider;

  public final Provider<GarbeFenDao> garbeFenDaoProvider;

  public SenderInformationRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<SenderDetailsDao> senderDetailsDaoProvider,
      Provider<GarbeFenDao> garbeFenDaoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.senderDetailsDaoProvider = senderDetailsDaoProvider;
    this.garbeFenDaoProvider = garbeFenDaoProvider;
  }

  @Override
  public SenderInformationRepositoryImpl get() {
    // Providers are read only here, not in the constructor, so every get() call resolves the
    // dependencies again. The argument order must match the repository constructor's parameter
    // order.
    return newInstance(apiServiceProvider.get(), senderDetailsDaoProvider.get(), garbeFenDaoProvider.get());
  }

  public static SenderInformationRepositoryImpl_Factory create(
      Provider<ApiService> apiServiceProvider,
      Provider<SenderDetailsDao> senderDetailsDaoProvider,
      Provider<GarbeFenDao> garbeFenDaoProvider) {
    return new SenderInformationRepositoryImpl_Factory(apiServiceProvider, senderDetailsDaoProvider, garbeFenDaoProvider);
  }

  /**
   * This method is static and takes no providers, so a caller that already holds the three
   * dependencies can build the repository directly.
   */
  public static SenderInformationRepositoryImpl newInstance(ApiService apiService,
      SenderDetailsDao senderDetailsDao, GarbeFenDao garbeFenDao) {
    return new SenderInformationRepositoryImpl(apiService, senderDetailsDao, garbeFenDao);
  }
}
