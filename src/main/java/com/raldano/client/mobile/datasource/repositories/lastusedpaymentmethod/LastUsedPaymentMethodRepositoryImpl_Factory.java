/*
 * Creates LastUsedPaymentMethodRepositoryImpl objects for Dagger from a single
 * LastUsedPaymentMethodDao provider. create wraps the provider, and each get() fetches the DAO and
 * builds a new repository through newInstance. No instance is kept between calls.
 */
package com.raldano.client.mobile.datasource.repositories.lastusedpaymentmethod;

import com.raldano.client.mobile.datasource.database.destructive.dao.LastUsedPaymentMethodDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Both metadata annotations are empty: the binding is unscoped and its one dependency carries no
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LastUsedPaymentMethodRepositoryImpl_Factory implements Factory<LastUsedPaymentMethodRepositoryImpl> {
  public final Provider<LastUsedPaymentMethodDao> lastUsedPaymentMethodDaoProvider;

  public LastUsedPaymentMethodRepositoryImpl_Factory(
      Provider<LastUsedPaymentMethodDao> lastUsedPaymentMethodDaoProvider) {
    this.lastUsedPaymentMethodDaoProvider = lastUsedPaymentMethodDaoProvider;
  }

  /**
   * Calls the DAO provider on every invocation, so each call yields a new repository while the DAO
   * itself may still be shared if its provider returns one instance.
   */
  @Override
  public LastUsedPaymentMethodRepositoryImpl get() {
    return newInstance(lastUsedPaymentMethodDaoProvider.get());
  }

  public static LastUsedPaymentMethodRepositoryImpl_Factory create(
      Provider<LastUsedPaymentMethodDao> lastUsedPaymentMethodDaoProvider) {
    return new LastUsedPaymentMethodRepositoryImpl_Factory(lastUsedPaymentMethodDaoProvider);
  }

  public static LastUsedPaymentMethodRepositoryImpl newInstance(
      LastUsedPaymentMethodDao lastUsedPaymentMethodDao) {
    return new LastUsedPaymentMethodRepositoryImpl(lastUsedPaymentMethodDao);
  }
}
