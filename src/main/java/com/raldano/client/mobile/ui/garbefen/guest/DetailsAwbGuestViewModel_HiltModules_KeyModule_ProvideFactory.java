/*
 * Supplies the DetailsAwbGuestViewModel key string to the HiltViewModelMap key set by calling
 * KeyModule.provide through a null check that throws on null.
 */
package com.raldano.client.mobile.ui.garbefen.guest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class DetailsAwbGuestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

    @Override
    public String get() {
        return provide();
    }

    public static DetailsAwbGuestViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(DetailsAwbGuestViewModel_HiltModules.KeyModule.provide());
    }

  // The JVM creates INSTANCE when this holder class is first used, which happens on the first
  // create call. Class initialization makes this thread-safe without any locking, and every later
  // create call returns the same factory.
  private static final class InstanceHolder {
    static final DetailsAwbGuestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailsAwbGuestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
