/*
 * Supplies the key-set string for C2CDispatchDetailsViewModel as a Factory<String>, delegating to
 * KeyModule.provide().
 */
package com.raldano.client.mobile.ui.dispatchC2C.dispatch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dispatchfactories.SingletonHolder;

/*
 * Provides the Hilt ViewModel map key string for C2CDispatchDetailsViewModel.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class C2CDispatchDetailsViewModel_HiltModules_KeyModule_ProvideFactory
        implements Factory<String> {

    @Override
    public String get() {
        return provide();
    }

    /**
     * Returns SingletonHolder.INSTANCE instead of allocating a new object, since the factory holds
     * no fields.
     */
    public static C2CDispatchDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Wraps KeyModule.provide() in checkNotNullFromProvides, which throws if the provides method
     * returns null; get() routes through here too.
     */
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(
                C2CDispatchDetailsViewModel_HiltModules.KeyModule.provide()
        );
    }
}
