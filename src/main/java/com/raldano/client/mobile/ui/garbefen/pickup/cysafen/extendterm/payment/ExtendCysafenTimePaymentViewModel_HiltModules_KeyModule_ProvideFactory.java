/*
 * Supplies the constant true that KeyModule adds to Hilt's view model key set. One stateless
 * instance is made lazily by InstanceHolder on the first create call. Both get and the static
 * provide forward to KeyModule.provide.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExtendCysafenTimePaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExtendCysafenTimePaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExtendCysafenTimePaymentViewModel_HiltModules.KeyModule.provide();
  }

  // Class initialization of the holder creates the instance once, thread-safely, on first access.
  private static final class InstanceHolder {
    static final ExtendCysafenTimePaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExtendCysafenTimePaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
