/*
 * Dagger factory for the KeyModule key-set entry. get and provide both delegate to
 * KeyModule.provide, which always returns true, so the factory holds no state and one shared
 * instance is enough.
 */
package com.raldano.client.mobile.ui.c2cinternational;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class C2CInternationalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static C2CInternationalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return C2CInternationalViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating the shared factory until create first touches it. Class
   * initialization makes sure it is built only once.
   */
  private static final class InstanceHolder {
    static final C2CInternationalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new C2CInternationalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
