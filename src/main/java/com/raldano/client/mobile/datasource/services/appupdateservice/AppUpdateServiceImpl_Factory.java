/*
 * Dagger Factory for AppUpdateServiceImpl with no inputs. Every get() calls newInstance and so
 * builds a new service, while create() always returns the one factory kept in InstanceHolder.
 */
package com.raldano.client.mobile.datasource.services.appupdateservice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppUpdateServiceImpl_Factory implements Factory<AppUpdateServiceImpl> {
  @Override
  public AppUpdateServiceImpl get() {
    return newInstance();
  }

  public static AppUpdateServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppUpdateServiceImpl newInstance() {
    return new AppUpdateServiceImpl();
  }

  /**
   * The JVM initializes this holder lazily, on the first create() call.
   */
  private static final class InstanceHolder {
    static final AppUpdateServiceImpl_Factory INSTANCE = new AppUpdateServiceImpl_Factory();
  }
}
