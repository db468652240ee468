/*
 * Yields the CoroutineDispatcher qualified as DefaultDispatcher by calling
 * providesDefaultDispatcher on the static CoroutineDispatcherProviderModule.INSTANCE. There is no
 * module field or constructor argument. create() returns the factory stored in
 * DefaultDispatcherHolder instead of allocating a new one.
 */
package com.raldano.client.mobile.di;

import app.dispatchers.DefaultDispatcherHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.DefaultDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoroutineDispatcherProviderModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher();
  }

  public static CoroutineDispatcherProviderModule_ProvidesDefaultDispatcherFactory create() {
    return DefaultDispatcherHolder.defaultDispatcherFactory;
  }

  public static CoroutineDispatcher providesDefaultDispatcher() {
    // A null from the module triggers a NullPointerException instead of handing out a null
    // dispatcher.
    return Preconditions.checkNotNullFromProvides(CoroutineDispatcherProviderModule.INSTANCE.providesDefaultDispatcher());
  }
}
