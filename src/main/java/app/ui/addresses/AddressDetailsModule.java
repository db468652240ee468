/*
 * Holds one shared instance of the generated key-module factory, created when the class is
 * initialized; the class declares nothing else.
 */
package app.ui.addresses;

import com.raldano.client.mobile.ui.addresses.details.AddressDetailsViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class AddressDetailsModule {
    public static final AddressDetailsViewModel_HiltModules_KeyModule_ProvideFactory factory = new AddressDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
}
