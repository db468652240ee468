/*
 * Holds one DetailsAwbCysafenViewModel_HiltModules_KeyModule_ProvideFactory instance, created when
 * the class initialises and shared through a static final field.
 */
package app.garnorex;

import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.DetailsAwbCysafenViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class DetailsAwbCysafenFactoryHolder {
    public static final DetailsAwbCysafenViewModel_HiltModules_KeyModule_ProvideFactory factory = new DetailsAwbCysafenViewModel_HiltModules_KeyModule_ProvideFactory();
}
