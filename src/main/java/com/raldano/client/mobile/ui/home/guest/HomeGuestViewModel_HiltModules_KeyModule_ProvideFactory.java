/*
 * Dagger factory that supplies HomeGuestViewModel's key string from
 * HomeGuestViewModel_HiltModules.KeyModule; get forwards to the static provide.
 */
package com.raldano.client.mobile.ui.home.guest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HomeGuestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the single instance held by InstanceHolder. The factory has no fields, so
   * one shared instance serves every caller.
   */
  public static HomeGuestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Wraps the module result in checkNotNullFromProvides, which throws on a null return instead
    // of letting null into the key set.
    return Preconditions.checkNotNullFromProvides(HomeGuestViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeGuestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeGuestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
