/*
 * Supplies the key string from KeyModule.provide to the component as a factory. get() and the
 * static provide() both return that string after a null check. create() returns a single shared
 * instance kept in a holder class.
 */
package com.raldano.client.mobile.ui.home.logged;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HomeLoggedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeLoggedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeLoggedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded only on the first create(), so the shared instance is made when first needed.
   */
  private static final class InstanceHolder {
    private static final HomeLoggedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeLoggedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
