/*
 * Builds ShareMessageServiceImpl objects for Dagger from a localized-resource service and a locale
 * provider. The two providers are held from construction. On each get() both are resolved,
 * resource service first, and passed positionally to the service constructor, giving a new service
 * per call.
 */
package com.raldano.client.mobile.datasource.services.sharemessage;

import com.raldano.client.mobile.tools.services.LocaleProviderService;
import com.raldano.client.mobile.tools.services.LocalizedResourceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Neither dependency carries a qualifier, so each is bound by its type alone. The empty scope
 * metadata means the factory keeps no instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShareMessageServiceImpl_Factory implements Factory<ShareMessageServiceImpl> {
  public final Provider<LocalizedResourceService> localizedResourceServiceProvider;

  public final Provider<LocaleProviderService> localeProviderServiceProvider;

  public ShareMessageServiceImpl_Factory(
      Provider<LocalizedResourceService> localizedResourceServiceProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider) {
    this.localizedResourceServiceProvider = localizedResourceServiceProvider;
    this.localeProviderServiceProvider = localeProviderServiceProvider;
  }

  @Override
  public ShareMessageServiceImpl get() {
    // The resource service is fetched before the locale provider because arguments are evaluated
    // left to right.
    return newInstance(localizedResourceServiceProvider.get(), localeProviderServiceProvider.get());
  }

  // Equivalent to the constructor. The argument order matters, as both providers are forwarded by
  // position.
  public static ShareMessageServiceImpl_Factory create(
      Provider<LocalizedResourceService> localizedResourceServiceProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider) {
    return new ShareMessageServiceImpl_Factory(localizedResourceServiceProvider, localeProviderServiceProvider);
  }

  // Skips the providers and builds the service from two already resolved dependencies.
  public static ShareMessageServiceImpl newInstance(
      LocalizedResourceService localizedResourceService,
      LocaleProviderService localeProviderService) {
    return new ShareMessageServiceImpl(localizedResourceService, localeProviderService);
  }
}
