/*
 * Factory for the key-set entry that marks SolleVexViewModel as injectable. get() and provide()
 * both return KeyModule.provide(), which is true, while create() returns the instance held in
 * AutoExtendViewModelProvider.factory.
 */
package com.raldano.client.mobile.ui.autoextend;

import app.sollevex.AutoExtendViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SolleVexViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SolleVexViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return AutoExtendViewModelProvider.factory;
  }

  public static boolean provide() {
    return SolleVexViewModel_HiltModules.KeyModule.provide();
  }
}
