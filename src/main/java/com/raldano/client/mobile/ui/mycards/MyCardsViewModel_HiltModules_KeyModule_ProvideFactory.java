/*
 * Exposes the MyCardsViewModel key string as a stateless Factory. create returns one shared
 * instance, built on first use of InstanceHolder, and get forwards to provide.
 */
package com.raldano.client.mobile.ui.mycards;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class MyCardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyCardsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of letting a null from KeyModule.provide reach the key set.
    return Preconditions.checkNotNullFromProvides(MyCardsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    static final MyCardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyCardsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
