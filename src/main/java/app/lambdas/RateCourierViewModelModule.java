/*
 * Holds one shared, eagerly created instance of the Hilt key-module provide factory for
 * RateCourierViewModel.
 */
package app.lambdas;

import com.raldano.client.mobile.ui.detailsawbactive.ratecourier.RateCourierViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class RateCourierViewModelModule {
    public static final RateCourierViewModel_HiltModules_KeyModule_ProvideFactory factory = new RateCourierViewModel_HiltModules_KeyModule_ProvideFactory();
}
