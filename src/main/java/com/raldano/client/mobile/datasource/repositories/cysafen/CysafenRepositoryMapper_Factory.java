/*
 * Dagger Factory for CysafenRepositoryMapper, which takes no dependencies. get() and newInstance
 * both call the no-argument constructor, and create() hands out one shared factory.
 */
package com.raldano.client.mobile.datasource.repositories.cysafen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CysafenRepositoryMapper_Factory implements Factory<CysafenRepositoryMapper> {
  @Override
  public CysafenRepositoryMapper get() {
    return newInstance();
  }

  public static CysafenRepositoryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CysafenRepositoryMapper newInstance() {
    return new CysafenRepositoryMapper();
  }

  /**
   * The JVM initializes this holder class once, on first access from create(), so the single
   * factory is built lazily and then reused.
   */
  private static final class InstanceHolder {
    static final CysafenRepositoryMapper_Factory INSTANCE = new CysafenRepositoryMapper_Factory();
  }
}
