/*
 * Dagger Factory for C2CDispatchStateCacheServiceImpl that needs no providers and so holds no
 * fields. get() routes through newInstance to the no-argument constructor and returns a new
 * service on every call.
 */
package com.raldano.client.mobile.datasource.services.cache.c2c;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class C2CDispatchStateCacheServiceImpl_Factory implements Factory<C2CDispatchStateCacheServiceImpl> {
  @Override
  public C2CDispatchStateCacheServiceImpl get() {
    return newInstance();
  }

  public static C2CDispatchStateCacheServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static C2CDispatchStateCacheServiceImpl newInstance() {
    return new C2CDispatchStateCacheServiceImpl();
  }

  /**
   * The JVM initializes this holder class once, and that produces the single factory that create()
   * returns.
   */
  private static final class InstanceHolder {
    static final C2CDispatchStateCacheServiceImpl_Factory INSTANCE = new C2CDispatchStateCacheServiceImpl_Factory();
  }
}
