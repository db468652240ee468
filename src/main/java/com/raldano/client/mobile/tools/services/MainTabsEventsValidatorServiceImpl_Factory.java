/*
 * Lets Dagger obtain MainTabsEventsValidatorServiceImpl through the Factory interface; the
 * validator has no constructor dependencies, so create always returns the same factory object and
 * get builds a new validator each time.
 */
package com.raldano.client.mobile.tools.services;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainTabsEventsValidatorServiceImpl_Factory implements Factory<MainTabsEventsValidatorServiceImpl> {
  @Override
  public MainTabsEventsValidatorServiceImpl get() {
    return newInstance();
  }

  public static MainTabsEventsValidatorServiceImpl_Factory create() {
    // Hands back the factory held in InstanceHolder rather than allocating one.
    return InstanceHolder.INSTANCE;
  }

  public static MainTabsEventsValidatorServiceImpl newInstance() {
    return new MainTabsEventsValidatorServiceImpl();
  }

  private static final class InstanceHolder {
    /**
     * The holder is initialized once on first access, giving a lazily built singleton factory.
     */
    static final MainTabsEventsValidatorServiceImpl_Factory INSTANCE = new MainTabsEventsValidatorServiceImpl_Factory();
  }
}
