/*
 * Builds GeolocationCachedDataServiceImpl with its no-argument constructor. Because the factory
 * keeps no fields, one factory object is enough for all callers, yet each get() call returns a
 * newly constructed service.
 */
package com.raldano.client.mobile.datasource.services.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory with no dependencies. create() always returns the shared INSTANCE from
 * InstanceHolder, never a new factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeolocationCachedDataServiceImpl_Factory implements Factory<GeolocationCachedDataServiceImpl> {
  @Override
  public GeolocationCachedDataServiceImpl get() {
    return newInstance();
  }

  public static GeolocationCachedDataServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GeolocationCachedDataServiceImpl newInstance() {
    return new GeolocationCachedDataServiceImpl();
  }

  /**
   * The JVM loads and initializes this holder lazily, on the first read of INSTANCE, and does so
   * once, even when create() is called concurrently.
   */
  private static final class InstanceHolder {
    static final GeolocationCachedDataServiceImpl_Factory INSTANCE = new GeolocationCachedDataServiceImpl_Factory();
  }
}
