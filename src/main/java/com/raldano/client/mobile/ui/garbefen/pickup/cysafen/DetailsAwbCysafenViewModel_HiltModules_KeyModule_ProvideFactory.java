/*
 * Factory that supplies the key-set entry for the view model; get() boxes the result of the
 * module's provide(), which always returns true.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DetailsAwbCysafenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Always returns the same shared instance, since the factory has no state.
   */
  public static DetailsAwbCysafenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DetailsAwbCysafenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized by the JVM only on its first access from create(), which gives
   * one lazily created instance without locking.
   */
  private static final class InstanceHolder {
    private static final DetailsAwbCysafenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailsAwbCysafenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
