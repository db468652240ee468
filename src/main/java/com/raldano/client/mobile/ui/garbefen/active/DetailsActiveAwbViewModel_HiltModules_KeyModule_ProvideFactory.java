/*
 * Exposes KeyModule's constant true as a Factory<Boolean>; get() and provide() both end in
 * KeyModule.provide(), so every call yields true.
 */
package com.raldano.client.mobile.ui.garbefen.active;

import app.garbefen.DetailsActiveAwbFactoryHolder;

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
        "KotlinInternalInJava",
        "cast"
})
public final class DetailsActiveAwbViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the shared instance in DetailsActiveAwbFactoryHolder.FACTORY rather than allocating a
  // new factory; one instance is enough because this class has no fields.
  public static DetailsActiveAwbViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return DetailsActiveAwbFactoryHolder.FACTORY;
  }

  public static boolean provide() {
    return DetailsActiveAwbViewModel_HiltModules.KeyModule.provide();
  }
}
