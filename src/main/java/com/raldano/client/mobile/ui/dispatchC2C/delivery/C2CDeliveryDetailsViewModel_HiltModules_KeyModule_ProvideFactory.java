/*
 * Hands the delivery ViewModel's key string from KeyModule.provide to Dagger as a Factory<String>;
 * checkNotNullFromProvides rejects a null key.
 */
package com.raldano.client.mobile.ui.dispatchC2C.delivery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import deliverydetails.C2CDeliveryDetailsKeyFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class C2CDeliveryDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static C2CDeliveryDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the instance kept in C2CDeliveryDetailsKeyFactoryHolder instead of building a new
    // factory, so all callers of create share it.
    return C2CDeliveryDetailsKeyFactoryHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(C2CDeliveryDetailsViewModel_HiltModules.KeyModule.provide());
  }
}
