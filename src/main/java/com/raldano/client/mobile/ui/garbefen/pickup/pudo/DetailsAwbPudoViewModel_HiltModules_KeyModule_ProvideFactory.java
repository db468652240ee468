/*
 * Provides the true key-set entry for DetailsAwbPudoViewModel by delegating to KeyModule.provide.
 * create returns one shared instance kept in a nested holder class, which the JVM initializes
 * once, on first use.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.pudo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DetailsAwbPudoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DetailsAwbPudoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Unboxed form of the value; get boxes the same true.
   */
  public static boolean provide() {
    return DetailsAwbPudoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DetailsAwbPudoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailsAwbPudoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
