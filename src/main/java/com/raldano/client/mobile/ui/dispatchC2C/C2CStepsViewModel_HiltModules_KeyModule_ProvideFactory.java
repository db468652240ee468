/*
 * Supplies the ViewModel key string as a Dagger Factory: create hands back a shared holder
 * instance, and get and provide both delegate to KeyModule.provide.
 */
package com.raldano.client.mobile.ui.dispatchC2C;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import holders.KeyModuleProvideFactoryInstanceHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class C2CStepsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static C2CStepsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return KeyModuleProvideFactoryInstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide ever returns null, so callers never
    // receive a null key.
    return Preconditions.checkNotNullFromProvides(C2CStepsViewModel_HiltModules.KeyModule.provide());
  }
}
