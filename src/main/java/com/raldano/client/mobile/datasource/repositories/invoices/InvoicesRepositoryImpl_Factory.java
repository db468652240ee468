/*
 * Supplies InvoicesRepositoryImpl objects to Dagger from three dependencies: the remote
 * ApiService, the GarbeFenDao and the application Context. create stores the three providers. Each
 * get() pulls one value from each provider, left to right in the order the repository constructor
 * expects, and passes them through newInstance. The factory holds no repository of its own, so
 * whether collaborators are shared between repositories depends only on what each provider
 * returns.
 */
package com.raldano.client.mobile.datasource.repositories.invoices;

import android.content.Context;

import com.raldano.client.mobile.datasource.database.destructive.dao.GarbeFenDao;
import com.raldano.client.mobile.datasource.services.remote.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier applies to the Context dependency, which resolves to the Hilt application context.
 * The argument order in get() must match the constructor signature used in newInstance.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class InvoicesRepositoryImpl_Factory implements Factory<InvoicesRepositoryImpl> {
  public final Provider<ApiService> apiServiceProvider;

  public final Provider<GarbeFenDao> garbeFenDaoProvider;

  public final Provider<Context> contextProvider;

  public InvoicesRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<GarbeFenDao> garbeFenDaoProvider, Provider<Context> contextProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.garbeFenDaoProvider = garbeFenDaoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public InvoicesRepositoryImpl get() {
    return newInstance(apiServiceProvider.get(), garbeFenDaoProvider.get(), contextProvider.get());
  }

  public static InvoicesRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<GarbeFenDao> garbeFenDaoProvider, Provider<Context> contextProvider) {
    return new InvoicesRepositoryImpl_Factory(apiServiceProvider, garbeFenDaoProvider, contextProvider);
  }

  public static InvoicesRepositoryImpl newInstance(ApiService apiService,
      GarbeFenDao garbeFenDao, Context context) {
    return new InvoicesRepositoryImpl(apiService, garbeFenDao, context);
  }
}
