/*
 * Exposes one shared instance of the delivery options view model's Hilt key-module provide
 * factory, created when the class is initialised.
 */
package app.deliveryoptions;

import com.raldano.client.mobile.ui.deliveryoptions.DeliveryOptionsViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class DeliveryOptionsModule {
    public static final DeliveryOptionsViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new DeliveryOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
}
