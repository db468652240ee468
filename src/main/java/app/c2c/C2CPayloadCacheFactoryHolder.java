package app.c2c;

import com.raldano.client.mobile.datasource.services.cache.c2c.C2CPayloadCachedDataServiceImpl_Factory;

public abstract class C2CPayloadCacheFactoryHolder {
    /**
     * One shared factory instance, created when this class is first loaded.
     */
    public static final C2CPayloadCachedDataServiceImpl_Factory instance = new C2CPayloadCachedDataServiceImpl_Factory();
}
