/*
 * Provides C2CSuggestedAddressesCachedDataServiceImpl objects that need no dependencies. The one
 * factory comes from a lazily initialized holder class, and get() on it always constructs a new
 * service.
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
public final class C2CSuggestedAddressesCachedDataServiceImpl_Factory implements Factory<C2CSuggestedAddressesCachedDataServiceImpl> {
    @Override
    public C2CSuggestedAddressesCachedDataServiceImpl get() {
        // No caching here: the shared factory still returns a distinct service per call.
        return newInstance();
    }

    // Returns the factory held in InstanceHolder.instance, so repeated
    // calls return that one object.
    public static C2CSuggestedAddressesCachedDataServiceImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static C2CSuggestedAddressesCachedDataServiceImpl newInstance() {
        return new C2CSuggestedAddressesCachedDataServiceImpl();
    }

  private static final class InstanceHolder {
    /**
     * Initialized once by the JVM when InstanceHolder is first loaded.
     */
    static final C2CSuggestedAddressesCachedDataServiceImpl_Factory INSTANCE = new C2CSuggestedAddressesCachedDataServiceImpl_Factory();
  }
}
