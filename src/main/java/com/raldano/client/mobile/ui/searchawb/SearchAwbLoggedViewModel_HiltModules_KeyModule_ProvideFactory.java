/*
 * Exposes KeyModule.provide as a factory of the view model's key string, checking that it is
 * non-null. A nested holder keeps one factory instance, which create returns.
 */
package com.raldano.client.mobile.ui.searchawb;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class SearchAwbLoggedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    public static SearchAwbLoggedViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Touching InstanceHolder here is what first creates the single factory.
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // Throws if the provides method yields null, so the key passed on is never null.
        return Preconditions.checkNotNullFromProvides(SearchAwbLoggedViewModel_HiltModules.KeyModule.provide());
    }

    @Override
    public String get() {
        return provide();
    }

  /**
   * The JVM initialises this class once, on first access, so every create call returns the same
   * factory.
   */
  private static final class InstanceHolder {
    static final SearchAwbLoggedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchAwbLoggedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
