/*
 * Holds one shared instance of the account view model's generated key provider factory, created at
 * class initialisation.
 */
package app.account;

import com.raldano.client.mobile.ui.myaccount.MyAccountViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class MyAccountModule {

    public static final MyAccountViewModel_HiltModules_KeyModule_ProvideFactory viewModelFactory = new MyAccountViewModel_HiltModules_KeyModule_ProvideFactory();
}
