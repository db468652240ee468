/*
 * Builds AccountRepositoryImpl objects for Dagger from eight providers: API service, language
 * provider, user token storage, UserTokenDao, GarbeFenDao, FCM token storage, account JWT parser
 * and SingularService. create() or the constructor captures the providers once. Each get() then
 * pulls one value from every provider and passes them to newInstance(), which calls the repository
 * constructor. The factory keeps no repository, so every get() yields a new one; whether the
 * dependencies are shared is decided by the providers passed in.
 */
package com.raldano.client.mobile.datasource.repositories;

import com.raldano.client.mobile.datasource.database.destructive.dao.GarbeFenDao;
import com.raldano.client.mobile.datasource.database.main.dao.UserTokenDao;
import com.raldano.client.mobile.datasource.services.SingularService;
import com.raldano.client.mobile.datasource.services.accountjwtparser.AccountJwtParserService;
import com.raldano.client.mobile.datasource.services.remote.ApiService;
import com.raldano.client.mobile.datasource.services.token.FcmTokenStorageService;
import com.raldano.client.mobile.datasource.services.token.UserTokenStorageService;
import com.raldano.client.mobile.tools.services.LanguageProviderService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty ScopeMetadata and QualifierMetadata mark the binding as unscoped and unqualified, which
 * matches get() building a new object on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountRepositoryImpl_Factory implements Factory<AccountRepositoryImpl> {
  // The eight provider fields are final and set only in the constructor. get() passes their values
  // in the order the AccountRepositoryImpl constructor expects, so adding or reordering a
  // dependency means changing the fields, constructor, create(), get() and newInstance() together.
  public final Provider<ApiService> apiServiceProvider;

  public final Provider<LanguageProviderService> languageProviderServiceProvider;

  public final Provider<UserTokenStorageService> userTokenStorageServiceProvider;

  public final Provider<UserTokenDao> userTokenDaoProvider;

  public final Provider<GarbeFenDao> garbeFenDaoProvider;

  public final Provider<FcmTokenStorageService> fcmTokenStorageServiceProvider;

  public final Provider<AccountJwtParserService> accountJwtParserServiceProvider;

  public final Provider<SingularService> singularServiceProvider;

  // Stores the providers as given, with no null checks; a null provider fails with
  // NullPointerException only when get() calls it.
  public AccountRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<LanguageProviderService> languageProviderServiceProvider,
      Provider<UserTokenStorageService> userTokenStorageServiceProvider,
      Provider<UserTokenDao> userTokenDaoProvider,
      Provider<GarbeFenDao> garbeFenDaoProvider,
      Provider<FcmTokenStorageService> fcmTokenStorageServiceProvider,
      Provider<AccountJwtParserService> accountJwtParserServiceProvider,
      Provider<SingularService> singularServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.languageProviderServiceProvider = languageProviderServiceProvider;
    this.userTokenStorageServiceProvider = userTokenStorageServiceProvider;
    this.userTokenDaoProvider = userTokenDaoProvider;
    this.garbeFenDaoProvider = garbeFenDaoProvider;
    this.fcmTokenStorageServiceProvider = fcmTokenStorageServiceProvider;
    this.accountJwtParserServiceProvider = accountJwtParserServiceProvider;
    this.singularServiceProvider = singularServiceProvider;
  }

  @Override
  public AccountRepositoryImpl get() {
    // Java evaluates arguments left to right, so apiServiceProvider is queried first and
    // singularServiceProvider last. If any provider throws, the later ones are not called and no
    // repository is built.
    return newInstance(apiServiceProvider.get(), languageProviderServiceProvider.get(), userTokenStorageServiceProvider.get(), userTokenDaoProvider.get(), garbeFenDaoProvider.get(), fcmTokenStorageServiceProvider.get(), accountJwtParserServiceProvider.get(), singularServiceProvider.get());
  }

  // Static entry point equivalent to the constructor; each call returns a new factory.
  public static AccountRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<LanguageProviderService> languageProviderServiceProvider,
      Provider<UserTokenStorageService> userTokenStorageServiceProvider,
      Provider<UserTokenDao> userTokenDaoProvider,
      Provider<GarbeFenDao> garbeFenDaoProvider,
      Provider<FcmTokenStorageService> fcmTokenStorageServiceProvider,
      Provider<AccountJwtParserService> accountJwtParserServiceProvider,
      Provider<SingularService> singularServiceProvider) {
    return new AccountRepositoryImpl_Factory(apiServiceProvider, languageProviderServiceProvider, userTokenStorageServiceProvider, userTokenDaoProvider, garbeFenDaoProvider, fcmTokenStorageServiceProvider, accountJwtParserServiceProvider, singularServiceProvider);
  }

  // Builds the repository directly from dependencies that are already resolved, skipping the
  // providers, so callers that hold those objects need no factory.
  public static AccountRepositoryImpl newInstance(ApiService apiService,
      LanguageProviderService languageProviderService,
      UserTokenStorageService userTokenStorageService, UserTokenDao userTokenDao,
      GarbeFenDao garbeFenDao, FcmTokenStorageService fcmTokenStorageService,
      AccountJwtParserService accountJwtParserService, SingularService singularService) {
    return new AccountRepositoryImpl(apiService, languageProviderService, userTokenStorageService, userTokenDao, garbeFenDao, fcmTokenStorageService, accountJwtParserService, singularService);
  }
}
