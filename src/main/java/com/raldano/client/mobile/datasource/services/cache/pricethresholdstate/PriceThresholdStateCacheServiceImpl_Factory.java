/*
 * Provides PriceThresholdStateCacheServiceImpl objects without dependencies. The factory is one
 * lazily created object in a nested holder class, and each get() builds a new service through
 * newInstance().
 */
package com.raldano.client.mobile.datasource.services.cache.pricethresholdstate;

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
public final class PriceThresholdStateCacheServiceImpl_Factory implements Factory<PriceThresholdStateCacheServiceImpl> {
    @Override
    public PriceThresholdStateCacheServiceImpl get() {
        // Nothing is cached per factory, so two get() calls yield two distinct services.
        return newInstance();
    }

    public static PriceThresholdStateCacheServiceImpl_Factory create() {
        // Returns the object held in InstanceHolder.instance, so repeated
        // calls share one factory.
        return InstanceHolder.INSTANCE;
    }

    public static PriceThresholdStateCacheServiceImpl newInstance() {
        return new PriceThresholdStateCacheServiceImpl();
    }

  private static final class InstanceHolder {
    /**
     * Initialized once, when InstanceHolder is first loaded by create().
     */
    static final PriceThresholdStateCacheServiceImpl_Factory INSTANCE = new PriceThresholdStateCacheServiceImpl_Factory();
  }
}
