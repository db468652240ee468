/*
 * Supplies the Boolean for the view model's key-set entry by delegating to KeyModule.provide(),
 * which always returns true.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class DetailsAwbInDeliveryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DetailsAwbInDeliveryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance held in a nested class, so it is created on first use; the
    // factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DetailsAwbInDeliveryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DetailsAwbInDeliveryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailsAwbInDeliveryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
