/*
 * Holds one shared instance of the view model key provide factory in a static field, created when
 * the class is first initialized.
 */
package app.ui.pickuppoints;

import com.raldano.client.mobile.ui.oohes.mypickuppoints.MyPickupPointsViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class PickupPointsModule {
    public static final MyPickupPointsViewModel_HiltModules_KeyModule_ProvideFactory FACTORY = new MyPickupPointsViewModel_HiltModules_KeyModule_ProvideFactory();
}
