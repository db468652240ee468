/*
 * Supplies the key string from CvvValidationViewModel_HiltModules.KeyModule as a Dagger Factory.
 * The factory holds no state, so create always returns one shared instance.
 */
package com.raldano.client.mobile.ui.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CvvValidationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CvvValidationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides fails at once if the module method returns null, rather than
    // letting null enter the key set.
    return Preconditions.checkNotNullFromProvides(CvvValidationViewModel_HiltModules.KeyModule.provide());
  }

  // InstanceHolder is initialised only when create first touches it, and class initialisation runs
  // once.
  private static final class InstanceHolder {
    static final CvvValidationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CvvValidationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
