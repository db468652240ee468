/*
 * Factory for the key-set entry of KeyModule: get returns the module's constant true, and create
 * hands out one shared instance. The factory keeps no state, so a single instance can be reused by
 * every caller.
 */
package com.raldano.client.mobile.ui.authenticate.register.parttwo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RegisterPartTwoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RegisterPartTwoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is first loaded on this call, so the shared instance is built lazily and
    // exactly once.
    return RegisterPartTwoViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module method, so the value always matches KeyModule.provide.
    return RegisterPartTwoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RegisterPartTwoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterPartTwoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
