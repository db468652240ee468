package com.raldano.client.mobile.ui.billing.business;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BillingBusinessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BillingBusinessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared instance from InstanceHolder, not a new object. This factory
    // has no fields, so one instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates so the module method stays the only source of the value, which is always true.
   */
  public static boolean provide() {
    return BillingBusinessViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BillingBusinessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillingBusinessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
