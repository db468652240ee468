/*
 * Builds RefreshServiceImpl objects from a UserTokenDao provider and an IdentityApiService
 * provider. The providers are stored at construction and read only in get(), so each dependency is
 * resolved when a service is requested, not when the factory is made. newInstance() lets callers
 * that already hold both dependencies skip the providers.
 */
package com.raldano.client.mobile.datasource.services.refresh;

import com.raldano.client.mobile.datasource.database.dao.UserTokenDao;
import com.raldano.client.mobile.datasource.services.remote.IdentityApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefreshServiceImpl_Factory implements Factory<RefreshServiceImpl> {
  public final Provider<UserTokenDao> userTokenDaoProvider;

  public final Provider<IdentityApiService> identityApiServiceProvider;

  public RefreshServiceImpl_Factory(Provider<UserTokenDao> userTokenDaoProvider,
      Provider<IdentityApiService> identityApiServiceProvider) {
    this.userTokenDaoProvider = userTokenDaoProvider;
    this.identityApiServiceProvider = identityApiServiceProvider;
  }

  @Override
  public RefreshServiceImpl get() {
    // newInstance always constructs a new RefreshServiceImpl. Any reuse has to come from whatever
    // wraps this factory, because it caches nothing.
    return newInstance(userTokenDaoProvider.get(), identityApiServiceProvider.get());
  }

  public static RefreshServiceImpl_Factory create(Provider<UserTokenDao> userTokenDaoProvider,
      Provider<IdentityApiService> identityApiServiceProvider) {
    return new RefreshServiceImpl_Factory(userTokenDaoProvider, identityApiServiceProvider);
  }

  public static RefreshServiceImpl newInstance(UserTokenDao userTokenDao,
      IdentityApiService identityApiService) {
    return new RefreshServiceImpl(userTokenDao, identityApiService);
  }
}
