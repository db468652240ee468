/*
 * Supplies HostVerificationServiceImpl objects, which need no constructor arguments, so the
 * factory keeps no fields of its own.
 */
package com.raldano.client.mobile.datasource.services.hostverificationservice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HostVerificationServiceImpl_Factory implements Factory<HostVerificationServiceImpl> {
  @Override
  public HostVerificationServiceImpl get() {
    // Each call builds a new HostVerificationServiceImpl. Only the factory object is reused.
    return newInstance();
  }

  /**
   * Returns the shared factory from InstanceHolder rather than allocating a new one
   * per call.
   */
  public static HostVerificationServiceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HostVerificationServiceImpl newInstance() {
    return new HostVerificationServiceImpl();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this field the first time InstanceHolder is used, and only once.
     */
    static final HostVerificationServiceImpl_Factory INSTANCE = new HostVerificationServiceImpl_Factory();
  }
}
