/*
 * Creates ParcelRepositoryMapper objects for Dagger from a LocaleProviderService provider. create
 * wraps the provider, and each get() fetches the service and builds a new mapper through
 * newInstance. Because this class is a Factory, it can serve as the
 * Provider<ParcelRepositoryMapper> that ParcelRepositoryImpl_Factory takes.
 */
package com.raldano.client.mobile.datasource.repositories.parcel;

import com.raldano.client.mobile.tools.services.LocaleProviderService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, so mappers are not shared between requests through this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ParcelRepositoryMapper_Factory implements Factory<ParcelRepositoryMapper> {
  public final Provider<LocaleProviderService> localeProviderServiceProvider;

  public ParcelRepositoryMapper_Factory(
      Provider<LocaleProviderService> localeProviderServiceProvider) {
    this.localeProviderServiceProvider = localeProviderServiceProvider;
  }

  @Override
  public ParcelRepositoryMapper get() {
    return newInstance(localeProviderServiceProvider.get());
  }

  public static ParcelRepositoryMapper_Factory create(
      Provider<LocaleProviderService> localeProviderServiceProvider) {
    return new ParcelRepositoryMapper_Factory(localeProviderServiceProvider);
  }

  public static ParcelRepositoryMapper newInstance(
      LocaleProviderService localeProviderService) {
    return new ParcelRepositoryMapper(localeProviderService);
  }
}
