/*
 * Dagger Factory for BrightnessControllerServiceImpl, which needs no dependencies. get() delegates
 * to newInstance and the no-argument constructor, so each call yields a separate service object.
 */
package com.raldano.client.mobile.datasource.services.brightness;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrightnessControllerServiceImpl_Factory implements Factory<BrightnessControllerServiceImpl> {
  @Override
  public BrightnessControllerServiceImpl get() {
    return newInstance();
  }

  public static BrightnessControllerServiceImpl_Factory create() {
    // Repeated calls return the same factory object, because INSTANCE is assigned once, when
    // InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static BrightnessControllerServiceImpl newInstance() {
    return new BrightnessControllerServiceImpl();
  }

  private static final class InstanceHolder {
    static final BrightnessControllerServiceImpl_Factory INSTANCE = new BrightnessControllerServiceImpl_Factory();
  }
}
