/*
 * Builds RefreshTokenServiceImpl objects for Dagger from a token DAO and an identity API service.
 * Both providers are stored when the factory is made. Each get() resolves the DAO first and the
 * API service second, then constructs a new service from them.
 */
package com.raldano.client.mobile.datasource.services.refresh;

import com.raldano.client.mobile.datasource.database.main.dao.UserTokenDao;
import com.raldano.client.mobile.datasource.services.remote.IdentityApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Scope and qualifier metadata are both empty. Both dependencies are therefore matched by type
 * alone and nothing is cached here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RefreshTokenServiceImpl_Factory implements Factory<RefreshTokenServiceImpl> {
  public final Provider<UserTokenDao> userTokenDaoProvider;

  public final Provider<IdentityApiService> identityApiServiceProvider;

  public RefreshTokenServiceImpl_Factory(Provider<UserTokenDao> userTokenDaoProvider,
      Provider<IdentityApiService> identityApiServiceProvider) {
    this.userTokenDaoProvider = userTokenDaoProvider;
    this.identityApiServiceProvider = identityApiServiceProvider;
  }

  @Override
  public RefreshTokenServiceImpl get() {
    // The DAO provider is called before the API provider. A new service object results from each
    // call.
    return newInstance(userTokenDaoProvider.get(), identityApiServiceProvider.get());
  }

  // Same as calling the constructor with the two providers in this order.
  public static RefreshTokenServiceImpl_Factory create(Provider<UserTokenDao> userTokenDaoProvider,
      Provider<IdentityApiService> identityApiServiceProvider) {
    return new RefreshTokenServiceImpl_Factory(userTokenDaoProvider, identityApiServiceProvider);
  }

  // Constructs the service from a DAO and API service already in hand, without going through
  // providers.
  public static RefreshTokenServiceImpl newInstance(UserTokenDao userTokenDao,
      IdentityApiService identityApiService) {
    return new RefreshTokenServiceImpl(userTokenDao, identityApiService);
  }
}
