/*
 * Supplies the key-set marker for CountySelectionViewModel by delegating to KeyModule.provide,
 * which returns true. Since the factory holds no state, create always returns one shared instance.
 * That instance is kept in a nested holder class that the JVM initializes on first use.
 */
package com.raldano.client.mobile.ui.addresses.common.components.countyselection;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provides the key-set entry that marks {@link
 * com.raldano.client.mobile.ui.addresses.common.components.countyselection.CountySelectionViewModel}
 * as a Hilt view model.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CountySelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result to fit Factory<Boolean>.
    return provide();
  }

  public static CountySelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CountySelectionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CountySelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountySelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
