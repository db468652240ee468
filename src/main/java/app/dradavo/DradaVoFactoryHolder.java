/*
 * Creates one DradaVoScreenViewModel_HiltModules_KeyModule_ProvideFactory at class initialization
 * and shares it through a static field.
 */
package app.dradavo;

import com.raldano.client.mobile.ui.oohes.dradavo.DradaVoScreenViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class DradaVoFactoryHolder {
    public static final DradaVoScreenViewModel_HiltModules_KeyModule_ProvideFactory factory = new DradaVoScreenViewModel_HiltModules_KeyModule_ProvideFactory();
}
