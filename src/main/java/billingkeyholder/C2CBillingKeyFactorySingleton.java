package billingkeyholder;

import com.raldano.client.mobile.ui.dispatchC2C.billing.C2CBillingViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class C2CBillingKeyFactorySingleton {

    /**
     * This one factory instance is shared by every caller.
     */
    public static final C2CBillingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new C2CBillingViewModel_HiltModules_KeyModule_ProvideFactory();
}
