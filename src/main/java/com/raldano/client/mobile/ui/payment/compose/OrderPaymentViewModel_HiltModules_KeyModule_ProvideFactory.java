/*
 * Factory for the key-set entry of OrderPaymentViewModel; get and provide both delegate to
 * KeyModule.provide, so every call returns true, and create returns one shared instance.
 */
package com.raldano.client.mobile.ui.payment.compose;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class OrderPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide into the Boolean this factory type requires.
    return provide();
  }

  public static OrderPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on the first call here, so the single instance is built
    // lazily.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderPaymentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialisation runs once and is thread-safe, so INSTANCE is built exactly once
   * without locking.
   */
  private static final class InstanceHolder {
    static final OrderPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
