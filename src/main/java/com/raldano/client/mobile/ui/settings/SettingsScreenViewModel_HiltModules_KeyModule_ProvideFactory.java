/*
 * Supplies the key-set entry for SettingsScreenViewModel as a Factory<Boolean> by delegating to
 * KeyModule.provide, so get always returns true. create does not build a new factory; it returns
 * the instance stored in SettingsScreenKeys.factory.
 */
package com.raldano.client.mobile.ui.settings;

import app.settings.SettingsScreenKeys;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SettingsScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SettingsScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return SettingsScreenKeys.factory;
  }

  public static boolean provide() {
    return SettingsScreenViewModel_HiltModules.KeyModule.provide();
  }
}
