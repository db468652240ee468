/*
 * Builds AuthServiceImpl, which depends on seven collaborators: the user token DAO, the campaign
 * cache, the remote ApiService, FCM token storage, the identity service provider, the language
 * provider and the Singular service. Each is held as a provider; get resolves all seven and passes
 * them to newInstance, which forwards them to the constructor. Parameter order is the same in the
 * constructor, create, get and newInstance, so adding or reordering a dependency means changing
 * all four together. No scope is recorded, so each get builds a new AuthServiceImpl.
 */
package com.raldano.client.mobile.datasource.services.authservice;

import com.raldano.client.mobile.datasource.database.main.dao.UserTokenDao;
import com.raldano.client.mobile.datasource.services.IdentityServiceProvider;
import com.raldano.client.mobile.datasource.services.SingularService;
import com.raldano.client.mobile.datasource.services.cache.campaign.CampaignCachedDataService;
import com.raldano.client.mobile.datasource.services.remote.ApiService;
import com.raldano.client.mobile.datasource.services.token.FcmTokenStorageService;
import com.raldano.client.mobile.tools.services.LanguageProviderService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthServiceImpl_Factory implements Factory<AuthServiceImpl> {
  public final Provider<UserTokenDao> userTokenDaoProvider;

  public final Provider<CampaignCachedDataService> campaignCachedDataServiceProvider;

  public final Provider<ApiService> apiServiceProvider;

  public final Provider<FcmTokenStorageService> fcmTokenStorageServiceProvider;

  public final Provider<IdentityServiceProvider> identityServiceProviderProvider;

  public final Provider<LanguageProviderService> languageProviderServiceProvider;

  public final Provider<SingularService> singularServiceProvider;

  /**
   * Stores the providers only; none is resolved here, so building the factory makes no call on any
   * dependency.
   */
  public AuthServiceImpl_Factory(Provider<UserTokenDao> userTokenDaoProvider,
      Provider<CampaignCachedDataService> campaignCachedDataServiceProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<FcmTokenStorageService> fcmTokenStorageServiceProvider,
      Provider<IdentityServiceProvider> identityServiceProviderProvider,
      Provider<LanguageProviderService> languageProviderServiceProvider,
      Provider<SingularService> singularServiceProvider) {
    this.userTokenDaoProvider = userTokenDaoProvider;
    this.campaignCachedDataServiceProvider = campaignCachedDataServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.fcmTokenStorageServiceProvider = fcmTokenStorageServiceProvider;
    this.identityServiceProviderProvider = identityServiceProviderProvider;
    this.languageProviderServiceProvider = languageProviderServiceProvider;
    this.singularServiceProvider = singularServiceProvider;
  }

  @Override
  public AuthServiceImpl get() {
    // The seven providers are resolved left to right in this order; if any throws, the remaining
    // ones are not asked and no AuthServiceImpl is created. Each call resolves them all again.
    return newInstance(userTokenDaoProvider.get(), campaignCachedDataServiceProvider.get(), apiServiceProvider.get(), fcmTokenStorageServiceProvider.get(), identityServiceProviderProvider.get(), languageProviderServiceProvider.get(), singularServiceProvider.get());
  }

  /**
   * Static entry point that wraps the seven providers in a new factory without resolving them.
   */
  public static AuthServiceImpl_Factory create(Provider<UserTokenDao> userTokenDaoProvider,
      Provider<CampaignCachedDataService> campaignCachedDataServiceProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<FcmTokenStorageService> fcmTokenStorageServiceProvider,
      Provider<IdentityServiceProvider> identityServiceProviderProvider,
      Provider<LanguageProviderService> languageProviderServiceProvider,
      Provider<SingularService> singularServiceProvider) {
    return new AuthServiceImpl_Factory(userTokenDaoProvider, campaignCachedDataServiceProvider, apiServiceProvider, fcmTokenStorageServiceProvider, identityServiceProviderProvider, languageProviderServiceProvider, singularServiceProvider);
  }

  /**
   * Creates AuthServiceImpl directly from seven ready objects, bypassing the providers; the
   * arguments go to the constructor unchanged and in the same order.
   */
  public static AuthServiceImpl newInstance(UserTokenDao userTokenDao,
      CampaignCachedDataService campaignCachedDataService, ApiService apiService,
      FcmTokenStorageService fcmTokenStorageService,
      IdentityServiceProvider identityServiceProvider, LanguageProviderService languageProviderService,
      SingularService singularService) {
    return new AuthServiceImpl(userTokenDao, campaignCachedDataService, apiService, fcmTokenStorageService, identityServiceProvider, languageProviderService, singularService);
  }
}
