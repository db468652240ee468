/*
 * Holds one shared Hilt key-module factory instance, created when the class is initialised and
 * reached through the static field.
 */
package app.sollevex;

import com.raldano.client.mobile.ui.autoextend.SolleVexViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class AutoExtendViewModelProvider {
    public static final SolleVexViewModel_HiltModules_KeyModule_ProvideFactory factory = new SolleVexViewModel_HiltModules_KeyModule_ProvideFactory();
}
