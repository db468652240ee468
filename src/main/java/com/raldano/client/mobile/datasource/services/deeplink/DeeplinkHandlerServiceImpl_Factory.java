/*
 * Supplies DeeplinkHandlerServiceImpl objects to Dagger through one shared, stateless factory.
 * Both get() and newInstance() build a fresh object with no arguments, so nothing is cached
 * between calls.
 */
package com.raldano.client.mobile.datasource.services.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeeplinkHandlerServiceImpl_Factory implements Factory<DeeplinkHandlerServiceImpl> {
  @Override
  public DeeplinkHandlerServiceImpl get() {
    return newInstance();
  }

  public static DeeplinkHandlerServiceImpl_Factory create() {
    // The holder class loads on the first call, so the single factory is created lazily and only
    // once per class loader.
    return InstanceHolder.INSTANCE;
  }

  public static DeeplinkHandlerServiceImpl newInstance() {
    return new DeeplinkHandlerServiceImpl();
  }

  private static final class InstanceHolder {
    static final DeeplinkHandlerServiceImpl_Factory INSTANCE = new DeeplinkHandlerServiceImpl_Factory();
  }
}
