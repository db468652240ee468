/*
 * Builds PaymentCardsCachedDataServiceImpl with its no-argument constructor. Each get() returns a
 * new service, while create() hands back a factory kept as a static field in
 * PaymentCardsCachedDataServiceFactoryHolder instead of allocating one.
 */
package com.raldano.client.mobile.datasource.services.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import factoryholders.PaymentCardsCachedDataServiceFactoryHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentCardsCachedDataServiceImpl_Factory implements Factory<PaymentCardsCachedDataServiceImpl> {
  @Override
  public PaymentCardsCachedDataServiceImpl get() {
    return newInstance();
  }

  public static PaymentCardsCachedDataServiceImpl_Factory create() {
    // Returns whatever that holder's static INSTANCE field currently refers to, so repeated calls
    // yield the same factory for as long as the field keeps its value.
    return PaymentCardsCachedDataServiceFactoryHolder.INSTANCE;
  }

  public static PaymentCardsCachedDataServiceImpl newInstance() {
    return new PaymentCardsCachedDataServiceImpl();
  }
}
