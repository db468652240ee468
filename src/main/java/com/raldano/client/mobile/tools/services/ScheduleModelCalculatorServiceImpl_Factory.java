/*
 * Lets Dagger obtain ScheduleModelCalculatorServiceImpl instances; no dependencies are needed, so
 * one shared factory returned by create stands in for every use, and get delegates to newInstance
 * for construction.
 */
package com.raldano.client.mobile.tools.services;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScheduleModelCalculatorServiceImpl_Factory implements Factory<ScheduleModelCalculatorServiceImpl> {
  @Override
  public ScheduleModelCalculatorServiceImpl get() {
    return newInstance();
  }

  public static ScheduleModelCalculatorServiceImpl_Factory create() {
    // Hands back the factory held in InstanceHolder rather than allocating one.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static entry point for building the calculator without going through a factory object.
   */
  public static ScheduleModelCalculatorServiceImpl newInstance() {
    return new ScheduleModelCalculatorServiceImpl();
  }

  private static final class InstanceHolder {
    static final ScheduleModelCalculatorServiceImpl_Factory INSTANCE = new ScheduleModelCalculatorServiceImpl_Factory();
  }
}
