/*
 * Supplies the key-set string for C2CSummaryViewModel as a Factory<String>, delegating to
 * KeyModule.provide().
 */
package com.raldano.client.mobile.ui.dispatchC2C.summary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import summaryfactories.SingletonHolder;

/*
 * Provides the Hilt ViewModel map key string for C2CSummaryViewModel.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class C2CSummaryViewModel_HiltModules_KeyModule_ProvideFactory
        implements Factory<String> {

    @Override
    public String get() {
        return provide();
    }

    /**
     * Hands out SingletonHolder.INSTANCE rather than a new factory, since this class keeps no
     * fields.
     */
    public static C2CSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Passes the key through checkNotNullFromProvides, which throws on a null result; get() uses
     * this same path.
     */
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(
                C2CSummaryViewModel_HiltModules.KeyModule.provide()
        );
    }
}
