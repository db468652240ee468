/*
 * Holds a single DetailsAwbInDeliveryViewModel_HiltModules_KeyModule_ProvideFactory instance,
 * created once when the class is first initialized.
 */
package ui.navigation;

import com.raldano.client.mobile.ui.garbefen.livetracking.details.DetailsAwbInDeliveryViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class ModuleProviderHolder {
    public static final DetailsAwbInDeliveryViewModel_HiltModules_KeyModule_ProvideFactory factory = new DetailsAwbInDeliveryViewModel_HiltModules_KeyModule_ProvideFactory();
}
