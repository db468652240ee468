/*
 * Factory for the key set entry; get returns the module's constant true, and create hands out one
 * shared instance.
 */
package com.raldano.client.mobile.ui.postponedeivery;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class PostponeDeliveryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PostponeDeliveryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised on the first create call, so the single instance is built then
    // under the JVM's class-initialisation locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PostponeDeliveryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PostponeDeliveryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostponeDeliveryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
