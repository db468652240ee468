/*
 * Holds one factory for the location selection view model key, created at class initialization and
 * shared by every reader of the static field.
 */
package app.addresses.locationreducers;

import com.raldano.client.mobile.ui.addresses.common.components.locationselection.LocationSelectionViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class LocationSelectionModule {

    public static final LocationSelectionViewModel_HiltModules_KeyModule_ProvideFactory locationSelectionViewModelFactory = new LocationSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
}
