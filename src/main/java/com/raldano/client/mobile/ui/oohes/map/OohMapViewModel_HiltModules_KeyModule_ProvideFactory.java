/*
 * Supplies the KeyModule boolean for the key set. A single shared instance lives in a nested
 * holder class. get boxes the result of provide, which forwards to KeyModule.provide and so always
 * yields true.
 */
package com.raldano.client.mobile.ui.oohes.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class OohMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    // The holder class is initialised on first access from create, and Java class loading
    // guarantees one instance without locking.
    private static final class InstanceHolder {
        private static final OohMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OohMapViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static OohMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return OohMapViewModel_HiltModules.KeyModule.provide();
    }
}
