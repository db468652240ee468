/*
 * Builds MainViewModel for Dagger from ten dependencies: authentication, user and FCM token
 * storage, account and notification repositories, threat detection, in-app review, shared
 * preferences, and two coroutine dispatchers. The factory holds one provider per dependency and
 * resolves all ten only inside get, so creating the factory does no work. Each get call asks every
 * provider again and builds a new view model. create is the typed entry point, and newInstance is
 * the direct constructor path that get funnels into.
 */
package com.raldano.client.mobile.ui;

import com.raldano.client.mobile.datasource.repositories.AccountRepository;
import com.raldano.client.mobile.datasource.repositories.NotificationRepository;
import com.raldano.client.mobile.datasource.services.SharedPreferencesService;
import com.raldano.client.mobile.datasource.services.authservice.AuthService;
import com.raldano.client.mobile.datasource.services.inappreview.InAppReviewService;
import com.raldano.client.mobile.datasource.services.threatdetectionservice.ThreatsDetectionService;
import com.raldano.client.mobile.datasource.services.token.FcmTokenStorageService;
import com.raldano.client.mobile.datasource.services.token.UserTokenStorageService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The two qualifiers tell the IO and main dispatchers apart; both share the CoroutineDispatcher
 * type, so only the qualifier bindings decide which dispatcher arrives in which provider.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.raldano.client.mobile.di.IoDispatcher",
    "com.raldano.client.mobile.di.MainDispatcher"
})
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  // Like every field here, a raw Provider whose result get casts to the dependency's type; a
  // provider yielding another type fails with ClassCastException in get.
  public final Provider authServiceProvider;

  public final Provider userTokenStorageServiceProvider;

  public final Provider fcmTokenStorageServiceProvider;

  public final Provider accountRepositoryProvider;

  public final Provider threatsDetectionServiceProvider;

  public final Provider inAppReviewServiceProvider;

  public final Provider sharedPreferencesServiceProvider;

  public final Provider notificationRepositoryProvider;

  // Must supply the dispatcher bound under IoDispatcher; swapping it with mainDispatcherProvider
  // would still compile, since both are cast to CoroutineDispatcher, but would hand the view model
  // the wrong dispatcher.
  public final Provider ioDispatcherProvider;

  public final Provider mainDispatcherProvider;

  // Parameter order matters: create forwards its arguments by position, and every parameter has
  // the same raw Provider type, so a reordering here not mirrored in create would misassign
  // providers without any compile error.
  public MainViewModel_Factory(Provider authServiceProvider,
      Provider userTokenStorageServiceProvider,
      Provider fcmTokenStorageServiceProvider,
      Provider accountRepositoryProvider,
      Provider threatsDetectionServiceProvider,
      Provider inAppReviewServiceProvider,
      Provider sharedPreferencesServiceProvider,
      Provider notificationRepositoryProvider,
      Provider ioDispatcherProvider,
      Provider mainDispatcherProvider) {
    this.authServiceProvider = authServiceProvider;
    this.userTokenStorageServiceProvider = userTokenStorageServiceProvider;
    this.fcmTokenStorageServiceProvider = fcmTokenStorageServiceProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.threatsDetectionServiceProvider = threatsDetectionServiceProvider;
    this.inAppReviewServiceProvider = inAppReviewServiceProvider;
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public MainViewModel get() {
    // Providers are queried left to right in constructor order, and each cast relies on that
    // pairing; the last two arguments are the IO dispatcher followed by the main dispatcher.
    return newInstance((AuthService) authServiceProvider.get(), (UserTokenStorageService) userTokenStorageServiceProvider.get(), (FcmTokenStorageService) fcmTokenStorageServiceProvider.get(), (AccountRepository) accountRepositoryProvider.get(), (ThreatsDetectionService) threatsDetectionServiceProvider.get(), (InAppReviewService) inAppReviewServiceProvider.get(), (SharedPreferencesService) sharedPreferencesServiceProvider.get(), (NotificationRepository) notificationRepositoryProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get(), (CoroutineDispatcher) mainDispatcherProvider.get());
  }

  public static MainViewModel_Factory create(Provider<AuthService> authServiceProvider,
      Provider<UserTokenStorageService> userTokenStorageServiceProvider,
      Provider<FcmTokenStorageService> fcmTokenStorageServiceProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreatsDetectionService> threatsDetectionServiceProvider,
      Provider<InAppReviewService> inAppReviewServiceProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new MainViewModel_Factory(authServiceProvider, userTokenStorageServiceProvider, fcmTokenStorageServiceProvider, accountRepositoryProvider, threatsDetectionServiceProvider, inAppReviewServiceProvider, sharedPreferencesServiceProvider, notificationRepositoryProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  // Direct construction path usable without providers, for example when the dependencies are
  // already at hand.
  public static MainViewModel newInstance(AuthService authService,
      UserTokenStorageService userTokenStorageService,
      FcmTokenStorageService fcmTokenStorageService, AccountRepository accountRepository,
      ThreatsDetectionService threatsDetectionService, InAppReviewService inAppReviewService,
      SharedPreferencesService sharedPreferencesService,
      NotificationRepository notificationRepository, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher mainDispatcher) {
    return new MainViewModel(authService, userTokenStorageService, fcmTokenStorageService, accountRepository, threatsDetectionService, inAppReviewService, sharedPreferencesService, notificationRepository, ioDispatcher, mainDispatcher);
  }
}
