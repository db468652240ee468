/*
 * Provides C2CPayloadCachedDataServiceImpl objects for Dagger. get() delegates to newInstance(),
 * so every call yields a new service, and create() returns the factory kept in
 * C2CPayloadCacheFactoryHolder.instance.
 */
package com.raldano.client.mobile.datasource.services.cache.c2c;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.c2c.C2CPayloadCacheFactoryHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class C2CPayloadCachedDataServiceImpl_Factory implements Factory<C2CPayloadCachedDataServiceImpl> {
    @Override
    public C2CPayloadCachedDataServiceImpl get() {
        return newInstance();
    }

    public static C2CPayloadCachedDataServiceImpl_Factory create() {
        // Returns that field as it is; no factory is constructed in this method.
        return C2CPayloadCacheFactoryHolder.instance;
    }

    public static C2CPayloadCachedDataServiceImpl newInstance() {
        return new C2CPayloadCachedDataServiceImpl();
    }
}
