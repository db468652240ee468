/*
 * Holds a single Hilt key-module provide factory for the county selection view model, created once
 * when the class is first initialized and shared through the static field.
 */
package app.ui.countyselection;

import com.raldano.client.mobile.ui.addresses.common.components.countyselection.CountySelectionViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class CountySelectionViewModelModule {
public static final CountySelectionViewModel_HiltModules_KeyModule_ProvideFactory factory;

static {
    CountySelectionViewModel_HiltModules_KeyModule_ProvideFactory countySelectionViewModel_HiltModules_KeyModule_ProvideFactory = new CountySelectionViewModel_HiltModules_KeyModule_ProvideFactory();
    factory = countySelectionViewModel_HiltModules_KeyModule_ProvideFactory;
}
}
