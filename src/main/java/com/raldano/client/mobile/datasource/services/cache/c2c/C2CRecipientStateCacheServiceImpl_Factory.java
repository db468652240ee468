/*
 * Dagger Factory for C2CRecipientStateCacheServiceImpl, a service built with no arguments. get()
 * calls newInstance, so the factory itself keeps and shares no service instance.
 */
package com.raldano.client.mobile.datasource.services.cache.c2c;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class C2CRecipientStateCacheServiceImpl_Factory implements Factory<C2CRecipientStateCacheServiceImpl> {
  @Override
  public C2CRecipientStateCacheServiceImpl get() {
    return newInstance();
  }

  public static C2CRecipientStateCacheServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static C2CRecipientStateCacheServiceImpl newInstance() {
    return new C2CRecipientStateCacheServiceImpl();
  }

  /**
   * Lazily creates the one factory on first access, and create() then returns it on every call.
   */
  private static final class InstanceHolder {
    static final C2CRecipientStateCacheServiceImpl_Factory INSTANCE = new C2CRecipientStateCacheServiceImpl_Factory();
  }
}
