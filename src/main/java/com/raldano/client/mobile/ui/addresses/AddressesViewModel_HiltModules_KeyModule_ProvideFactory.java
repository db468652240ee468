/*
 * Dagger factory for the KeyModule flag. Both get() and provide() forward to KeyModule.provide(),
 * which returns true. create() hands back the object held in AddressesFactoryHolder.instance
 * instead of constructing a new factory.
 */
package com.raldano.client.mobile.ui.addresses;

import app.reducers.legacy.AddressesFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class AddressesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the result of provide() into a Boolean, as the Factory interface requires.
    return provide();
  }

  public static AddressesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return AddressesFactoryHolder.instance;
  }

  public static boolean provide() {
    return AddressesViewModel_HiltModules.KeyModule.provide();
  }
}
