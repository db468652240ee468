package com.raldano.client.mobile.datasource.services.cache.campaign;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.campaign.CampaignCacheFactoryHolder;

/**
 * Each get() constructs a new campaign cache service, and nothing in this class keeps a reference
 * to it.
 */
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
        return newInstance();
    }

    // Every call returns the object held in CampaignCacheFactoryHolder.instance rather than a
    // newly built factory.
    public static CampaignCachedDataServiceImpl_Factory create() {
        return CampaignCacheFactoryHolder.instance;
    }

    public static CampaignCachedDataServiceImpl newInstance() {
        return new CampaignCachedDataServiceImpl();
    }
}
