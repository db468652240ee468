/*
 * Builds RedirectToOohViewModel instances for Dagger from four providers: pickup point repository,
 * parcel repository, coroutine dispatcher and saved state handle. get asks every provider for a
 * value on each call and passes the values to newInstance, so each view model receives what those
 * providers return at that moment. create and the constructor only store the providers; nothing is
 * fetched until get runs.
 */
package com.raldano.client.mobile.ui.redirect.toooh;

import androidx.lifecycle.SavedStateHandle;

import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository;
import com.raldano.client.mobile.datasource.repositories.pickupawb.PickupPointRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata({"com.raldano.client.mobile.di.IoDispatcher"})
@DaggerGenerated
public final class RedirectToOohViewModel_Factory implements Factory<RedirectToOohViewModel> {
    public final Provider<CoroutineDispatcher> dispatcherProvider;
    public final Provider<ParcelRepository> parcelRepositoryProvider;
    public final Provider<PickupPointRepository> repositoryProvider;
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    // Parameters arrive in the view model's constructor order, not the field order: provider goes
    // to the pickup point repository field and provider3 to the dispatcher field.
    public RedirectToOohViewModel_Factory(Provider<PickupPointRepository> provider, Provider<ParcelRepository> provider2, Provider<CoroutineDispatcher> provider3, Provider<SavedStateHandle> provider4) {
        this.repositoryProvider = provider;
        this.parcelRepositoryProvider = provider2;
        this.dispatcherProvider = provider3;
        this.savedStateHandleProvider = provider4;
    }

    @Override
    public RedirectToOohViewModel get() {
        // A fresh view model is built on every call; nothing is cached here.
        return newInstance(this.repositoryProvider.get(), this.parcelRepositoryProvider.get(), this.dispatcherProvider.get(), this.savedStateHandleProvider.get());
    }

    public static RedirectToOohViewModel_Factory create(Provider<PickupPointRepository> provider, Provider<ParcelRepository> provider2, Provider<CoroutineDispatcher> provider3, Provider<SavedStateHandle> provider4) {
        return new RedirectToOohViewModel_Factory(provider, provider2, provider3, provider4);
    }

    // Calls the constructor directly, with no providers involved, so callers must supply all four
    // dependencies themselves.
    public static RedirectToOohViewModel newInstance(PickupPointRepository pickupPointRepository, ParcelRepository parcelRepository, CoroutineDispatcher coroutineDispatcher, SavedStateHandle savedStateHandle) {
        return new RedirectToOohViewModel(pickupPointRepository, parcelRepository, coroutineDispatcher, savedStateHandle);
    }
}
