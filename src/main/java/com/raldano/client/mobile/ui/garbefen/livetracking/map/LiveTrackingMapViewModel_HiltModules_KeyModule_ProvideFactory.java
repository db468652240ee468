/*
 * Exposes the key string from LiveTrackingMapViewModel_HiltModules.KeyModule as a Factory.
 * create() returns the shared INSTANCE from ProvideFactoryInstance instead of a new factory.
 * provide() passes the module's result through checkNotNullFromProvides, which fails if that
 * method returned null.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking.map;

import singletons.ProvideFactoryInstance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LiveTrackingMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LiveTrackingMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ProvideFactoryInstance.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LiveTrackingMapViewModel_HiltModules.KeyModule.provide());
  }
}
