/*
 * Builds BitlyServiceImpl from one Context, which is bound under Hilt's ApplicationContext
 * qualifier as recorded in the class metadata. get() resolves that provider and passes the value
 * to newInstance(), which calls the constructor. newInstance() can be used on its own when a
 * Context is already at hand.
 */
package com.raldano.client.mobile.datasource.services.bitly;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class BitlyServiceImpl_Factory implements Factory<BitlyServiceImpl> {
  public final Provider<Context> applicationContextProvider;

  public BitlyServiceImpl_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public BitlyServiceImpl get() {
    // The context is asked from the provider on every call and is never cached inside the factory.
    return newInstance(applicationContextProvider.get());
  }

  public static BitlyServiceImpl_Factory create(Provider<Context> applicationContextProvider) {
    return new BitlyServiceImpl_Factory(applicationContextProvider);
  }

  public static BitlyServiceImpl newInstance(Context applicationContext) {
    return new BitlyServiceImpl(applicationContext);
  }
}
