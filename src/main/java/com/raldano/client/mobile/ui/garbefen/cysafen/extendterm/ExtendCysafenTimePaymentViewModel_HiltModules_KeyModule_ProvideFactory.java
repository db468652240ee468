/*
 * Dagger factory that supplies KeyModule's view model key string. get and provide both delegate to
 * KeyModule.provide.
 */
package com.raldano.client.mobile.ui.garbefen.cysafen.extendterm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import holders.ExtendEasyboxTimePaymentInstanceHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ExtendCysafenTimePaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExtendCysafenTimePaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared factory held in ExtendEasyboxTimePaymentInstanceHolder.INSTANCE instead
    // of a new one, since the factory keeps no state.
    return ExtendEasyboxTimePaymentInstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, so a null key never
    // enters the key set.
    return Preconditions.checkNotNullFromProvides(ExtendCysafenTimePaymentViewModel_HiltModules.KeyModule.provide());
  }
}
