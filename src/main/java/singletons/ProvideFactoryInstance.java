/*
 * Holds a single instance of the named factory in INSTANCE, built once at class initialization for
 * all callers.
 */
package singletons;

import com.raldano.client.mobile.ui.garbefen.livetracking.map.LiveTrackingMapViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class ProvideFactoryInstance {
    public static final LiveTrackingMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveTrackingMapViewModel_HiltModules_KeyModule_ProvideFactory();
}
