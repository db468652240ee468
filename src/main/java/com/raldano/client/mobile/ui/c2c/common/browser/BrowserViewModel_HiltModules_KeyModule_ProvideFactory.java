package com.raldano.client.mobile.ui.c2c.common.browser;

import browser.BrowserModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BrowserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BrowserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared PROVIDE_FACTORY held by BrowserModule, so no new factory is built.
    return BrowserModule.PROVIDE_FACTORY;
  }

  /**
   * Constant true. Only the key's presence in the set counts.
   */
  public static boolean provide() {
    return BrowserViewModel_HiltModules.KeyModule.provide();
  }
}
