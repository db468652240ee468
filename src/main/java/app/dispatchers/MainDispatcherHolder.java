/*
 * Holds one shared, eagerly created instance of the main-dispatcher provider factory in a static
 * field, built when the class initialises.
 */
package app.dispatchers;

import com.raldano.client.mobile.di.CoroutineDispatcherProviderModule_ProvidesMainDispatcherFactory;

/**
 * Declared abstract so it is never instantiated; code only reads its static field.
 */
public abstract class MainDispatcherHolder {
    public static final CoroutineDispatcherProviderModule_ProvidesMainDispatcherFactory mainDispatcherFactory =
            new CoroutineDispatcherProviderModule_ProvidesMainDispatcherFactory();
}
