/*
 * Wraps KeyModule.provide as a Factory of String. Both get and the static provide return the
 * ViewModel's class name after a not-null check for @Provides results. The static create returns
 * the instance held in ProvideFactoryHolder.INSTANCE instead of building a new one.
 */
package com.raldano.client.mobile.ui.myeasyboxes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import holders.ProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MyEasyboxesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyEasyboxesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ProvideFactoryHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyEasyboxesViewModel_HiltModules.KeyModule.provide());
  }
}
