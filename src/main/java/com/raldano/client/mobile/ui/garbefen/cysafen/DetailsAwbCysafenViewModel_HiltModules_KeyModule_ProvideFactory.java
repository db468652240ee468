/*
 * Dagger factory for the DetailsAwbCysafenViewModel key-set string: get() delegates to the static
 * provide(), which returns KeyModule.provide() after a non-null check.
 */
package com.raldano.client.mobile.ui.garbefen.cysafen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import easyboxkeys.DetailsAwbCysafenKeyFactoryHolder;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class DetailsAwbCysafenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DetailsAwbCysafenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared INSTANCE from DetailsAwbCysafenKeyFactoryHolder rather than a new factory
    // per call.
    return DetailsAwbCysafenKeyFactoryHolder.INSTANCE;
  }

  public static String provide() {
    // The check throws on a null result; KeyModule.provide() returns a constant, so every call
    // returns the same string.
    return Preconditions.checkNotNullFromProvides(DetailsAwbCysafenViewModel_HiltModules.KeyModule.provide());
  }
}
