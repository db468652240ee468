/*
 * Supplies UserTokenStorageServiceImpl instances backed by a UserTokenDao. create() and the
 * constructor only capture the DAO provider. get() asks it for a DAO and forwards to newInstance,
 * which calls the service constructor directly, so nothing here is cached or scoped.
 */
package com.raldano.client.mobile.datasource.services.token;

import com.raldano.client.mobile.datasource.database.main.dao.UserTokenDao;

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
public final class UserTokenStorageServiceImpl_Factory implements Factory<UserTokenStorageServiceImpl> {
  public final Provider<UserTokenDao> userTokenDaoProvider;

  public UserTokenStorageServiceImpl_Factory(Provider<UserTokenDao> userTokenDaoProvider) {
    this.userTokenDaoProvider = userTokenDaoProvider;
  }

  @Override
  public UserTokenStorageServiceImpl get() {
    return newInstance(userTokenDaoProvider.get());
  }

  public static UserTokenStorageServiceImpl_Factory create(
      Provider<UserTokenDao> userTokenDaoProvider) {
    return new UserTokenStorageServiceImpl_Factory(userTokenDaoProvider);
  }

  // Static entry point that bypasses the provider for a caller that already holds a UserTokenDao.
  // get() goes through it as well, so both paths build the service the same way.
  public static UserTokenStorageServiceImpl newInstance(UserTokenDao userTokenDao) {
    return new UserTokenStorageServiceImpl(userTokenDao);
  }
}
