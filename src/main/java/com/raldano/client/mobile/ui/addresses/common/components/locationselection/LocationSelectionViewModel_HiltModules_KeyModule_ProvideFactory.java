/*
 * Supplies the KeySet map entry for LocationSelectionViewModel as a Factory<Boolean>. get() and
 * provide() both defer to KeyModule.provide(), and create() returns one shared instance instead of
 * building a new factory.
 */
package com.raldano.client.mobile.ui.addresses.common.components.locationselection;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LocationSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LocationSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LocationSelectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is loaded only when create() first touches it, and the JVM runs its static
   * initializer once even if first calls happen concurrently.
   */
  private static final class InstanceHolder {
    static final LocationSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
