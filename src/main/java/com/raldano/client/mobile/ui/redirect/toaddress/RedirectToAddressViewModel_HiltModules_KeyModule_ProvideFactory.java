/*
 * Supplies the Boolean for the KeyModule key-set entry by delegating to KeyModule.provide, which
 * always returns true. create hands back one shared instance held in a nested holder class, so the
 * instance is built once, when create is first called.
 */
package com.raldano.client.mobile.ui.redirect.toaddress;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@ScopeMetadata
public final class RedirectToAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override // dagger.internal.Factory, javax.inject.Provider
    public Boolean get() {
        // Boxes the primitive result, because Factory<Boolean> needs an object.
        return Boolean.valueOf(provide());
    }

    public static RedirectToAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // The holder class is initialized only on first access, so the shared instance is created
        // lazily and only once.
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return RedirectToAddressViewModel_HiltModules.KeyModule.provide();
    }

  private static final class InstanceHolder {
    static final RedirectToAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RedirectToAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
