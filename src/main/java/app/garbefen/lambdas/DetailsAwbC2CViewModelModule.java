/*
 * Holds one shared, eagerly created instance of the Hilt key-module provide factory for
 * DetailsAwbC2CViewModel.
 */
package app.garbefen.lambdas;

import com.raldano.client.mobile.ui.garbefen.c2c.DetailsAwbC2CViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class DetailsAwbC2CViewModelModule {
    public static final DetailsAwbC2CViewModel_HiltModules_KeyModule_ProvideFactory factory = new DetailsAwbC2CViewModel_HiltModules_KeyModule_ProvideFactory();
}
