package com.raldano.client.mobile.ui.billing.individual;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BillingIndividualViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BillingIndividualViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared instance from InstanceHolder, not a new object. This factory
    // has no fields, so one instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates so the module method stays the only source of the value, which is always true.
   */
  public static boolean provide() {
    return BillingIndividualViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BillingIndividualViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillingIndividualViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
