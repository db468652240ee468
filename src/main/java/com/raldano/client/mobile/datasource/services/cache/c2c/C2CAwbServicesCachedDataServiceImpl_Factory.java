/*
 * Provides C2CAwbServicesCachedDataServiceImpl objects with no dependencies. create() returns one
 * shared factory held in a nested class, and each get() on it constructs a new service through
 * newInstance().
 */
package com.raldano.client.mobile.datasource.services.cache.c2c;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class C2CAwbServicesCachedDataServiceImpl_Factory implements Factory<C2CAwbServicesCachedDataServiceImpl> {
    @Override
    public C2CAwbServicesCachedDataServiceImpl get() {
        return newInstance();
    }

    // This returns the object stored in InstanceHolder.instance rather than
    // constructing a factory.
    public static C2CAwbServicesCachedDataServiceImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static C2CAwbServicesCachedDataServiceImpl newInstance() {
        return new C2CAwbServicesCachedDataServiceImpl();
    }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first touched, which the JVM does once, so the factory is
     * created lazily on the first create() call.
     */
    static final C2CAwbServicesCachedDataServiceImpl_Factory INSTANCE = new C2CAwbServicesCachedDataServiceImpl_Factory();
  }
}
