/*
 * Wraps KeyModule.provide() as a Factory<Boolean> for the Hilt ViewModel key set. get() boxes the
 * boolean that provide() returns, which is always true. create() does not build a new factory; it
 * returns the one stored in C2CStepFourViewModelKeys.providerFactory.
 */
package com.raldano.client.mobile.ui.c2c.stepfour;

import c2c.stepfour.C2CStepFourViewModelKeys;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class C2CStepFourViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The returned object comes from the static field C2CStepFourViewModelKeys.providerFactory, not
   * from a constructor call here.
   */
  public static C2CStepFourViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return C2CStepFourViewModelKeys.providerFactory;
  }

  public static boolean provide() {
    return C2CStepFourViewModel_HiltModules.KeyModule.provide();
  }
}
