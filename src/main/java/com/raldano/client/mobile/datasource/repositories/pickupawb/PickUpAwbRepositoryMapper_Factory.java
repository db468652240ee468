/*
 * Supplies PickUpAwbRepositoryMapper objects, which need no dependencies, so one shared factory
 * with no state serves all callers and each get call just runs the no-argument constructor.
 */
package com.raldano.client.mobile.datasource.repositories.pickupawb;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PickUpAwbRepositoryMapper_Factory implements Factory<PickUpAwbRepositoryMapper> {
  @Override
  public PickUpAwbRepositoryMapper get() {
    return newInstance();
  }

  public static PickUpAwbRepositoryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PickUpAwbRepositoryMapper newInstance() {
    return new PickUpAwbRepositoryMapper();
  }

  /**
   * INSTANCE is not created until create first touches this holder; class initialization then runs
   * it exactly once.
   */
  private static final class InstanceHolder {
    static final PickUpAwbRepositoryMapper_Factory INSTANCE = new PickUpAwbRepositoryMapper_Factory();
  }
}
