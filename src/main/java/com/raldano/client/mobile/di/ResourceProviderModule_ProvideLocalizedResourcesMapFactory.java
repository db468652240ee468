/*
 * Supplies a map from Language to Resources by passing a Context to the module's
 * provideLocalizedResourcesMap and rejecting a null map.
 */
package com.raldano.client.mobile.di;

import android.content.Context;
import android.content.res.Resources;

import com.raldano.client.mobile.ui.settings.language.Language;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

/**
 * Singleton-scoped, and the Context parameter carries the ApplicationContext qualifier, so the map
 * is built from the application context rather than an Activity.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ResourceProviderModule_ProvideLocalizedResourcesMapFactory implements Factory<Map<Language, Resources>> {
  /**
   * The only dependency; there is no module field, because the module is reached through its
   * static INSTANCE.
   */
  public final Provider<Context> contextProvider;

  public ResourceProviderModule_ProvideLocalizedResourcesMapFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Map<Language, Resources> get() {
    return provideLocalizedResourcesMap(contextProvider.get());
  }

  public static ResourceProviderModule_ProvideLocalizedResourcesMapFactory create(
      Provider<Context> contextProvider) {
    return new ResourceProviderModule_ProvideLocalizedResourcesMapFactory(contextProvider);
  }

  public static Map<Language, Resources> provideLocalizedResourcesMap(Context context) {
    // ResourceProviderModule.INSTANCE is a shared static, so create takes no module argument; the
    // null check throws a NullPointerException if the map is null.
    return Preconditions.checkNotNullFromProvides(ResourceProviderModule.INSTANCE.provideLocalizedResourcesMap(context));
  }
}
