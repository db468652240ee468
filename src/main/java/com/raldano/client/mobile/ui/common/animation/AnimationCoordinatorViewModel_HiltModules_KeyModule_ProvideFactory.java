/*
 * Exposes the view-model key string from AnimationCoordinatorViewModel_HiltModules.KeyModule as a
 * factory. Both get and provide forward to the module's static method, and create returns a shared
 * instance from KeyModuleProvideFactoryHolder.
 */
package com.raldano.client.mobile.ui.common.animation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import animationfactories.KeyModuleProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AnimationCoordinatorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AnimationCoordinatorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return KeyModuleProvideFactoryHolder.INSTANCE;
  }

  public static String provide() {
    // If the module method returned null, checkNotNullFromProvides would throw instead of letting
    // null reach the key set.
    return Preconditions.checkNotNullFromProvides(AnimationCoordinatorViewModel_HiltModules.KeyModule.provide());
  }
}
