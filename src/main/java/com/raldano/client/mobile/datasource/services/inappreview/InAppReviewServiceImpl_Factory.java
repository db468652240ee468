/*
 * Supplies InAppReviewServiceImpl objects to Dagger, wiring in a SharedPreferencesService taken
 * from a provider. create() or the constructor stores the provider. Each get() asks it for the
 * current SharedPreferencesService and passes that to newInstance(), which calls the constructor.
 */
package com.raldano.client.mobile.datasource.services.inappreview;

import com.raldano.client.mobile.datasource.services.SharedPreferencesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppReviewServiceImpl_Factory implements Factory<InAppReviewServiceImpl> {
  /**
   * Kept as a provider rather than a value, so the dependency is resolved only when get() runs,
   * not when the factory is built.
   */
  public final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  public InAppReviewServiceImpl_Factory(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
  }

  @Override
  public InAppReviewServiceImpl get() {
    return newInstance(sharedPreferencesServiceProvider.get());
  }

  public static InAppReviewServiceImpl_Factory create(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    return new InAppReviewServiceImpl_Factory(sharedPreferencesServiceProvider);
  }

  public static InAppReviewServiceImpl newInstance(
      SharedPreferencesService sharedPreferencesService) {
    return new InAppReviewServiceImpl(sharedPreferencesService);
  }
}
