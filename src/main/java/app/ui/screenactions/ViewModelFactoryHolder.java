package app.ui.screenactions;

import com.raldano.client.mobile.ui.postponedeivery.PostponeDeliveryViewModel_HiltModules_KeyModule_ProvideFactory;

// Shared instance of the Hilt key-module provider for the postpone-delivery view model.
public abstract class ViewModelFactoryHolder {
    /**
     * Created once when the class loads; every user shares this single provider instance.
     */
    public static final PostponeDeliveryViewModel_HiltModules_KeyModule_ProvideFactory factory
            = new PostponeDeliveryViewModel_HiltModules_KeyModule_ProvideFactory();
}
