/*
 * Dagger factory for KeyModule's view model key string. get and provide both return
 * KeyModule.provide's value.
 */
package com.raldano.client.mobile.ui.garbefen.cysafen.extendterm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import holders.ExtendEasyboxTimeInstanceHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ExtendCysafenTimeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExtendCysafenTimeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out the single stateless factory kept in ExtendEasyboxTimeInstanceHolder.INSTANCE
    // rather than allocating a new one.
    return ExtendEasyboxTimeInstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provides method returned null, keeping null out of the key set.
    return Preconditions.checkNotNullFromProvides(ExtendCysafenTimeViewModel_HiltModules.KeyModule.provide());
  }
}
