/*
 * Supplies AnalyticsEventHandlerServiceImpl through its no-argument constructor, but create
 * returns the factory stored in AnalyticsFactoryHolder.factory instead of building or caching one
 * here.
 */
package com.raldano.client.mobile.datasource.services.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import di.factories.AnalyticsFactoryHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsEventHandlerServiceImpl_Factory implements Factory<AnalyticsEventHandlerServiceImpl> {
  @Override
  public AnalyticsEventHandlerServiceImpl get() {
    // Every call makes a new handler, whichever factory instance it runs on.
    return newInstance();
  }

  public static AnalyticsEventHandlerServiceImpl_Factory create() {
    return AnalyticsFactoryHolder.factory;
  }

  public static AnalyticsEventHandlerServiceImpl newInstance() {
    return new AnalyticsEventHandlerServiceImpl();
  }
}
