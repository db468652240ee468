/*
 * Supplies NavShortcutServiceImpl objects to Dagger through a single stateless factory kept in a
 * lazily loaded holder. get() forwards to newInstance().
 */
package com.raldano.client.mobile.datasource.services.navshortcutservice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavShortcutServiceImpl_Factory implements Factory<NavShortcutServiceImpl> {
  @Override
  public NavShortcutServiceImpl get() {
    return newInstance();
  }

  public static NavShortcutServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavShortcutServiceImpl newInstance() {
    return new NavShortcutServiceImpl();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this field when create() first touches InstanceHolder, which makes the
     * one-time creation thread-safe without locking.
     */
    static final NavShortcutServiceImpl_Factory INSTANCE = new NavShortcutServiceImpl_Factory();
  }
}
