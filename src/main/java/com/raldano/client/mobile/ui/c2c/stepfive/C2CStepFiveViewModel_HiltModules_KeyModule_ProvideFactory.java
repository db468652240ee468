/*
 * A Dagger factory for the key-set entry that always yields true by delegating to
 * KeyModule.provide.
 */
package com.raldano.client.mobile.ui.c2c.stepfive;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@ScopeMetadata
@DaggerGenerated
public final class C2CStepFiveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    // Returns one shared instance, created when InstanceHolder is first initialized; the JVM
    // performs that initialization once, even across threads.
    public static C2CStepFiveViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    private static final class InstanceHolder {
        static final C2CStepFiveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new C2CStepFiveViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    // Static, so callers can get the value without a factory instance.
    public static boolean provide() {
        return C2CStepFiveViewModel_HiltModules.KeyModule.provide();
    }
}
