/*
 * Supplies GPSLocationProviderServiceImpl objects to Dagger from a stored Context provider. Each
 * get() resolves a Context and builds a new service through newInstance().
 */
package com.raldano.client.mobile.datasource.services.locationprovider;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GPSLocationProviderServiceImpl_Factory implements Factory<GPSLocationProviderServiceImpl> {
  public final Provider<Context> contextProvider;

  public GPSLocationProviderServiceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GPSLocationProviderServiceImpl get() {
    // The provider is consulted on every call, so each service gets whatever Context the provider
    // returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static GPSLocationProviderServiceImpl_Factory create(Provider<Context> contextProvider) {
    return new GPSLocationProviderServiceImpl_Factory(contextProvider);
  }

  public static GPSLocationProviderServiceImpl newInstance(Context context) {
    return new GPSLocationProviderServiceImpl(context);
  }
}
