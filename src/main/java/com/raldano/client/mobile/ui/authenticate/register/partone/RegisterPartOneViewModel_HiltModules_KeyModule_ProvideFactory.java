/*
 * Factory for the key set entry of RegisterPartOneViewModel. Both get and provide yield the
 * module's constant true.
 */
package com.raldano.client.mobile.ui.authenticate.register.partone;

import app.navigation.RegisterPartOneKeys;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class RegisterPartOneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RegisterPartOneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // No instance is made here; create returns whatever RegisterPartOneKeys.factory holds at the
    // time of the call.
    return RegisterPartOneKeys.factory;
  }

  public static boolean provide() {
    return RegisterPartOneViewModel_HiltModules.KeyModule.provide();
  }
}
