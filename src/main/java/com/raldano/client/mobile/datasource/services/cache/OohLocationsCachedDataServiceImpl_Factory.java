/*
 * Builds OohLocationsCachedDataServiceImpl with its no-argument constructor. Since the factory has
 * no fields it can be shared by all callers, and each get() call still yields a new service
 * object.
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
public final class OohLocationsCachedDataServiceImpl_Factory implements Factory<OohLocationsCachedDataServiceImpl> {
  @Override
  public OohLocationsCachedDataServiceImpl get() {
    return newInstance();
  }

  public static OohLocationsCachedDataServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OohLocationsCachedDataServiceImpl newInstance() {
    return new OohLocationsCachedDataServiceImpl();
  }

  /**
   * Class initialization happens on the first read of INSTANCE, and the JVM guarantees it runs
   * once, so concurrent create() calls all see the same factory.
   */
  private static final class InstanceHolder {
    static final OohLocationsCachedDataServiceImpl_Factory INSTANCE = new OohLocationsCachedDataServiceImpl_Factory();
  }
}
