/*
 * Dagger factory for the RegisterParteOneViewModel key-set string: get() calls the static
 * provide(), which returns KeyModule.provide() after a non-null check.
 */
package com.raldano.client.mobile.ui.authenticate.register.partone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class RegisterParteOneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RegisterParteOneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared INSTANCE from InstanceHolder rather than a new factory
    // per call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null result; KeyModule.provide() returns a fixed
    // literal, so the check passes here.
    return Preconditions.checkNotNullFromProvides(RegisterParteOneViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Java creates INSTANCE when this holder class is first used, which is the first create() call.
   */
  private static final class InstanceHolder {
    static final RegisterParteOneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterParteOneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
