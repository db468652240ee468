/*
 * Yields the CoroutineDispatcher qualified as IoDispatcher, taken from
 * CoroutineDispatcherProviderModule.INSTANCE, so no module object is injected.
 */
package com.raldano.client.mobile.di;

import app.dispatchers.IoDispatcherHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIODispatcher();
  }

  public static CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory create() {
    // Returns whatever IoDispatcherHolder.ioDispatcherFactory holds rather than creating a new
    // factory, so repeated calls give the same reference.
    return IoDispatcherHolder.ioDispatcherFactory;
  }

  public static CoroutineDispatcher providesIODispatcher() {
    // Each call asks the module again. checkNotNullFromProvides turns a null result into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoroutineDispatcherProviderModule.INSTANCE.providesIODispatcher());
  }
}
