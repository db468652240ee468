/*
 * Provides CampaignCachedDataServiceImpl objects without dependencies. create() returns a single
 * factory kept in a nested holder class, and get() constructs a new service each time via
 * newInstance().
 */
package com.raldano.client.mobile.datasource.services.cache.campaign;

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
public final class CampaignCachedDataServiceImpl_Factory implements Factory<CampaignCachedDataServiceImpl> {
    @Override
    public CampaignCachedDataServiceImpl get() {
        // Repeated get() calls on the shared factory still return separate service objects.
        return newInstance();
    }

    // Every call returns the object held in InstanceHolder.instance rather than a
    // newly built factory.
    public static CampaignCachedDataServiceImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CampaignCachedDataServiceImpl newInstance() {
        return new CampaignCachedDataServiceImpl();
    }

  private static final class InstanceHolder {
    /**
     * Created by the JVM on the first access of InstanceHolder, then reused for every later
     * create() call.
     */
    static final CampaignCachedDataServiceImpl_Factory INSTANCE = new CampaignCachedDataServiceImpl_Factory();
  }
}
