/*
 * Holds one Hilt key-module provide factory, created once when the class loads and shared
 * statically.
 */
package app.ui.lambdas;

import com.raldano.client.mobile.ui.oohes.map.OohMapViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class OohMapViewModelFactoryHolder {
    public static final OohMapViewModel_HiltModules_KeyModule_ProvideFactory viewModelFactory = new OohMapViewModel_HiltModules_KeyModule_ProvideFactory();
}
