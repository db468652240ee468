/*
 * Exposes KeyModule's county view-model name as a factory contributing to the HiltViewModelMap key
 * set.
 */
package com.raldano.client.mobile.ui.addresses.common;

import addressfactories.CountySelectionKeyFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CountySelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CountySelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the INSTANCE held by CountySelectionKeyFactoryHolder instead of allocating a
    // factory.
    return CountySelectionKeyFactoryHolder.INSTANCE;
  }

  public static String provide() {
    // If KeyModule returned null, this throws rather than adding null to the key set.
    return Preconditions.checkNotNullFromProvides(CountySelectionViewModel_HiltModules.KeyModule.provide());
  }
}
