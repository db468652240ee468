/*
 * Dagger factory for the KeyModule key-set entry. get and provide both delegate to
 * KeyModule.provide, which always returns true, so the factory holds no state and one shared
 * instance is enough.
 */
package com.raldano.client.mobile.ui.c2c.thankyou;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class C2CThankYouViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static C2CThankYouViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return C2CThankYouViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the shared factory until create first touches it. JVM class
   * initialization makes sure that creation happens only once.
   */
  private static final class InstanceHolder {
    static final C2CThankYouViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new C2CThankYouViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
