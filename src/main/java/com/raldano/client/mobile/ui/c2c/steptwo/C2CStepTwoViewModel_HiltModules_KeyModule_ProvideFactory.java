/*
 * Supplies the key-set Boolean for the step two ViewModel: get and provide both return KeyModule's
 * constant true. create always returns the one instance kept in the nested holder class.
 */
package com.raldano.client.mobile.ui.c2c.steptwo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class C2CStepTwoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static C2CStepTwoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return C2CStepTwoViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder on its first access and does so only once, even when threads
  // race, so every caller of create receives the same factory without locking.
  private static final class InstanceHolder {
    static final C2CStepTwoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new C2CStepTwoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
