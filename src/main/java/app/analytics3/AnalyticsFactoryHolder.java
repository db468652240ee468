/*
 * Keeps a single AnalyticsEventDataCachedServiceImpl_Factory, created on class initialisation and
 * shared through a static final field.
 */
package app.analytics3;

import com.raldano.client.mobile.datasource.services.cache.analytics.AnalyticsEventDataCachedServiceImpl_Factory;

public abstract class AnalyticsFactoryHolder {
    public static final AnalyticsEventDataCachedServiceImpl_Factory factory = new AnalyticsEventDataCachedServiceImpl_Factory();
}
