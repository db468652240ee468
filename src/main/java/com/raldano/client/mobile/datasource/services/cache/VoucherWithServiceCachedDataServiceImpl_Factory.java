/*
 * Builds VoucherWithServiceCachedDataServiceImpl with its no-argument constructor. The factory has
 * no fields and is shared by all callers, yet each get() call creates a new service through
 * newInstance().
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
public final class VoucherWithServiceCachedDataServiceImpl_Factory implements Factory<VoucherWithServiceCachedDataServiceImpl> {
  @Override
  public VoucherWithServiceCachedDataServiceImpl get() {
    return newInstance();
  }

  public static VoucherWithServiceCachedDataServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoucherWithServiceCachedDataServiceImpl newInstance() {
    return new VoucherWithServiceCachedDataServiceImpl();
  }

  /**
   * The JVM defers initializing this class until INSTANCE is first read and performs that
   * initialization once, even when create() is called from several threads.
   */
  private static final class InstanceHolder {
    static final VoucherWithServiceCachedDataServiceImpl_Factory INSTANCE = new VoucherWithServiceCachedDataServiceImpl_Factory();
  }
}
