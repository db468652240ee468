/*
 * Dagger factory for the key-set flag; get and provide both return the value from
 * KeyModule.provide.
 */
package com.raldano.client.mobile.ui.oohes.dradavo;

import app.dradavo.DradaVoFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DradaVoScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DradaVoScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared factory held in DradaVoFactoryHolder instead of building a new one on
    // each call.
    return DradaVoFactoryHolder.factory;
  }

  public static boolean provide() {
    return DradaVoScreenViewModel_HiltModules.KeyModule.provide();
  }
}
