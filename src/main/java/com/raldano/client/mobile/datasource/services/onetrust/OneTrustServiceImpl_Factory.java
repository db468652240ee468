/*
 * Builds the share-info service for the dependency graph. The service takes no dependencies, so
 * one shared factory object is enough, and each get() simply constructs a new service.
 */
package com.raldano.client.mobile.datasource.services.onetrust;

import android.content.Context;

import com.raldano.client.mobile.tools.services.LocaleProviderService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata means this factory caches nothing. The qualifier records that the Context
 * must be the application-context binding.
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
public final class OneTrustServiceImpl_Factory implements Factory<OneTrustServiceImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<LocaleProviderService> localeProviderServiceProvider;

  public OneTrustServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider) {
    this.contextProvider = contextProvider;
    this.localeProviderServiceProvider = localeProviderServiceProvider;
  }

  @Override
  public OneTrustServiceImpl get() {
    // Java evaluates arguments left to right, so the Context provider is queried before the locale
    // provider. Each call builds a new service.
    return newInstance(contextProvider.get(), localeProviderServiceProvider.get());
  }

  public static OneTrustServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider) {
    return new OneTrustServiceImpl_Factory(contextProvider, localeProviderServiceProvider);
  }

  // Builds the service from dependencies that have already been resolved, with no providers
  // involved.
  public static OneTrustServiceImpl newInstance(Context context,
      LocaleProviderService localeProviderService) {
    return new OneTrustServiceImpl(context, localeProviderService);
  }
}
