package com.raldano.client.mobile.ui.garbefen.guest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import guestkeys.KeyModuleProvideFactories;

/**
 * Supplies the DetailsAwbGuestViewModel key string for the Hilt view model key set.
 */
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class DetailsAwbGuestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    @Override
    public String get() {
        return provide();
    }

    public static DetailsAwbGuestViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Returns a shared instance instead of a new factory per call.
        return KeyModuleProvideFactories.DETAILS_AWB_GUEST_KEY_MODULE_FACTORY;
    }

    public static String provide() {
        // A null from KeyModule.provide() throws here instead of entering the set.
        return Preconditions.checkNotNullFromProvides(DetailsAwbGuestViewModel_HiltModules.KeyModule.provide());
    }
}
