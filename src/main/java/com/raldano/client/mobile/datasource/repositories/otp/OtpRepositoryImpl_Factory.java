/*
 * Creates OtpRepositoryImpl objects for Dagger from two providers: the remote ApiService and a
 * LanguageProviderService. create stores both providers. get() asks each provider for a value in
 * that order and passes the pair to newInstance, which calls the constructor. No repository is
 * kept between calls.
 */
package com.raldano.client.mobile.datasource.repositories.otp;

import com.raldano.client.mobile.datasource.services.remote.ApiService;
import com.raldano.client.mobile.tools.services.LanguageProviderService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope and qualifier metadata are empty, so the binding is unscoped and both dependencies are
 * matched by type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtpRepositoryImpl_Factory implements Factory<OtpRepositoryImpl> {
  public final Provider<ApiService> apiServiceProvider;

  public final Provider<LanguageProviderService> languageProviderServiceProvider;

  public OtpRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<LanguageProviderService> languageProviderServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.languageProviderServiceProvider = languageProviderServiceProvider;
  }

  @Override
  public OtpRepositoryImpl get() {
    return newInstance(apiServiceProvider.get(), languageProviderServiceProvider.get());
  }

  public static OtpRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<LanguageProviderService> languageProviderServiceProvider) {
    return new OtpRepositoryImpl_Factory(apiServiceProvider, languageProviderServiceProvider);
  }

  /**
   * The parameter order mirrors the constructor. The two services have different types, so passing
   * them in the wrong order would not compile.
   */
  public static OtpRepositoryImpl newInstance(ApiService apiService,
      LanguageProviderService languageProviderService) {
    return new OtpRepositoryImpl(apiService, languageProviderService);
  }
}
