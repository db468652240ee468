/*
 * Lets Dagger obtain SortObjectsByWordsServiceImpl through the Factory interface; with no
 * dependencies, the factory itself is a lazily created singleton while each get yields a distinct
 * service object.
 */
package com.raldano.client.mobile.tools.services;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SortObjectsByWordsServiceImpl_Factory implements Factory<SortObjectsByWordsServiceImpl> {
  @Override
  public SortObjectsByWordsServiceImpl get() {
    // Delegates so that get and the static newInstance share a single construction path.
    return newInstance();
  }

  public static SortObjectsByWordsServiceImpl_Factory create() {
    // Hands back the factory held in InstanceHolder rather than allocating one.
    return InstanceHolder.INSTANCE;
  }

  public static SortObjectsByWordsServiceImpl newInstance() {
    return new SortObjectsByWordsServiceImpl();
  }

  private static final class InstanceHolder {
    static final SortObjectsByWordsServiceImpl_Factory INSTANCE = new SortObjectsByWordsServiceImpl_Factory();
  }
}
