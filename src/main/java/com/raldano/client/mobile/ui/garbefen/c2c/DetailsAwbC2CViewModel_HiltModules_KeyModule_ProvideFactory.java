/*
 * Supplies KeyModule's set entry as a Dagger factory: get boxes provide(), which always returns
 * true. create returns the shared instance held in DetailsAwbC2CViewModelModule.factory instead of
 * making a new one.
 */
package com.raldano.client.mobile.ui.garbefen.c2c;

import app.garbefen.lambdas.DetailsAwbC2CViewModelModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DetailsAwbC2CViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static DetailsAwbC2CViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return DetailsAwbC2CViewModelModule.factory;
    }

    public static boolean provide() {
        return DetailsAwbC2CViewModel_HiltModules.KeyModule.provide();
    }
}
