/*
 * Lets Dagger obtain FirebaseRemoteConfigurationServiceImpl through the Factory interface; there
 * are no dependencies to resolve, so one shared factory object is reused for every binding that
 * needs it.
 */
package com.raldano.client.mobile.tools.services;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebaseRemoteConfigurationServiceImpl_Factory implements Factory<FirebaseRemoteConfigurationServiceImpl> {
  @Override
  public FirebaseRemoteConfigurationServiceImpl get() {
    // Nothing is cached here: each call constructs a separate service object.
    return newInstance();
  }

  public static FirebaseRemoteConfigurationServiceImpl_Factory create() {
    // Hands back the factory held in InstanceHolder rather than allocating one.
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfigurationServiceImpl newInstance() {
    return new FirebaseRemoteConfigurationServiceImpl();
  }

  private static final class InstanceHolder {
    /**
     * Built lazily the first time InstanceHolder is accessed.
     */
    static final FirebaseRemoteConfigurationServiceImpl_Factory INSTANCE = new FirebaseRemoteConfigurationServiceImpl_Factory();
  }
}
