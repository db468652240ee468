/*
 * Builds RedirectToNeighbourViewModel instances from seven providers. get asks every provider for
 * a value and passes the results, in constructor order, to newInstance, so each get call yields a
 * new view model. create is the typed entry point; the constructor stores the providers untyped,
 * and the casts in get depend on both keeping the same positional order. The qualifier annotation
 * records the IoDispatcher qualifier among this factory's dependencies.
 */
package com.raldano.client.mobile.ui.redirect.toneighbour;

import androidx.lifecycle.SavedStateHandle;

import com.raldano.client.mobile.datasource.repositories.RedirectToNeighbourRepository;
import com.raldano.client.mobile.datasource.services.clarity.ClarityService;
import com.raldano.client.mobile.datasource.services.inappreview.InAppReviewService;
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.CountryService;
import com.raldano.client.mobile.ui.common.validation.TextInputValidationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
public final class RedirectToNeighbourViewModel_Factory implements Factory<RedirectToNeighbourViewModel> {

    public final Provider textInputValidationServiceProvider;

    public final Provider redirectToNeighbourRepositoryProvider;

    public final Provider inAppReviewServiceProvider;

    public final Provider countryServiceProvider;

    /**
     * Coroutine dispatcher handed to the view model.
     */
    public final Provider coroutineDispatcherProvider;

    /**
     * SavedStateHandle holding the view model's saved state.
     */
    public final Provider savedStateHandleProvider;

    public final Provider clarityServiceProvider;

    @Override
    public RedirectToNeighbourViewModel get() {
        // Casts by position: swapping two providers in create or in the constructor would still
        // compile but would throw ClassCastException here.
        return newInstance((TextInputValidationService) this.textInputValidationServiceProvider.get(), (RedirectToNeighbourRepository) this.redirectToNeighbourRepositoryProvider.get(), (InAppReviewService) this.inAppReviewServiceProvider.get(), (CountryService) this.countryServiceProvider.get(), (CoroutineDispatcher) this.coroutineDispatcherProvider.get(), (SavedStateHandle) this.savedStateHandleProvider.get(), (ClarityService) this.clarityServiceProvider.get());
    }

    public RedirectToNeighbourViewModel_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        this.textInputValidationServiceProvider = provider;
        this.redirectToNeighbourRepositoryProvider = provider2;
        this.inAppReviewServiceProvider = provider3;
        this.countryServiceProvider = provider4;
        this.coroutineDispatcherProvider = provider5;
        this.savedStateHandleProvider = provider6;
        this.clarityServiceProvider = provider7;
    }

    public static RedirectToNeighbourViewModel_Factory create(Provider<TextInputValidationService> provider, Provider<RedirectToNeighbourRepository> provider2, Provider<InAppReviewService> provider3, Provider<CountryService> provider4, Provider<CoroutineDispatcher> provider5, Provider<SavedStateHandle> provider6, Provider<ClarityService> provider7) {
        return new RedirectToNeighbourViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Usable without providers, for example in tests; arguments go in the same order as the
     * view-model constructor.
     */
    public static RedirectToNeighbourViewModel newInstance(TextInputValidationService textInputValidationService, RedirectToNeighbourRepository redirectToNeighbourRepository, InAppReviewService inAppReviewService, CountryService countryService, CoroutineDispatcher coroutineDispatcher, SavedStateHandle savedStateHandle, ClarityService clarityService) {
        return new RedirectToNeighbourViewModel(textInputValidationService, redirectToNeighbourRepository, inAppReviewService, countryService, coroutineDispatcher, savedStateHandle, clarityService);
    }
}
