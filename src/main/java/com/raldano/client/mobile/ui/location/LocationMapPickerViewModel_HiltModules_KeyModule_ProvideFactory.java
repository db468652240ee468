/*
 * Supplies the key module's marker value through one shared factory. get() forwards to provide(),
 * which returns the module's constant true.
 */
package com.raldano.client.mobile.ui.location;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class LocationMapPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide() into a Boolean.
    return provide();
  }

  // Shared singleton instance of this factory
  public static LocationMapPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LocationMapPickerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, when create() first touches this class.
   */
  private static final class InstanceHolder {
    static final LocationMapPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationMapPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
