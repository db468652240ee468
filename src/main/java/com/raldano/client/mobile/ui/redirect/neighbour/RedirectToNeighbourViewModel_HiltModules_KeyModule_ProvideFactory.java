/*
 * Exposes KeyModule.provide as a factory of the view model's key string; get and the static
 * provide both return that string after a non-null check.
 */
package com.raldano.client.mobile.ui.redirect.neighbour;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import redirectfactories.RedirectToNeighbourProvideFactoryHolder;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class RedirectToNeighbourViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    /**
     * Returns the INSTANCE held by RedirectToNeighbourProvideFactoryHolder instead of creating a
     * factory.
     */
    public static RedirectToNeighbourViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return RedirectToNeighbourProvideFactoryHolder.INSTANCE;
    }

    public static String provide() {
        // checkNotNullFromProvides throws if the provides method returns null, so callers never
        // receive a null key.
        return Preconditions.checkNotNullFromProvides(RedirectToNeighbourViewModel_HiltModules.KeyModule.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
