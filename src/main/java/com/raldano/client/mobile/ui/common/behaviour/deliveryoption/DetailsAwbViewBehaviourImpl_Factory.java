/*
 * Supplies DetailsAwbViewBehaviourImpl objects through its no-argument constructor. One factory
 * instance is shared through a nested holder, and every get call returns a new behaviour object,
 * so nothing is cached across requests.
 */
package com.raldano.client.mobile.ui.common.behaviour.deliveryoption;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DetailsAwbViewBehaviourImpl_Factory implements Factory<DetailsAwbViewBehaviourImpl> {
  @Override
  public DetailsAwbViewBehaviourImpl get() {
    // Not memoised: two calls give two distinct instances.
    return newInstance();
  }

  /**
   * Returns the single factory held by InstanceHolder rather than
   * creating one.
   */
  public static DetailsAwbViewBehaviourImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DetailsAwbViewBehaviourImpl newInstance() {
    return new DetailsAwbViewBehaviourImpl();
  }

  /**
   * The holder class is initialised only on first access to INSTANCE, which happens inside create.
   * The JVM's class-initialisation locking makes that single construction thread-safe without
   * explicit synchronisation.
   */
  private static final class InstanceHolder {
    static final DetailsAwbViewBehaviourImpl_Factory INSTANCE = new DetailsAwbViewBehaviourImpl_Factory();
  }
}
