/*
 * Lets Dagger obtain ExpiryTimerServiceImpl through the Factory interface; the service needs no
 * dependencies, so one shared factory serves all requests and each get call builds a new service.
 */
package com.raldano.client.mobile.tools.services;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExpiryTimerServiceImpl_Factory implements Factory<ExpiryTimerServiceImpl> {
  @Override
  public ExpiryTimerServiceImpl get() {
    return newInstance();
  }

  public static ExpiryTimerServiceImpl_Factory create() {
    // Hands back the factory held in InstanceHolder rather than allocating one.
    return InstanceHolder.INSTANCE;
  }

  public static ExpiryTimerServiceImpl newInstance() {
    return new ExpiryTimerServiceImpl();
  }

  private static final class InstanceHolder {
    /**
     * Initialized only when InstanceHolder is first touched, which the JVM does once and
     * thread-safely.
     */
    static final ExpiryTimerServiceImpl_Factory INSTANCE = new ExpiryTimerServiceImpl_Factory();
  }
}
