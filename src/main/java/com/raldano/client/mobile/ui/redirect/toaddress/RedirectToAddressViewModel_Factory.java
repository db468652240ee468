/*
 * Builds RedirectToAddressViewModel instances from five providers. get() reads a current value
 * from each provider and forwards them to newInstance, which calls the ViewModel constructor in a
 * fixed argument order. create wraps providers supplied by the dependency graph, while newInstance
 * lets callers pass ready values directly.
 */
package com.raldano.client.mobile.ui.redirect.toaddress;

import androidx.lifecycle.SavedStateHandle;

import com.raldano.client.mobile.datasource.repositories.AddressRepository;
import com.raldano.client.mobile.datasource.services.clarity.ClarityService;
import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier list tells the graph that the CoroutineDispatcher has to be the one bound under
 * the IoDispatcher qualifier.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata({"com.raldano.client.mobile.di.IoDispatcher"})
public final class RedirectToAddressViewModel_Factory implements Factory<RedirectToAddressViewModel> {
    public final Provider<ClarityService> clarityService;
    public final Provider<FragmentResultListenerService> fragmentResultListenerService;
    public final Provider<CoroutineDispatcher> dispatcher;
    public final Provider<SavedStateHandle> savedStateHandle;
    public final Provider<AddressRepository> repository;

    // Parameters follow the ViewModel constructor's order, not the field order, and create and
    // newInstance use the same order.
    public RedirectToAddressViewModel_Factory(Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider, Provider<AddressRepository> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<ClarityService> clarityServiceProvider) {
        this.fragmentResultListenerService = fragmentResultListenerServiceProvider;
        this.repository = repositoryProvider;
        this.dispatcher = dispatcherProvider;
        this.savedStateHandle = savedStateHandleProvider;
        this.clarityService = clarityServiceProvider;
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public RedirectToAddressViewModel get() {
        // The ScopeMetadata is empty, so every call makes a new ViewModel and asks every provider
        // again.
        return newInstance(this.fragmentResultListenerService.get(), this.repository.get(), this.dispatcher.get(), this.savedStateHandle.get(), this.clarityService.get());
    }

    public static RedirectToAddressViewModel_Factory create(Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider, Provider<AddressRepository> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<ClarityService> clarityServiceProvider) {
        return new RedirectToAddressViewModel_Factory(fragmentResultListenerServiceProvider, repositoryProvider, dispatcherProvider, savedStateHandleProvider, clarityServiceProvider);
    }

    // The arguments go to the constructor unchanged; swapping parameters of the same type here
    // would compile but wire the wrong values.
    public static RedirectToAddressViewModel newInstance(FragmentResultListenerService fragmentResultListenerService, AddressRepository addressRepository, CoroutineDispatcher coroutineDispatcher, SavedStateHandle savedStateHandle, ClarityService clarityService) {
        return new RedirectToAddressViewModel(fragmentResultListenerService, addressRepository, coroutineDispatcher, savedStateHandle, clarityService);
    }
}
