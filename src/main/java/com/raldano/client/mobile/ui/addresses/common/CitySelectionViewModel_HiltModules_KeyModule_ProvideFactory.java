/*
 * Exposes KeyModule's view-model name as a factory feeding the HiltViewModelMap key set.
 */
package com.raldano.client.mobile.ui.addresses.common;

import addressfactories.CitySelectionKeyFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CitySelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CitySelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the INSTANCE held by CitySelectionKeyFactoryHolder rather than constructing a
    // factory.
    return CitySelectionKeyFactoryHolder.INSTANCE;
  }

  public static String provide() {
    // A null name from KeyModule would throw here instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(CitySelectionViewModel_HiltModules.KeyModule.provide());
  }
}
