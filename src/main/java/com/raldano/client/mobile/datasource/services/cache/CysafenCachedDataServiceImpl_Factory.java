/*
 * Dagger Factory for CysafenCachedDataServiceImpl with no dependencies. create() returns one
 * shared factory, while get() and newInstance call the no-argument constructor.
 */
package com.raldano.client.mobile.datasource.services.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * With no fields to hold an instance, each get() returns a distinct CysafenCachedDataServiceImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CysafenCachedDataServiceImpl_Factory implements Factory<CysafenCachedDataServiceImpl> {
  @Override
  public CysafenCachedDataServiceImpl get() {
    return newInstance();
  }

  public static CysafenCachedDataServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CysafenCachedDataServiceImpl newInstance() {
    return new CysafenCachedDataServiceImpl();
  }

  /**
   * Keeping INSTANCE in a nested class delays building the factory until create() first touches
   * it, and the JVM runs that initializer once.
   */
  private static final class InstanceHolder {
    static final CysafenCachedDataServiceImpl_Factory INSTANCE = new CysafenCachedDataServiceImpl_Factory();
  }
}
