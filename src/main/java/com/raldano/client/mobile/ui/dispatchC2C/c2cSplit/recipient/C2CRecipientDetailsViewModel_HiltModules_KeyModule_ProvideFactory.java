/*
 * Supplies the recipient view model's key string through a stateless factory. get() and provide()
 * both return KeyModule.provide() after a non-null check that fails if the module returns null.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.recipient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class C2CRecipientDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static C2CRecipientDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every create() call returns one shared instance. It is held in a nested class, so it is
    // built on first use, and class loading makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(C2CRecipientDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final C2CRecipientDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new C2CRecipientDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
