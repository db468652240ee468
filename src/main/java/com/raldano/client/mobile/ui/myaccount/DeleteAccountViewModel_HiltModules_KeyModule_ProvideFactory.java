package com.raldano.client.mobile.ui.myaccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import myaccountfactories.DeleteAccountKeyFactoryHolder;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the instance held by DeleteAccountKeyFactoryHolder instead of building a new one.
    // The factory holds no state.
    return DeleteAccountKeyFactoryHolder.INSTANCE;
  }

  public static String provide() {
    // A null key from KeyModule.provide() raises an exception here instead of entering the set.
    return Preconditions.checkNotNullFromProvides(DeleteAccountViewModel_HiltModules.KeyModule.provide());
  }
}
