/*
 * Builds a RootDetectionServiceImpl from an application Context that a Provider supplies. get()
 * fetches the Context only when it is called and passes it to newInstance, so each get() returns a
 * new service object; this class caches nothing.
 */
package com.raldano.client.mobile.datasource.services.threatdetectionservice.rootdetectionservice;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RootDetectionServiceImpl_Factory implements Factory<RootDetectionServiceImpl> {
  // The Context source, marked with the ApplicationContext qualifier. It is read only when get()
  // runs, never at construction.
  public final Provider<Context> contextProvider;

  public RootDetectionServiceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RootDetectionServiceImpl get() {
    return newInstance(contextProvider.get());
  }

  public static RootDetectionServiceImpl_Factory create(Provider<Context> contextProvider) {
    return new RootDetectionServiceImpl_Factory(contextProvider);
  }

  public static RootDetectionServiceImpl newInstance(Context context) {
    return new RootDetectionServiceImpl(context);
  }
}
