/*
 * Dagger Factory for C2CSenderStateCacheServiceImpl with no dependencies. get() delegates to
 * newInstance and builds a new service per call, while create() returns one reused factory.
 */
package com.raldano.client.mobile.datasource.services.cache.c2c;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class C2CSenderStateCacheServiceImpl_Factory implements Factory<C2CSenderStateCacheServiceImpl> {
  @Override
  public C2CSenderStateCacheServiceImpl get() {
    return newInstance();
  }

  public static C2CSenderStateCacheServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static C2CSenderStateCacheServiceImpl newInstance() {
    return new C2CSenderStateCacheServiceImpl();
  }

  /**
   * The holder loads only when create() first reads INSTANCE, so the factory is not built until it
   * is needed.
   */
  private static final class InstanceHolder {
    static final C2CSenderStateCacheServiceImpl_Factory INSTANCE = new C2CSenderStateCacheServiceImpl_Factory();
  }
}
