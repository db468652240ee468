/*
 * Builds SearchAwbLoggedViewModel from a parcel repository, a parcel cache service and a coroutine
 * dispatcher, each taken from its provider. The qualifier metadata records that the dispatcher is
 * the one bound under IoDispatcher. newInstance builds the view model directly when the three
 * dependencies are already at hand.
 */
package com.raldano.client.mobile.ui.searchawb;

import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository;
import com.raldano.client.mobile.datasource.services.cache.ParcelCachedDataService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@ScopeMetadata
public final class SearchAwbLoggedViewModel_Factory implements Factory<SearchAwbLoggedViewModel> {
    public final Provider<CoroutineDispatcher> dispatcherProvider;
    public final Provider<ParcelCachedDataService> parcelCachedDataServiceProvider;
    public final Provider<ParcelRepository> repositoryProvider;

    public SearchAwbLoggedViewModel_Factory(Provider<ParcelRepository> provider, Provider<ParcelCachedDataService> provider2, Provider<CoroutineDispatcher> provider3) {
        this.repositoryProvider = provider;
        this.parcelCachedDataServiceProvider = provider2;
        this.dispatcherProvider = provider3;
    }

    /**
     * Providers are taken in constructor order: repository, cache service, dispatcher.
     */
    public static SearchAwbLoggedViewModel_Factory create(Provider<ParcelRepository> provider, Provider<ParcelCachedDataService> provider2, Provider<CoroutineDispatcher> provider3) {
        return new SearchAwbLoggedViewModel_Factory(provider, provider2, provider3);
    }

    public static SearchAwbLoggedViewModel newInstance(ParcelRepository parcelRepository, ParcelCachedDataService parcelCachedDataService, CoroutineDispatcher coroutineDispatcher) {
        return new SearchAwbLoggedViewModel(parcelRepository, parcelCachedDataService, coroutineDispatcher);
    }

    /**
     * Each call asks all three providers again and returns a new view model; nothing is kept.
     */
    @Override
    public SearchAwbLoggedViewModel get() {
        return newInstance((ParcelRepository) this.repositoryProvider.get(), (ParcelCachedDataService) this.parcelCachedDataServiceProvider.get(), (CoroutineDispatcher) this.dispatcherProvider.get());
    }
}
