/*
 * Builds SenderInformationViewModel for Dagger. Each call to get pulls one value from each of the
 * three providers and passes them to newInstance in the order repository, parcel repository,
 * dispatcher. The dispatcher provider is the IoDispatcher-qualified one, as the qualifier
 * annotation records.
 */
package com.raldano.client.mobile.ui.garbefen.cysafen.senders;

import com.raldano.client.mobile.datasource.repositories.SenderInformationRepository;
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata({"com.raldano.client.mobile.di.IoDispatcher"})
@DaggerGenerated
public final class SenderInformationViewModel_Factory implements Factory<SenderInformationViewModel> {
    public final Provider<ParcelRepository> parcelRepositoryProvider;
    public final Provider<SenderInformationRepository> repositoryProvider;
    public final Provider<CoroutineDispatcher> dispatcherProvider;

    // Parameters arrive as repository, parcel repository, dispatcher, which differs from the field
    // order above. create and newInstance use this same order.
    public SenderInformationViewModel_Factory(Provider<SenderInformationRepository> repositoryProvider, Provider<ParcelRepository> parcelRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.parcelRepositoryProvider = parcelRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public SenderInformationViewModel get() {
        // Every call asks each provider again and constructs a new view model. Whether the
        // dependencies are shared between view models depends only on how each provider is scoped.
        return newInstance(this.repositoryProvider.get(), this.parcelRepositoryProvider.get(), this.dispatcherProvider.get());
    }

    public static SenderInformationViewModel_Factory create(Provider<SenderInformationRepository> repositoryProvider, Provider<ParcelRepository> parcelRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        return new SenderInformationViewModel_Factory(repositoryProvider, parcelRepositoryProvider, dispatcherProvider);
    }

    public static SenderInformationViewModel newInstance(SenderInformationRepository repository, ParcelRepository parcelRepository, CoroutineDispatcher dispatcher) {
        return new SenderInformationViewModel(repository, parcelRepository, dispatcher);
    }
}
