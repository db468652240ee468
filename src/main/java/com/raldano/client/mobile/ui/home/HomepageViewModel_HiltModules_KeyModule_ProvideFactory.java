/*
 * Supplies the constant true from KeyModule.provide as a Boolean under the key-set qualifier,
 * through one shared factory instance.
 */
package com.raldano.client.mobile.ui.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HomepageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing turns the true into Boolean.TRUE, so every call returns the same object.
    return provide();
  }

  public static HomepageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomepageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when create first loads this holder class, and class initialization
   * ensures that happens once.
   */
  private static final class InstanceHolder {
    private static final HomepageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomepageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
