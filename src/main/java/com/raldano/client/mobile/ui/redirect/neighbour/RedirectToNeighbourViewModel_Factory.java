/*
 * Builds RedirectToNeighbourViewModel from a redirect repository, a parcel repository and a
 * coroutine dispatcher, each taken from its own provider. The qualifier metadata records that the
 * dispatcher is the one bound under IoDispatcher. newInstance lets a caller that already holds the
 * three dependencies build the view model without providers.
 */
package com.raldano.client.mobile.ui.redirect.neighbour;

import com.raldano.client.mobile.datasource.repositories.RedirectToNeighbourRepository;
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@ScopeMetadata
public final class RedirectToNeighbourViewModel_Factory implements Factory<RedirectToNeighbourViewModel> {
    public final Provider<CoroutineDispatcher> dispatcherProvider;
    public final Provider<ParcelRepository> parcelRepositoryProvider;
    public final Provider<RedirectToNeighbourRepository> repositoryProvider;

    public RedirectToNeighbourViewModel_Factory(Provider<RedirectToNeighbourRepository> provider, Provider<ParcelRepository> provider2, Provider<CoroutineDispatcher> provider3) {
        this.repositoryProvider = provider;
        this.parcelRepositoryProvider = provider2;
        this.dispatcherProvider = provider3;
    }

    /**
     * Takes the providers in the same order as the constructor: redirect repository, parcel
     * repository, dispatcher.
     */
    public static RedirectToNeighbourViewModel_Factory create(Provider<RedirectToNeighbourRepository> provider, Provider<ParcelRepository> provider2, Provider<CoroutineDispatcher> provider3) {
        return new RedirectToNeighbourViewModel_Factory(provider, provider2, provider3);
    }

    public static RedirectToNeighbourViewModel newInstance(RedirectToNeighbourRepository redirectToNeighbourRepository, ParcelRepository parcelRepository, CoroutineDispatcher coroutineDispatcher) {
        return new RedirectToNeighbourViewModel(redirectToNeighbourRepository, parcelRepository, coroutineDispatcher);
    }

    /**
     * Nothing is cached: every call asks each provider again and returns a new view model.
     */
    @Override
    public RedirectToNeighbourViewModel get() {
        return newInstance((RedirectToNeighbourRepository) this.repositoryProvider.get(), (ParcelRepository) this.parcelRepositoryProvider.get(), (CoroutineDispatcher) this.dispatcherProvider.get());
    }
}
