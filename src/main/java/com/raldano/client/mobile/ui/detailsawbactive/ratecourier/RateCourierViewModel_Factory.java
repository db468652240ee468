/*
 * Builds RateCourierViewModel instances from four providers: a saved-state handle, a rating
 * repository, a coroutine dispatcher and a service. Each get() pulls a value from every provider
 * and calls the constructor, so nothing is cached here. newInstance lets callers build a ViewModel
 * from values they already hold.
 */
package com.raldano.client.mobile.ui.detailsawbactive.ratecourier;

import androidx.lifecycle.SavedStateHandle;

import com.raldano.client.mobile.datasource.repositories.rating.RatingRepository;
import com.raldano.client.mobile.datasource.services.clarity.ClarityService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata names IoDispatcher as a qualifier on one of the injected dependencies.
 */
@DaggerGenerated
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@ScopeMetadata
public final class RateCourierViewModel_Factory implements Factory<RateCourierViewModel> {
    public final Provider<CoroutineDispatcher> dispatcherProvider;
    public final Provider<SavedStateHandle> savedStateHandleProvider;
    public final Provider<ClarityService> serviceProvider;
    public final Provider<RatingRepository> repositoryProvider;

    /**
     * The parameter order (handle, repository, dispatcher, service) differs from the field
     * declaration order. create and newInstance use this same order, and get() must match it.
     */
    public RateCourierViewModel_Factory(Provider<SavedStateHandle> provider, Provider<RatingRepository> provider2, Provider<CoroutineDispatcher> provider3, Provider<ClarityService> provider4) {
        this.savedStateHandleProvider = provider;
        this.repositoryProvider = provider2;
        this.dispatcherProvider = provider3;
        this.serviceProvider = provider4;
    }

    public static RateCourierViewModel_Factory create(Provider<SavedStateHandle> provider, Provider<RatingRepository> provider2, Provider<CoroutineDispatcher> provider3, Provider<ClarityService> provider4) {
        return new RateCourierViewModel_Factory(provider, provider2, provider3, provider4);
    }

    public static RateCourierViewModel newInstance(SavedStateHandle savedStateHandle, RatingRepository ratingRepository, CoroutineDispatcher coroutineDispatcher, ClarityService clarityService) {
        return new RateCourierViewModel(savedStateHandle, ratingRepository, coroutineDispatcher, clarityService);
    }

    @Override
    public RateCourierViewModel get() {
        // Providers are read in constructor order, and a provider that throws aborts creation of
        // the ViewModel.
        return newInstance(this.savedStateHandleProvider.get(), this.repositoryProvider.get(), this.dispatcherProvider.get(), this.serviceProvider.get());
    }
}
