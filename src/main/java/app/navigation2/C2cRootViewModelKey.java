/*
 * Holds one shared instance of the Hilt key-module provider factory for C2CRootViewModel, created
 * when the class initialises.
 */
package app.navigation2;

import com.raldano.client.mobile.ui.c2c.root.C2CRootViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class C2cRootViewModelKey {
    public static final C2CRootViewModel_HiltModules_KeyModule_ProvideFactory factory = new C2CRootViewModel_HiltModules_KeyModule_ProvideFactory();
}
