/*
 * Builds ParcelCachedDataServiceImpl using its no-argument constructor. The stateless factory is
 * shared through the holder, and every get() constructs a separate service through newInstance().
 */
package com.raldano.client.mobile.datasource.services.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory with no dependencies. create() returns the shared INSTANCE from
 * InstanceHolder rather than a new factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ParcelCachedDataServiceImpl_Factory implements Factory<ParcelCachedDataServiceImpl> {
  @Override
  public ParcelCachedDataServiceImpl get() {
    return newInstance();
  }

  public static ParcelCachedDataServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParcelCachedDataServiceImpl newInstance() {
    return new ParcelCachedDataServiceImpl();
  }

  /**
   * The JVM initializes this holder once, when INSTANCE is first accessed, and that holds even
   * when create() runs from several threads.
   */
  private static final class InstanceHolder {
    static final ParcelCachedDataServiceImpl_Factory INSTANCE = new ParcelCachedDataServiceImpl_Factory();
  }
}
