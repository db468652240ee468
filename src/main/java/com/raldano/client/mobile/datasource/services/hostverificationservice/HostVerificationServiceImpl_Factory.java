package com.raldano.client.mobile.datasource.services.hostverificationservice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import servicefactories.HostVerificationFactoryHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HostVerificationServiceImpl_Factory implements Factory<HostVerificationServiceImpl> {
  /**
   * There are no dependencies, so get() just constructs a fresh HostVerificationServiceImpl each
   * time.
   */
  @Override
  public HostVerificationServiceImpl get() {
    return newInstance();
  }

  /**
   * Returns the shared factory from HostVerificationFactoryHolder rather than allocating a new one
   * per call.
   */
  public static HostVerificationServiceImpl_Factory create() {
    return HostVerificationFactoryHolder.INSTANCE;
  }

  public static HostVerificationServiceImpl newInstance() {
    return new HostVerificationServiceImpl();
  }
}
