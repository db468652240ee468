/*
 * Dagger factory for the key-set entry: get and provide both delegate to KeyModule.provide, so
 * every call yields true, and create returns the instance held in ProviderHolder.provider.
 */
package com.raldano.client.mobile.ui.technicalissue;

import app.di.providers.ProviderHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TechnicalIssueViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TechnicalIssueViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ProviderHolder.provider;
  }

  public static boolean provide() {
    return TechnicalIssueViewModel_HiltModules.KeyModule.provide();
  }
}
