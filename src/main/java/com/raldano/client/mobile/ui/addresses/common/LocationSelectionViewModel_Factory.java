/*
 * Supplies LocationSelectionViewModel objects, which take no constructor arguments.
 */
package com.raldano.client.mobile.ui.addresses.common;

import addressfactories.LocationSelectionFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationSelectionViewModel_Factory implements Factory<LocationSelectionViewModel> {
  @Override
  public LocationSelectionViewModel get() {
    return newInstance();
  }

  public static LocationSelectionViewModel_Factory create() {
    // Returns LocationSelectionFactoryHolder.INSTANCE instead of constructing a new factory.
    return LocationSelectionFactoryHolder.INSTANCE;
  }

  public static LocationSelectionViewModel newInstance() {
    // Each call builds a fresh view model, and the factory holds no state.
    return new LocationSelectionViewModel();
  }
}
