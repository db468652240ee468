/*
 * Supplies the LocationSelectionViewModel key string as a Dagger factory: get() and the static
 * provide() both return KeyModule.provide(), passed through a non-null check.
 */
package com.raldano.client.mobile.ui.addresses.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import locationkeys.LocationSelectionKeyFactoryHolder;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class LocationSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LocationSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the object held in LocationSelectionKeyFactoryHolder.INSTANCE rather than
    // constructing a new factory here.
    return LocationSelectionKeyFactoryHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LocationSelectionViewModel_HiltModules.KeyModule.provide());
  }
}
