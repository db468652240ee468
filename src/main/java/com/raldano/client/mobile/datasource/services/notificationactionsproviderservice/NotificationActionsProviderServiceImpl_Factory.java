/*
 * Supplies NotificationActionsProviderServiceImpl objects to Dagger. The class has no
 * dependencies, so one shared factory instance serves every caller of create().
 */
package com.raldano.client.mobile.datasource.services.notificationactionsproviderservice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationActionsProviderServiceImpl_Factory implements Factory<NotificationActionsProviderServiceImpl> {
  @Override
  public NotificationActionsProviderServiceImpl get() {
    // Each call builds a new object via newInstance(). The factory itself does not cache results.
    return newInstance();
  }

  public static NotificationActionsProviderServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationActionsProviderServiceImpl newInstance() {
    return new NotificationActionsProviderServiceImpl();
  }

  private static final class InstanceHolder {
    /**
     * Holder-class initialization delays building the factory until create() is first called.
     */
    static final NotificationActionsProviderServiceImpl_Factory INSTANCE = new NotificationActionsProviderServiceImpl_Factory();
  }
}
