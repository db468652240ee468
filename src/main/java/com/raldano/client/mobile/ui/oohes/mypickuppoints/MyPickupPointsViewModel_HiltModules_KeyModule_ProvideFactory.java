/*
 * Factory for the key-set entry of MyPickupPointsViewModel; get and provide both delegate to
 * KeyModule.provide, so each call yields true.
 */
package com.raldano.client.mobile.ui.oohes.mypickuppoints;

import app.ui.pickuppoints.PickupPointsModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class MyPickupPointsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true returned by provide into the Boolean this factory type requires.
    return provide();
  }

  public static MyPickupPointsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return PickupPointsModule.FACTORY;
  }

  public static boolean provide() {
    // Static form, so a caller that needs the value can use it without a factory instance.
    return MyPickupPointsViewModel_HiltModules.KeyModule.provide();
  }
}
