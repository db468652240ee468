/*
 * Exposes KeyModule's provide method to Dagger as a Factory of Boolean, so the key-set entry for
 * AppThemeViewModel can be produced on request; the factory holds no state, so a single shared
 * instance serves all callers.
 */
package com.raldano.client.mobile.ui;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AppThemeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static AppThemeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands back the factory held in InstanceHolder rather than allocating one.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppThemeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AppThemeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppThemeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
