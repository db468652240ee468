/*
 * Builds DetailsAwbGuestViewModel for Dagger. Each call to get draws one value from each of five
 * providers and passes them to newInstance in this order: parcel repository, auth service, cached
 * analytics data service, SavedStateHandle and the IoDispatcher-qualified dispatcher. The
 * constructor and create take the providers in that same order. newInstance can also be called
 * directly with values that are already built.
 */
package com.raldano.client.mobile.ui.garbefen.guest;

import androidx.lifecycle.SavedStateHandle;

import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository;
import com.raldano.client.mobile.datasource.services.authservice.AuthService;
import com.raldano.client.mobile.datasource.services.cache.AnalyticsEventDataCachedService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata({"com.raldano.client.mobile.di.IoDispatcher"})
@DaggerGenerated
public final class DetailsAwbGuestViewModel_Factory implements Factory<DetailsAwbGuestViewModel> {
    public final Provider<AnalyticsEventDataCachedService> analyticsEventDataCachedServiceProvider;
    public final Provider<AuthService> authServiceProvider;
    public final Provider<CoroutineDispatcher> dispatcherProvider;
    public final Provider<ParcelRepository> parcelRepositoryProvider;
    // The SavedStateHandle is drawn from its provider like the other inputs, so each view model
    // receives whatever handle the provider returns at the moment get runs.
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    // Parameters follow the newInstance order rather than the alphabetical field order. All five
    // types differ, so swapping two arguments fails to compile instead of silently miswiring.
    public DetailsAwbGuestViewModel_Factory(Provider<ParcelRepository> parcelRepositoryProvider, Provider<AuthService> authServiceProvider, Provider<AnalyticsEventDataCachedService> analyticsEventDataCachedServiceProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        this.parcelRepositoryProvider = parcelRepositoryProvider;
        this.authServiceProvider = authServiceProvider;
        this.analyticsEventDataCachedServiceProvider = analyticsEventDataCachedServiceProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public DetailsAwbGuestViewModel get() {
        // A fresh view model is constructed on every call. Any reuse across calls comes only from
        // the providers' own scoping.
        return newInstance(this.parcelRepositoryProvider.get(), this.authServiceProvider.get(), this.analyticsEventDataCachedServiceProvider.get(), this.savedStateHandleProvider.get(), this.dispatcherProvider.get());
    }

    public static DetailsAwbGuestViewModel_Factory create(Provider<ParcelRepository> parcelRepositoryProvider, Provider<AuthService> authServiceProvider, Provider<AnalyticsEventDataCachedService> analyticsEventDataCachedServiceProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        return new DetailsAwbGuestViewModel_Factory(parcelRepositoryProvider, authServiceProvider, analyticsEventDataCachedServiceProvider, savedStateHandleProvider, dispatcherProvider);
    }

    public static DetailsAwbGuestViewModel newInstance(ParcelRepository parcelRepository, AuthService authService, AnalyticsEventDataCachedService analyticsEventDataCachedService, SavedStateHandle savedStateHandle, CoroutineDispatcher dispatcher) {
        return new DetailsAwbGuestViewModel(parcelRepository, authService, analyticsEventDataCachedService, savedStateHandle, dispatcher);
    }
}
