/*
 * Dagger Factory for C2cLogisticsCachedDataServiceImpl, whose construction needs no providers.
 * newInstance runs the no-argument constructor, and get() calls it so that each request gets a
 * distinct service.
 */
package com.raldano.client.mobile.datasource.services.cache.c2c;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class C2cLogisticsCachedDataServiceImpl_Factory implements Factory<C2cLogisticsCachedDataServiceImpl> {
  @Override
  public C2cLogisticsCachedDataServiceImpl get() {
    return newInstance();
  }

  public static C2cLogisticsCachedDataServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static C2cLogisticsCachedDataServiceImpl newInstance() {
    return new C2cLogisticsCachedDataServiceImpl();
  }

  /**
   * This nested holder sets up its INSTANCE once, the first time create() reads it, and returns it
   * unchanged afterwards.
   */
  private static final class InstanceHolder {
    static final C2cLogisticsCachedDataServiceImpl_Factory INSTANCE = new C2cLogisticsCachedDataServiceImpl_Factory();
  }
}
