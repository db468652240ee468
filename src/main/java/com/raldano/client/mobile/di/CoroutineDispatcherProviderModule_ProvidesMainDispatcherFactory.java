/*
 * Yields the CoroutineDispatcher qualified as MainDispatcher from
 * CoroutineDispatcherProviderModule.INSTANCE. get() and the static providesMainDispatcher follow
 * the same path, and create() reuses the factory held in MainDispatcherHolder.
 */
package com.raldano.client.mobile.di;

import app.dispatchers.MainDispatcherHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.MainDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoroutineDispatcherProviderModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    // No state is kept, so the dispatcher returned is exactly what the module method gives back on
    // this call.
    return providesMainDispatcher();
  }

  public static CoroutineDispatcherProviderModule_ProvidesMainDispatcherFactory create() {
    return MainDispatcherHolder.mainDispatcherFactory;
  }

  public static CoroutineDispatcher providesMainDispatcher() {
    return Preconditions.checkNotNullFromProvides(CoroutineDispatcherProviderModule.INSTANCE.providesMainDispatcher());
  }
}
