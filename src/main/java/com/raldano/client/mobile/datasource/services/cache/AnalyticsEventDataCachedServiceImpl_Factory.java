/*
 * Dagger Factory for AnalyticsEventDataCachedServiceImpl. get() and newInstance both run the
 * no-argument constructor, so each get() produces a new service.
 */
package com.raldano.client.mobile.datasource.services.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import cacheholders.AnalyticsEventDataCachedServiceFactoryHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsEventDataCachedServiceImpl_Factory implements Factory<AnalyticsEventDataCachedServiceImpl> {
  @Override
  public AnalyticsEventDataCachedServiceImpl get() {
    return newInstance();
  }

  public static AnalyticsEventDataCachedServiceImpl_Factory create() {
    // Unlike the other no-dependency factories here, this one takes the shared factory from the
    // INSTANCE field of AnalyticsEventDataCachedServiceFactoryHolder in the cacheholders package,
    // not from a nested holder class.
    return AnalyticsEventDataCachedServiceFactoryHolder.INSTANCE;
  }

  public static AnalyticsEventDataCachedServiceImpl newInstance() {
    return new AnalyticsEventDataCachedServiceImpl();
  }
}
