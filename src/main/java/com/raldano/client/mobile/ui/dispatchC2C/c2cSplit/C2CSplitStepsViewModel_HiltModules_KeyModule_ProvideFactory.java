/*
 * Wraps KeyModule.provide() as a Dagger Factory for the split-steps view model's key string. get()
 * and provide() both read the same constant, and create() returns one shared factory object.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class C2CSplitStepsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static C2CSplitStepsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The instance lives in a nested holder class, so it is built on the first call to create()
    // and the JVM's class initialisation makes that creation happen once even under concurrent
    // calls.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides turns a null from the provides method into an immediate failure
    // here, instead of letting null reach the key set.
    return Preconditions.checkNotNullFromProvides(C2CSplitStepsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final C2CSplitStepsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new C2CSplitStepsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
