/*
 * Builds ThreatsDetectionServiceImpl objects for Dagger from a root-detection service and a
 * debug-detection service. The providers are stored once. Each get() resolves the root detector,
 * then the debug detector, and constructs a new combined service from them.
 */
package com.raldano.client.mobile.datasource.services.threatdetectionservice;

import com.raldano.client.mobile.datasource.services.threatdetectionservice.debugdetectionservice.DebugDetectionService;
import com.raldano.client.mobile.datasource.services.threatdetectionservice.rootdetectionservice.RootDetectionService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Both dependencies are unqualified and the factory holds no scoped instance.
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
public final class ThreatsDetectionServiceImpl_Factory implements Factory<ThreatsDetectionServiceImpl> {
  public final Provider<RootDetectionService> rootDetectionServiceProvider;

  public final Provider<DebugDetectionService> debugDetectionServiceProvider;

  public ThreatsDetectionServiceImpl_Factory(
      Provider<RootDetectionService> rootDetectionServiceProvider,
      Provider<DebugDetectionService> debugDetectionServiceProvider) {
    this.rootDetectionServiceProvider = rootDetectionServiceProvider;
    this.debugDetectionServiceProvider = debugDetectionServiceProvider;
  }

  @Override
  public ThreatsDetectionServiceImpl get() {
    // The root detector is resolved first. If its provider throws, the debug detector is never
    // requested. Each call returns a new service.
    return newInstance(rootDetectionServiceProvider.get(), debugDetectionServiceProvider.get());
  }

  // Same effect as the constructor, with the providers passed through by position.
  public static ThreatsDetectionServiceImpl_Factory create(
      Provider<RootDetectionService> rootDetectionServiceProvider,
      Provider<DebugDetectionService> debugDetectionServiceProvider) {
    return new ThreatsDetectionServiceImpl_Factory(rootDetectionServiceProvider, debugDetectionServiceProvider);
  }

  // Builds the service from two detectors that have already been created.
  public static ThreatsDetectionServiceImpl newInstance(
      RootDetectionService rootDetectionService, DebugDetectionService debugDetectionService) {
    return new ThreatsDetectionServiceImpl(rootDetectionService, debugDetectionService);
  }
}
