/*
 * Supplies KeyModule's constant true as a boxed Boolean through a single shared factory instance.
 */
package com.raldano.client.mobile.ui.redirect.toneighbour;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RedirectToNeighbourViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static RedirectToNeighbourViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return RedirectToNeighbourViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

  /**
   * Holder idiom: INSTANCE is created on the first create call, and class initialization makes
   * that thread-safe without explicit locking.
   */
  private static final class InstanceHolder {
    static final RedirectToNeighbourViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RedirectToNeighbourViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
