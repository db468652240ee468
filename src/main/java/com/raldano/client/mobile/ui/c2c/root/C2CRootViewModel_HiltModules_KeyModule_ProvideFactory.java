/*
 * Supplies the Boolean for the KeyModule map entry by delegating to KeyModule.provide, so get
 * always returns true. create returns a shared instance held in C2cRootViewModelKey instead of
 * building a new factory.
 */
package com.raldano.client.mobile.ui.c2c.root;

import app.navigation2.C2cRootViewModelKey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class C2CRootViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    public static C2CRootViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return C2cRootViewModelKey.factory;
    }

    /**
     * Delegates to the module method, so any change to that method's return value shows up here.
     */
    public static boolean provide() {
        return C2CRootViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }
}
