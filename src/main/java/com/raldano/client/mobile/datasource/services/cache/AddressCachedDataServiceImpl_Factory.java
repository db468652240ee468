/*
 * Creates AddressCachedDataServiceImpl through its no-argument constructor. The factory holds no
 * state, so one factory object can serve every caller, while get() still builds a new service on
 * each call through newInstance().
 */
package com.raldano.client.mobile.datasource.services.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory with no dependencies. create() returns the single shared instance from
 * InstanceHolder instead of allocating a factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressCachedDataServiceImpl_Factory implements Factory<AddressCachedDataServiceImpl> {
  @Override
  public AddressCachedDataServiceImpl get() {
    return newInstance();
  }

  public static AddressCachedDataServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddressCachedDataServiceImpl newInstance() {
    return new AddressCachedDataServiceImpl();
  }

  /**
   * The JVM initializes this nested class only when INSTANCE is first read, and only once, even
   * when create() is called from several threads at the same time.
   */
  private static final class InstanceHolder {
    static final AddressCachedDataServiceImpl_Factory INSTANCE = new AddressCachedDataServiceImpl_Factory();
  }
}
