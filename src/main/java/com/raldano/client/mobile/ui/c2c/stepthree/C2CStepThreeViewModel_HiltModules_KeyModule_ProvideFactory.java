/*
 * Supplies the key-set Boolean for the step three ViewModel. get and the static provide both
 * return KeyModule's constant true. create hands back the factory stored in
 * C2CStepThreeFactoryHolder instead of building a new one.
 */
package com.raldano.client.mobile.ui.c2c.stepthree;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.c2c.C2CStepThreeFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class C2CStepThreeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static C2CStepThreeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Reads the holder's static field on each call instead of allocating a factory.
    return C2CStepThreeFactoryHolder.factory;
  }

  public static boolean provide() {
    return C2CStepThreeViewModel_HiltModules.KeyModule.provide();
  }
}
