/*
 * Dagger factory that builds an ActivePaymentMethodsRepositoryImpl from an
 * ActivePaymentMethodsDao. The factory keeps only the DAO provider, and get() passes the resolved
 * DAO to newInstance. Each call to get() therefore constructs a new repository object.
 */
package com.raldano.client.mobile.datasource.repositories.activepaymentmethods;

import com.raldano.client.mobile.datasource.database.destructive.dao.ActivePaymentMethodsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivePaymentMethodsRepositoryImpl_Factory implements Factory<ActivePaymentMethodsRepositoryImpl> {
  public final Provider<ActivePaymentMethodsDao> daoProvider;

  public ActivePaymentMethodsRepositoryImpl_Factory(Provider<ActivePaymentMethodsDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public ActivePaymentMethodsRepositoryImpl get() {
    // The DAO is taken from the provider on every call rather than once in the constructor, so
    // creating the factory does not create the DAO.
    return newInstance(daoProvider.get());
  }

  public static ActivePaymentMethodsRepositoryImpl_Factory create(
      Provider<ActivePaymentMethodsDao> daoProvider) {
    return new ActivePaymentMethodsRepositoryImpl_Factory(daoProvider);
  }

  public static ActivePaymentMethodsRepositoryImpl newInstance(
      ActivePaymentMethodsDao dao) {
    return new ActivePaymentMethodsRepositoryImpl(dao);
  }
}
