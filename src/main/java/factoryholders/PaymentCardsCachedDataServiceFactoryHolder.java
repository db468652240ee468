/*
 * Exposes a single factory instance through INSTANCE, built once at class initialization; the
 * class holds nothing else.
 */
package factoryholders;

import com.raldano.client.mobile.datasource.services.cache.PaymentCardsCachedDataServiceImpl_Factory;

public abstract class PaymentCardsCachedDataServiceFactoryHolder {
    public static final PaymentCardsCachedDataServiceImpl_Factory INSTANCE = new PaymentCardsCachedDataServiceImpl_Factory();
}
