/*
 * Keeps one shared factory instance, created once when the class initializes; the abstract class
 * only holds it.
 */
package deliverydetails;

import com.raldano.client.mobile.ui.dispatchC2C.delivery.C2CDeliveryDetailsViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class C2CDeliveryDetailsKeyFactoryHolder {

    public static final C2CDeliveryDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new C2CDeliveryDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
}
