/*
 * Builds CalendarCellSizeComputationServiceImpl objects for Dagger from an application-qualified
 * Context provider: create wraps the provider, and get asks it for a Context and passes that to
 * newInstance, which calls the constructor.
 */
package com.raldano.client.mobile.ui.postponedelivery;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata means nothing is cached: each get call pulls a Context afresh and returns a
 * new service object.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CalendarCellSizeComputationServiceImpl_Factory implements Factory<CalendarCellSizeComputationServiceImpl> {
  public final Provider<Context> contextProvider;

  public CalendarCellSizeComputationServiceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CalendarCellSizeComputationServiceImpl get() {
    return newInstance(contextProvider.get());
  }

  public static CalendarCellSizeComputationServiceImpl_Factory create(
      Provider<Context> contextProvider) {
    return new CalendarCellSizeComputationServiceImpl_Factory(contextProvider);
  }

  public static CalendarCellSizeComputationServiceImpl newInstance(Context context) {
    return new CalendarCellSizeComputationServiceImpl(context);
  }
}
