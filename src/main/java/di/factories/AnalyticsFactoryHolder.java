/*
 * Holds one shared AnalyticsEventHandlerServiceImpl_Factory instance, created once when the class
 * initializes.
 */
package di.factories;

import com.raldano.client.mobile.datasource.services.analytics.AnalyticsEventHandlerServiceImpl_Factory;

public abstract class AnalyticsFactoryHolder {
    public static final AnalyticsEventHandlerServiceImpl_Factory factory = new AnalyticsEventHandlerServiceImpl_Factory();
}
