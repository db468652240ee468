/*
 * Supplies the key-set string from KeyModule to Dagger: get and provide both return
 * KeyModule.provide after a non-null check, and create returns the shared
 * ProvideFactoryHolder.INSTANCE instead of building a new factory.
 */
package com.raldano.client.mobile.ui.postponedelivery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import instanceholders.ProvideFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PostponeDeliveryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PostponeDeliveryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return ProvideFactoryHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide fails here instead of entering the set.
    return Preconditions.checkNotNullFromProvides(PostponeDeliveryViewModel_HiltModules.KeyModule.provide());
  }
}
