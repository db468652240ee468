/*
 * Holds one shared instance of the Hilt key-module provider factory for DrawerViewModel, created
 * when the class initialises.
 */
package app.drawer;

import com.raldano.client.mobile.ui.drawer.DrawerViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class DrawerViewModelKey {
    public static final DrawerViewModel_HiltModules_KeyModule_ProvideFactory factory = new DrawerViewModel_HiltModules_KeyModule_ProvideFactory();
}
