/*
 * Supplies the constant true that KeyModule contributes to the view model key set, by delegating
 * to KeyModule.provide. One shared instance serves every caller.
 */
package com.raldano.client.mobile.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainTabsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Autoboxing the primitive true yields the cached Boolean.TRUE object, so no allocation happens
  // per call.
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the same instance on every call. The holder class is initialized only on first use, so
  // the instance is created lazily, and class initialization makes that thread-safe.
  public static MainTabsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MainTabsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MainTabsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainTabsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
