/*
 * Supplies the key string from PaymentDetailsViewModel_HiltModules.KeyModule as a Dagger Factory.
 * Because it holds no state, create always returns one shared instance.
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
public final class PaymentDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method is rejected here instead of being added to the key set.
    return Preconditions.checkNotNullFromProvides(PaymentDetailsViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is built the first time create reads this holder, and only once.
  private static final class InstanceHolder {
    static final PaymentDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
