/*
 * Supplies the KeySet map entry for AddressDetailsViewModel as a Factory<Boolean>. get() and
 * provide() both defer to KeyModule.provide(), and create() hands out a single shared factory
 * instance.
 */
package com.raldano.client.mobile.ui.addresses.details;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddressDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddressDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddressDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is loaded only when create() first touches it, and the JVM initializes INSTANCE
   * once even under concurrent first calls.
   */
  private static final class InstanceHolder {
    static final AddressDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
