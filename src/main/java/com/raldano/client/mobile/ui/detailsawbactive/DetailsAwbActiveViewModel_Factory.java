/*
 * Builds DetailsAwbActiveViewModel instances from a ParcelRepository and a CoroutineDispatcher.
 * get pulls one value from each provider and hands them to newInstance, which calls the
 * constructor. create only wraps the two providers.
 */
package com.raldano.client.mobile.ui.detailsawbactive;

import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata records that the IoDispatcher qualifier is used by a dependency of this
 * factory.
 */
@DaggerGenerated
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@ScopeMetadata
public final class DetailsAwbActiveViewModel_Factory implements Factory<DetailsAwbActiveViewModel> {
    public final Provider<ParcelRepository> parcelRepositoryProvider;

    public final Provider<CoroutineDispatcher> dispatcherProvider;

    public DetailsAwbActiveViewModel_Factory(Provider<ParcelRepository> parcelRepositoryProvider,
            Provider<CoroutineDispatcher> dispatcherProvider) {
        this.parcelRepositoryProvider = parcelRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Builds a new view model on every call; this factory caches nothing.
     */
    @Override
    public DetailsAwbActiveViewModel get() {
        return newInstance(parcelRepositoryProvider.get(), dispatcherProvider.get());
    }

    public static DetailsAwbActiveViewModel_Factory create(
            Provider<ParcelRepository> parcelRepositoryProvider,
            Provider<CoroutineDispatcher> dispatcherProvider) {
        return new DetailsAwbActiveViewModel_Factory(parcelRepositoryProvider, dispatcherProvider);
    }

    /**
     * Lets the view model be built from plain objects, with no providers involved.
     */
    public static DetailsAwbActiveViewModel newInstance(ParcelRepository parcelRepository,
            CoroutineDispatcher dispatcher) {
        return new DetailsAwbActiveViewModel(parcelRepository, dispatcher);
    }
}
