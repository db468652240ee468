/*
 * Supplies the KeyModule key-set entry, a constant true boxed as Boolean, through one shared
 * factory. create returns the holder's instance, and provide forwards to KeyModule.provide.
 */
package com.raldano.client.mobile.ui.redirect.toooh;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class RedirectToOohViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static RedirectToOohViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return RedirectToOohViewModel_HiltModules.KeyModule.provide();
    }

  // The nested holder delays building the instance until create first touches it, and class
  // initialization makes that single build thread-safe.
  private static final class InstanceHolder {
    static final RedirectToOohViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RedirectToOohViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
