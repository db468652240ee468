/*
 * Supplies KeyModule's presence marker as a Dagger Factory. get and provide both delegate to the
 * module's static method. create returns one shared instance held by a nested class.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time;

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
public final class ExtendCysafenTimeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExtendCysafenTimeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExtendCysafenTimeViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialised on first access to INSTANCE, giving a lazily built singleton
  // without explicit locking.
  private static final class InstanceHolder {
    static final ExtendCysafenTimeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExtendCysafenTimeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
