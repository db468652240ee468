/*
 * Dagger factory for BrowserViewModel's KeySet-qualified boolean entry. get() and provide()
 * delegate to KeyModule.provide() and so return true.
 */
package com.raldano.client.mobile.ui.c2c.common.browser;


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
    // Returns the shared PROVIDE_FACTORY held by InstanceHolder, so no new factory is built.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BrowserViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when create() first touches this holder class, and JVM class initialization
   * runs that creation once, even across threads.
   */
  private static final class InstanceHolder {
    static final BrowserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrowserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
