/*
 * Builds TutorialViewModel instances from four providers: preferences storage, user token storage,
 * tutorial pages and a coroutine dispatcher. create wraps the providers, and get resolves each one
 * and passes the values to newInstance, which calls the constructor.
 */
package com.raldano.client.mobile.ui.tutorial;

import com.raldano.client.mobile.datasource.services.SharedPreferencesService;
import com.raldano.client.mobile.datasource.services.token.UserTokenStorageService;
import com.raldano.client.mobile.tools.services.TutorialPagesProviderService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata records that the dispatcher is the one bound under the IoDispatcher
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TutorialViewModel_Factory implements Factory<TutorialViewModel> {
  public final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  public final Provider<UserTokenStorageService> userTokenStorageServiceProvider;

  public final Provider<TutorialPagesProviderService> tutorialPagesProviderServiceProvider;

  // Supplies the dispatcher qualified by IoDispatcher, not an unqualified CoroutineDispatcher.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public TutorialViewModel_Factory(Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<UserTokenStorageService> userTokenStorageServiceProvider,
      Provider<TutorialPagesProviderService> tutorialPagesProviderServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
    this.userTokenStorageServiceProvider = userTokenStorageServiceProvider;
    this.tutorialPagesProviderServiceProvider = tutorialPagesProviderServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TutorialViewModel get() {
    return newInstance(sharedPreferencesServiceProvider.get(), userTokenStorageServiceProvider.get(), tutorialPagesProviderServiceProvider.get(), dispatcherProvider.get());
  }

  // Static entry for the dependency graph; it stores the providers without calling any of them.
  public static TutorialViewModel_Factory create(
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<UserTokenStorageService> userTokenStorageServiceProvider,
      Provider<TutorialPagesProviderService> tutorialPagesProviderServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new TutorialViewModel_Factory(sharedPreferencesServiceProvider, userTokenStorageServiceProvider, tutorialPagesProviderServiceProvider, dispatcherProvider);
  }

  // Plain constructor call that needs no providers, for example with fixed services and a test
  // dispatcher.
  public static TutorialViewModel newInstance(SharedPreferencesService sharedPreferencesService,
      UserTokenStorageService userTokenStorageService,
      TutorialPagesProviderService tutorialPagesProviderService,
      CoroutineDispatcher dispatcher) {
    return new TutorialViewModel(sharedPreferencesService, userTokenStorageService, tutorialPagesProviderService, dispatcher);
  }
}
