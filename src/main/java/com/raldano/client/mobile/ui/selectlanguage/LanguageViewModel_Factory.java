/*
 * Builds LanguageViewModel from a preferences service and the I/O coroutine dispatcher, each taken
 * from its own provider. get asks both providers again on every call and so yields a new view
 * model each time. create builds the factory from providers, and newInstance builds the view model
 * straight from ready values.
 */
package com.raldano.client.mobile.ui.selectlanguage;

import com.raldano.client.mobile.datasource.services.SharedPreferencesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  public final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  /**
   * Expected to supply the dispatcher qualified as the I/O dispatcher, as the class's qualifier
   * metadata records.
   */
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LanguageViewModel_Factory(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LanguageViewModel get() {
    // Whether the service and dispatcher are shared between view models depends on how their
    // providers are bound, not on this factory.
    return newInstance(sharedPreferencesServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static LanguageViewModel_Factory create(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LanguageViewModel_Factory(sharedPreferencesServiceProvider, ioDispatcherProvider);
  }

  public static LanguageViewModel newInstance(SharedPreferencesService sharedPreferencesService,
      CoroutineDispatcher ioDispatcher) {
    return new LanguageViewModel(sharedPreferencesService, ioDispatcher);
  }
}
