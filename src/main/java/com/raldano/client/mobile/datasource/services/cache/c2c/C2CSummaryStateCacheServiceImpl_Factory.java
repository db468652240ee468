/*
 * Dagger Factory for C2CSummaryStateCacheServiceImpl. The service constructor takes no arguments,
 * so get() calls newInstance directly and yields a new object each time.
 */
package com.raldano.client.mobile.datasource.services.cache.c2c;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class C2CSummaryStateCacheServiceImpl_Factory implements Factory<C2CSummaryStateCacheServiceImpl> {
  @Override
  public C2CSummaryStateCacheServiceImpl get() {
    return newInstance();
  }

  public static C2CSummaryStateCacheServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static C2CSummaryStateCacheServiceImpl newInstance() {
    return new C2CSummaryStateCacheServiceImpl();
  }

  /**
   * Holds the only factory instance that create() hands out, initialized once by the JVM on first
   * use.
   */
  private static final class InstanceHolder {
    static final C2CSummaryStateCacheServiceImpl_Factory INSTANCE = new C2CSummaryStateCacheServiceImpl_Factory();
  }
}
