/*
 * Builds DebugDetectionServiceImpl objects for Dagger from a single provider of the application
 * Context. Each get() resolves the Context and constructs a new service from it.
 */
package com.raldano.client.mobile.datasource.services.threatdetectionservice.debugdetectionservice;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier requires the application-context binding. Empty scope metadata means nothing is
 * cached.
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
public final class DebugDetectionServiceImpl_Factory implements Factory<DebugDetectionServiceImpl> {
  public final Provider<Context> contextProvider;

  public DebugDetectionServiceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DebugDetectionServiceImpl get() {
    // Asks the provider again on every call, so whatever scoping the Context binding has decides
    // whether the same Context comes back.
    return newInstance(contextProvider.get());
  }

  public static DebugDetectionServiceImpl_Factory create(Provider<Context> contextProvider) {
    return new DebugDetectionServiceImpl_Factory(contextProvider);
  }

  // Builds the service from a Context already in hand, without a provider.
  public static DebugDetectionServiceImpl newInstance(Context context) {
    return new DebugDetectionServiceImpl(context);
  }
}
