/*
 * Builds FormatPriceServiceImpl objects for Dagger from an application Context and a locale
 * provider. The providers are kept from construction, and each get() resolves both and passes them
 * to the service constructor, so callers receive a new service every time.
 */
package com.raldano.client.mobile.datasource.services.price;

import android.content.Context;

import com.raldano.client.mobile.tools.services.LocaleProviderService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata means no caching at this level. The qualifier ties the Context to the
 * application-context binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FormatPriceServiceImpl_Factory implements Factory<FormatPriceServiceImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<LocaleProviderService> localeProviderServiceProvider;

  public FormatPriceServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider) {
    this.contextProvider = contextProvider;
    this.localeProviderServiceProvider = localeProviderServiceProvider;
  }

  @Override
  public FormatPriceServiceImpl get() {
    // The Context is resolved first, then the locale provider. Both are fetched again on each
    // call.
    return newInstance(contextProvider.get(), localeProviderServiceProvider.get());
  }

  public static FormatPriceServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider) {
    return new FormatPriceServiceImpl_Factory(contextProvider, localeProviderServiceProvider);
  }

  // Builds the service directly from already resolved dependencies, skipping the providers.
  public static FormatPriceServiceImpl newInstance(Context context,
      LocaleProviderService localeProviderService) {
    return new FormatPriceServiceImpl(context, localeProviderService);
  }
}
