/*
 * Supplies KeyModule.provide() to Dagger as a Factory<Boolean> for the Hilt ViewModel key set, and
 * get() boxes the true it returns. create() hands out one shared instance. That instance is held
 * in a nested holder class, so it is built only when create() is first called.
 */
package com.raldano.client.mobile.ui.c2c.stepone;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class C2CStepOneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static C2CStepOneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same factory, which works because the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return C2CStepOneViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this class, and so INSTANCE, only on the first access from create(), and
   * only once. Until create() is called, no factory object exists.
   */
  private static final class InstanceHolder {
    static final C2CStepOneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new C2CStepOneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
