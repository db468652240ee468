/*
 * Dagger Factory for DaysOffCachedDataServiceImpl, which takes no constructor arguments. get()
 * forwards to newInstance, giving a fresh service on each call, and create() returns the single
 * factory held in InstanceHolder.
 */
package com.raldano.client.mobile.datasource.services.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DaysOffCachedDataServiceImpl_Factory implements Factory<DaysOffCachedDataServiceImpl> {
  @Override
  public DaysOffCachedDataServiceImpl get() {
    return newInstance();
  }

  public static DaysOffCachedDataServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DaysOffCachedDataServiceImpl newInstance() {
    return new DaysOffCachedDataServiceImpl();
  }

  /**
   * Class initialization runs once per class loader, so INSTANCE is created at most once there.
   */
  private static final class InstanceHolder {
    static final DaysOffCachedDataServiceImpl_Factory INSTANCE = new DaysOffCachedDataServiceImpl_Factory();
  }
}
