/*
 * Builds LocalizedResourceServiceImpl for Dagger from three dependencies: the application Context,
 * a map from Language to Resources, and the LanguageProviderService. The providers are captured at
 * construction and queried only when get runs, so all three are looked up for each instance built.
 * create takes typed providers and passes them on to the raw-typed constructor.
 */
package com.raldano.client.mobile.tools.services;

import android.content.Context;
import android.content.res.Resources;

import com.raldano.client.mobile.ui.settings.language.Language;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LocalizedResourceServiceImpl_Factory implements Factory<LocalizedResourceServiceImpl> {
  public final Provider contextProvider;

  /**
   * Expected to yield a Map keyed by Language with Resources values; get casts it to a raw Map, so
   * the element types are not checked at this point.
   */
  public final Provider languageResourcesMapProvider;

  public final Provider languageProviderServiceProvider;

  public LocalizedResourceServiceImpl_Factory(Provider contextProvider,
      Provider languageResourcesMapProvider,
      Provider languageProviderServiceProvider) {
    this.contextProvider = contextProvider;
    this.languageResourcesMapProvider = languageResourcesMapProvider;
    this.languageProviderServiceProvider = languageProviderServiceProvider;
  }

  @Override
  public LocalizedResourceServiceImpl get() {
    // Arguments are resolved in the constructor's order: context, then the map, then the language
    // service.
    return newInstance((Context) contextProvider.get(), (Map) languageResourcesMapProvider.get(), (LanguageProviderService) languageProviderServiceProvider.get());
  }

  public static LocalizedResourceServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<Map<Language, Resources>> languageResourcesMapProvider,
      Provider<LanguageProviderService> languageProviderServiceProvider) {
    return new LocalizedResourceServiceImpl_Factory(contextProvider, languageResourcesMapProvider, languageProviderServiceProvider);
  }

  public static LocalizedResourceServiceImpl newInstance(Context context,
      Map<Language, Resources> languageResourcesMap,
      LanguageProviderService languageProviderService) {
    return new LocalizedResourceServiceImpl(context, languageResourcesMap, languageProviderService);
  }
}
