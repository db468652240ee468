/*
 * Holds one shared instance of the billing tabs view model's generated key provider factory,
 * created at class initialisation.
 */
package app.billing3;

import com.raldano.client.mobile.ui.billing.tabs.BillingDataTabsViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class BillingTabsModule {

    public static final BillingDataTabsViewModel_HiltModules_KeyModule_ProvideFactory viewModelFactory = new BillingDataTabsViewModel_HiltModules_KeyModule_ProvideFactory();
}
