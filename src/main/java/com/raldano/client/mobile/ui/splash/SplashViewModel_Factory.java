/*
 * Builds SplashViewModel instances from six providers. The constructor, or create, only stores the
 * providers. get asks each provider for a value at call time and passes them in constructor order
 * to newInstance, which calls the SplashViewModel constructor directly. Every get returns a new
 * view model; whether its dependencies are shared depends on how each provider is bound.
 */
package com.raldano.client.mobile.ui.splash;

import com.raldano.client.mobile.datasource.repositories.GeolocationRepository;
import com.raldano.client.mobile.datasource.services.SharedPreferencesService;
import com.raldano.client.mobile.datasource.services.threatdetectionservice.ThreatsDetectionService;
import com.raldano.client.mobile.datasource.services.token.UserTokenStorageService;
import com.raldano.client.mobile.tools.services.FirebaseRemoteConfigurationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records that one of the injected dependencies carries the IoDispatcher qualifier; that is the
 * CoroutineDispatcher provider.
 */
@QualifierMetadata({"com.raldano.client.mobile.di.IoDispatcher"})
@ScopeMetadata
@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
    public final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

    public final Provider<UserTokenStorageService> userTokenStorageServiceProvider;

    public final Provider<GeolocationRepository> geolocationRepositoryProvider;

    public final Provider<ThreatsDetectionService> threatsDetectionServiceProvider;

    public final Provider<FirebaseRemoteConfigurationService> firebaseRemoteConfigurationServiceProvider;

    // Supplies the dispatcher bound under the IoDispatcher qualifier, not an unqualified
    // CoroutineDispatcher.
    public final Provider<CoroutineDispatcher> ioDispatcherProvider;

    public SplashViewModel_Factory(Provider<SharedPreferencesService> sharedPreferencesServiceProvider, Provider<UserTokenStorageService> userTokenStorageServiceProvider, Provider<GeolocationRepository> geolocationRepositoryProvider, Provider<ThreatsDetectionService> threatsDetectionServiceProvider, Provider<FirebaseRemoteConfigurationService> firebaseRemoteConfigurationServiceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
        this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
        this.userTokenStorageServiceProvider = userTokenStorageServiceProvider;
        this.geolocationRepositoryProvider = geolocationRepositoryProvider;
        this.threatsDetectionServiceProvider = threatsDetectionServiceProvider;
        this.firebaseRemoteConfigurationServiceProvider = firebaseRemoteConfigurationServiceProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    public static SplashViewModel_Factory create(Provider<SharedPreferencesService> sharedPreferencesServiceProvider, Provider<UserTokenStorageService> userTokenStorageServiceProvider, Provider<GeolocationRepository> geolocationRepositoryProvider, Provider<ThreatsDetectionService> threatsDetectionServiceProvider, Provider<FirebaseRemoteConfigurationService> firebaseRemoteConfigurationServiceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
        return new SplashViewModel_Factory(sharedPreferencesServiceProvider, userTokenStorageServiceProvider, geolocationRepositoryProvider, threatsDetectionServiceProvider, firebaseRemoteConfigurationServiceProvider, ioDispatcherProvider);
    }

    // Lets callers pass ready-made dependencies, bypassing the providers; the argument order must
    // match the SplashViewModel constructor.
    public static SplashViewModel newInstance(SharedPreferencesService sharedPreferencesService, UserTokenStorageService userTokenStorageService, GeolocationRepository geolocationRepository, ThreatsDetectionService threatsDetectionService, FirebaseRemoteConfigurationService firebaseRemoteConfigurationService, CoroutineDispatcher ioDispatcher) {
        return new SplashViewModel(sharedPreferencesService, userTokenStorageService, geolocationRepository, threatsDetectionService, firebaseRemoteConfigurationService, ioDispatcher);
    }

    @Override
    public SplashViewModel get() {
        // All six providers are queried on each call, in constructor order, so any one that throws
        // aborts creation before the view model exists.
        return newInstance(this.sharedPreferencesServiceProvider.get(), this.userTokenStorageServiceProvider.get(), this.geolocationRepositoryProvider.get(), this.threatsDetectionServiceProvider.get(), this.firebaseRemoteConfigurationServiceProvider.get(), this.ioDispatcherProvider.get());
    }
}
