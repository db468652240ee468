/*
 * Dagger factory for SelectLanguageViewModel. It holds a provider for SharedPreferencesService and
 * builds a new ViewModel on each get call, passing in the service that the provider currently
 * supplies.
 */
package com.raldano.client.mobile.ui.selectlanguage;

import com.raldano.client.mobile.datasource.services.SharedPreferencesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectLanguageViewModel_Factory implements Factory<SelectLanguageViewModel> {
  public final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  public SelectLanguageViewModel_Factory(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
  }

  @Override
  public SelectLanguageViewModel get() {
    // Calls the provider on every get, so whether the service instance is shared depends on how
    // the service is scoped, not on this factory.
    return newInstance(sharedPreferencesServiceProvider.get());
  }

  public static SelectLanguageViewModel_Factory create(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider) {
    return new SelectLanguageViewModel_Factory(sharedPreferencesServiceProvider);
  }

  // Builds the ViewModel from an already resolved service, without going through a provider.
  public static SelectLanguageViewModel newInstance(
      SharedPreferencesService sharedPreferencesService) {
    return new SelectLanguageViewModel(sharedPreferencesService);
  }
}
