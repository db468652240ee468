/*
 * Exposes the GeneralTermsViewModel key string as a Dagger Factory. It delegates to
 * KeyModule.provide and throws if that method returns null.
 */
package com.raldano.client.mobile.ui.terms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class GeneralTermsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GeneralTermsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one instance is shared; the holder class creates it on first
    // access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GeneralTermsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GeneralTermsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GeneralTermsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
