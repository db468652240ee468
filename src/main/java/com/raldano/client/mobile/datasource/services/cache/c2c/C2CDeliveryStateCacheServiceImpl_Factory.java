/*
 * Dagger Factory that produces C2CDeliveryStateCacheServiceImpl without inputs. Each get() call
 * and each newInstance call constructs a separate service.
 */
package com.raldano.client.mobile.datasource.services.cache.c2c;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class C2CDeliveryStateCacheServiceImpl_Factory implements Factory<C2CDeliveryStateCacheServiceImpl> {
  @Override
  public C2CDeliveryStateCacheServiceImpl get() {
    return newInstance();
  }

  public static C2CDeliveryStateCacheServiceImpl_Factory create() {
    // No new factory is allocated here: every call returns the one held in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static C2CDeliveryStateCacheServiceImpl newInstance() {
    return new C2CDeliveryStateCacheServiceImpl();
  }

  /**
   * Its static field is initialized when the holder is first used, not when the outer factory
   * class loads.
   */
  private static final class InstanceHolder {
    static final C2CDeliveryStateCacheServiceImpl_Factory INSTANCE = new C2CDeliveryStateCacheServiceImpl_Factory();
  }
}
