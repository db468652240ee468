/*
 * Holds one shared instance of the Hilt key-module factory for DetailsScheduleViewModel, created
 * once when this class is first initialized.
 */
package app.ui.screens;

import com.raldano.client.mobile.ui.garbefen.pickup.pudo.schedule.DetailsScheduleViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class DetailsScheduleViewModelFactoryHolder {
    public static final DetailsScheduleViewModel_HiltModules_KeyModule_ProvideFactory viewModelFactory = new DetailsScheduleViewModel_HiltModules_KeyModule_ProvideFactory();
}
