/*
 * Factory for the key module's boolean entry, shared as one instance and delegating to
 * KeyModule.provide().
 */
package com.raldano.client.mobile.ui.mycards;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyCardsScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result from provide(); every call yields true.
    return provide();
  }

  public static MyCardsScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the instance held in InstanceHolder.INSTANCE instead of building a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyCardsScreenViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder class is initialized on first access to INSTANCE, so the single instance is
  // created lazily and without locks.
  private static final class InstanceHolder {
    static final MyCardsScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyCardsScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
