/*
 * Creates GeneralTermsViewModel instances for Dagger. Each get call pulls a
 * UserTokenStorageService from the stored provider and hands it to the view model's constructor.
 */
package com.raldano.client.mobile.ui.terms;

import com.raldano.client.mobile.datasource.services.token.UserTokenStorageService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class GeneralTermsViewModel_Factory implements Factory<GeneralTermsViewModel> {
  public final Provider<UserTokenStorageService> userTokenStorageServiceProvider;

  public GeneralTermsViewModel_Factory(
      Provider<UserTokenStorageService> userTokenStorageServiceProvider) {
    this.userTokenStorageServiceProvider = userTokenStorageServiceProvider;
  }

  @Override
  public GeneralTermsViewModel get() {
    // Each call builds a fresh view model and reads the provider again, so whether the service is
    // shared depends on how the provider is bound.
    return newInstance(userTokenStorageServiceProvider.get());
  }

  public static GeneralTermsViewModel_Factory create(
      Provider<UserTokenStorageService> userTokenStorageServiceProvider) {
    return new GeneralTermsViewModel_Factory(userTokenStorageServiceProvider);
  }

  /**
   * Builds the view model directly from a given service, without a provider; get uses it as well.
   */
  public static GeneralTermsViewModel newInstance(
      UserTokenStorageService userTokenStorageService) {
    return new GeneralTermsViewModel(userTokenStorageService);
  }
}
