/*
 * Supplies the EasyboxesMapViewModel key string as a Factory. get delegates to provide, which
 * checks KeyModule.provide() with checkNotNullFromProvides. create returns the INSTANCE kept by
 * EasyboxesMapViewModelKeyFactoryHolder rather than building a new factory.
 */
package com.raldano.client.mobile.ui.easyboxesmap;

import easyboxholder.EasyboxesMapViewModelKeyFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EasyboxesMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EasyboxesMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return EasyboxesMapViewModelKeyFactoryHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EasyboxesMapViewModel_HiltModules.KeyModule.provide());
  }
}
