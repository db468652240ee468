/*
 * Builds LockersByCityCachedDataServiceImpl through its no-argument constructor. The factory
 * carries no state and is shared through the holder, while each get() creates a separate service
 * through newInstance().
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
public final class LockersByCityCachedDataServiceImpl_Factory implements Factory<LockersByCityCachedDataServiceImpl> {
  @Override
  public LockersByCityCachedDataServiceImpl get() {
    return newInstance();
  }

  public static LockersByCityCachedDataServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LockersByCityCachedDataServiceImpl newInstance() {
    return new LockersByCityCachedDataServiceImpl();
  }

  /**
   * This class is initialized on the first access to INSTANCE, and the JVM runs that
   * initialization once, even when several threads call create() together.
   */
  private static final class InstanceHolder {
    static final LockersByCityCachedDataServiceImpl_Factory INSTANCE = new LockersByCityCachedDataServiceImpl_Factory();
  }
}
