/*
 * Supplies the KeyModule's true value as a Factory<Boolean>. create returns one shared instance
 * from a nested holder class, which is initialized on first use.
 */
package com.raldano.client.mobile.ui.detailsawbactive.ratecourier;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@ScopeMetadata
public final class RateCourierViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static RateCourierViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return RateCourierViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Boxes the constant from KeyModule.provide on each call.
        return Boolean.valueOf(provide());
    }

  private static final class InstanceHolder {
    static final RateCourierViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RateCourierViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
