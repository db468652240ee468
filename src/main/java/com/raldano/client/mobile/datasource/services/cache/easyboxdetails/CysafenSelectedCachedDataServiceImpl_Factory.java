package com.raldano.client.mobile.datasource.services.cache.easyboxdetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No dependencies are needed, and each get() returns a separately constructed selected-cysafen
 * cache service.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CysafenSelectedCachedDataServiceImpl_Factory implements Factory<CysafenSelectedCachedDataServiceImpl> {
    @Override
    public CysafenSelectedCachedDataServiceImpl get() {
        return newInstance();
    }

    // The factory comes from InstanceHolder.instance. No new factory is created
    // per call.
    public static CysafenSelectedCachedDataServiceImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CysafenSelectedCachedDataServiceImpl newInstance() {
        return new CysafenSelectedCachedDataServiceImpl();
    }

  private static final class InstanceHolder {
    static final CysafenSelectedCachedDataServiceImpl_Factory INSTANCE = new CysafenSelectedCachedDataServiceImpl_Factory();
  }
}
