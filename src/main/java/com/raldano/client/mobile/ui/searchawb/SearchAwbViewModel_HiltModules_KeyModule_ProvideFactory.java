/*
 * Serves the key-set entry for SearchAwbViewModel as a Boolean, delegating to KeyModule.provide,
 * which always yields true. create hands out one shared instance held in a nested class.
 */
package com.raldano.client.mobile.ui.searchawb;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SearchAwbViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchAwbViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchAwbViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded only on the first create call, so the instance is built lazily and
   * once, with JVM class initialization making that step thread-safe.
   */
  private static final class InstanceHolder {
    static final SearchAwbViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchAwbViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
