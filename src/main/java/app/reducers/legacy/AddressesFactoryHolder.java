/*
 * Holds one shared instance of the addresses view-model key-module provide factory, created when
 * the class is initialized.
 */
package app.reducers.legacy;

import com.raldano.client.mobile.ui.addresses.AddressesViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class AddressesFactoryHolder {

    public static final AddressesViewModel_HiltModules_KeyModule_ProvideFactory instance = new AddressesViewModel_HiltModules_KeyModule_ProvideFactory();
}
