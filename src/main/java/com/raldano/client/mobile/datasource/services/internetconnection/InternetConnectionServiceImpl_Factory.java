/*
 * Supplies InternetConnectionServiceImpl objects to Dagger, each built from a Context taken from a
 * provider when get() runs. create() and the constructor only store that provider.
 */
package com.raldano.client.mobile.datasource.services.internetconnection;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class InternetConnectionServiceImpl_Factory implements Factory<InternetConnectionServiceImpl> {
  public final Provider<Context> contextProvider;

  public InternetConnectionServiceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InternetConnectionServiceImpl get() {
    return newInstance(contextProvider.get());
  }

  public static InternetConnectionServiceImpl_Factory create(Provider<Context> contextProvider) {
    return new InternetConnectionServiceImpl_Factory(contextProvider);
  }

  public static InternetConnectionServiceImpl newInstance(Context context) {
    return new InternetConnectionServiceImpl(context);
  }
}
