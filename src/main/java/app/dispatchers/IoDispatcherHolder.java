/*
 * Holds one shared, eagerly created instance of the IO-dispatcher provider factory in a static
 * field, built when the class initialises.
 */
package app.dispatchers;

import com.raldano.client.mobile.di.CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory;

/**
 * Declared abstract so it is never instantiated; code only reads its static field.
 */
public abstract class IoDispatcherHolder {
    public static final CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory ioDispatcherFactory =
            new CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory();
}
