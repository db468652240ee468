/*
 * Supplies FcmTokenStorageServiceImpl instances built on an FcmTokenDao. The constructor stores
 * the DAO provider, and get() asks it for a DAO and hands that to newInstance. No qualifier or
 * scope applies, so each get() constructs a new service.
 */
package com.raldano.client.mobile.datasource.services.token;

import com.raldano.client.mobile.datasource.database.main.dao.FcmTokenDao;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FcmTokenStorageServiceImpl_Factory implements Factory<FcmTokenStorageServiceImpl> {
  public final Provider<FcmTokenDao> fcmTokenDaoProvider;

  public FcmTokenStorageServiceImpl_Factory(Provider<FcmTokenDao> fcmTokenDaoProvider) {
    this.fcmTokenDaoProvider = fcmTokenDaoProvider;
  }

  @Override
  public FcmTokenStorageServiceImpl get() {
    // The DAO is fetched on every call, so whether services share one DAO depends only on how that
    // DAO provider behaves.
    return newInstance(fcmTokenDaoProvider.get());
  }

  public static FcmTokenStorageServiceImpl_Factory create(
      Provider<FcmTokenDao> fcmTokenDaoProvider) {
    return new FcmTokenStorageServiceImpl_Factory(fcmTokenDaoProvider);
  }

  public static FcmTokenStorageServiceImpl newInstance(FcmTokenDao fcmTokenDao) {
    return new FcmTokenStorageServiceImpl(fcmTokenDao);
  }
}
