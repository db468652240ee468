/*
 * Factory<Boolean> for KeyModule's key-set entry; get and provide both return KeyModule.provide().
 */
package com.raldano.client.mobile.ui.deliveryoptions;

import app.deliveryoptions.DeliveryOptionsModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DeliveryOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeliveryOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the instance held in DeliveryOptionsModule.provideFactory instead of building a new
    // one.
    return DeliveryOptionsModule.provideFactory;
  }

  public static boolean provide() {
    return DeliveryOptionsViewModel_HiltModules.KeyModule.provide();
  }
}
