/*
 * Hands the key string from KeyModule.provide to Dagger as a Factory<String>; create always
 * returns the one shared factory instance.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.summary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class C2CSplitSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static C2CSplitSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide fails here instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(C2CSplitSummaryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on first access to INSTANCE, so the factory is built lazily
   * and only once without explicit locking.
   */
  private static final class InstanceHolder {
    private static final C2CSplitSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new C2CSplitSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
