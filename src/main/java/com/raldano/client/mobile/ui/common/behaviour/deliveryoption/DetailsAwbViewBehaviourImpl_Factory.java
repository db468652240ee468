package com.raldano.client.mobile.ui.common.behaviour.deliveryoption;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import deliveryoptionfactories.DetailsAwbViewBehaviourImplFactoryHolder;

/**
 * Builds DetailsAwbViewBehaviourImpl through its no-argument constructor. Each get() returns a new
 * instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DetailsAwbViewBehaviourImpl_Factory implements Factory<DetailsAwbViewBehaviourImpl> {
  @Override
  public DetailsAwbViewBehaviourImpl get() {
    return newInstance();
  }

  /**
   * Returns the single factory held by DetailsAwbViewBehaviourImplFactoryHolder rather than
   * creating one.
   */
  public static DetailsAwbViewBehaviourImpl_Factory create() {
    return DetailsAwbViewBehaviourImplFactoryHolder.INSTANCE;
  }

  public static DetailsAwbViewBehaviourImpl newInstance() {
    return new DetailsAwbViewBehaviourImpl();
  }
}
