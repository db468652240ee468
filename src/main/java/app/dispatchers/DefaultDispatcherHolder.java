/*
 * Holds one shared, eagerly created instance of the default-dispatcher provider factory in a
 * static field, built when the class initialises.
 */
package app.dispatchers;

import com.raldano.client.mobile.di.CoroutineDispatcherProviderModule_ProvidesDefaultDispatcherFactory;

/**
 * Declared abstract so it is never instantiated; code only reads its static field.
 */
public abstract class DefaultDispatcherHolder {
    public static final CoroutineDispatcherProviderModule_ProvidesDefaultDispatcherFactory defaultDispatcherFactory =
            new CoroutineDispatcherProviderModule_ProvidesDefaultDispatcherFactory();
}
