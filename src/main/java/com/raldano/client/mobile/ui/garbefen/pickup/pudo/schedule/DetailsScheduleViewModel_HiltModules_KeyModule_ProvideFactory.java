/*
 * Exposes the KeyModule marker as a Factory of Boolean. get() and the static provide() both
 * delegate to DetailsScheduleViewModel_HiltModules.KeyModule.provide(), which always returns true.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.pudo.schedule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.ui.screens.DetailsScheduleViewModelFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DetailsScheduleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DetailsScheduleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Builds no new instance; it returns the factory held in
    // DetailsScheduleViewModelFactoryHolder.viewModelFactory.
    return DetailsScheduleViewModelFactoryHolder.viewModelFactory;
  }

  public static boolean provide() {
    return DetailsScheduleViewModel_HiltModules.KeyModule.provide();
  }
}
