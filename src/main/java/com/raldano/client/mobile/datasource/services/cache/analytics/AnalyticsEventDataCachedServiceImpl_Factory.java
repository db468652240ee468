/*
 * Supplies AnalyticsEventDataCachedServiceImpl objects to Dagger. get() builds a fresh instance
 * that needs no dependencies, while create() hands back the factory stored in
 * AnalyticsFactoryHolder.factory.
 */
package com.raldano.client.mobile.datasource.services.cache.analytics;

import app.analytics3.AnalyticsFactoryHolder;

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
public final class AnalyticsEventDataCachedServiceImpl_Factory implements Factory<AnalyticsEventDataCachedServiceImpl> {
    @Override
    public AnalyticsEventDataCachedServiceImpl get() {
        return newInstance();
    }

    public static AnalyticsEventDataCachedServiceImpl_Factory create() {
        // No factory is built here; callers get whatever object that holder field references.
        return AnalyticsFactoryHolder.factory;
    }

    public static AnalyticsEventDataCachedServiceImpl newInstance() {
        return new AnalyticsEventDataCachedServiceImpl();
    }
}
