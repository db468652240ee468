package com.raldano.client.mobile.tools.services;

import servicefactories.ScrollToTopCallback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No dependencies and no caching here: every get() returns a new ExpiryTimerServiceImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExpiryTimerServiceImpl_Factory implements Factory<ExpiryTimerServiceImpl> {
  @Override
  public ExpiryTimerServiceImpl get() {
    return newInstance();
  }

  public static ExpiryTimerServiceImpl_Factory create() {
    // Hands back the factory held in ScrollToTopCallback rather than allocating one.
    return ScrollToTopCallback.INSTANCE;
  }

  public static ExpiryTimerServiceImpl newInstance() {
    return new ExpiryTimerServiceImpl();
  }
}
