/*
 * Dagger Factory for C2CBillingStateCacheServiceImpl. The service has no dependencies, so get()
 * simply calls newInstance, which invokes the no-argument constructor and returns a new object
 * each time.
 */
package com.raldano.client.mobile.datasource.services.cache.c2c;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class C2CBillingStateCacheServiceImpl_Factory implements Factory<C2CBillingStateCacheServiceImpl> {
  @Override
  public C2CBillingStateCacheServiceImpl get() {
    return newInstance();
  }

  public static C2CBillingStateCacheServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static C2CBillingStateCacheServiceImpl newInstance() {
    return new C2CBillingStateCacheServiceImpl();
  }

  /**
   * This class loads on the first create() call, and every later create() reuses its INSTANCE.
   */
  private static final class InstanceHolder {
    static final C2CBillingStateCacheServiceImpl_Factory INSTANCE = new C2CBillingStateCacheServiceImpl_Factory();
  }
}
