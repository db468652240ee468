/*
 * Keeps a single C2CStepThreeViewModel_HiltModules_KeyModule_ProvideFactory instance, built at
 * class initialisation and exposed through a static final field.
 */
package app.c2c;

import com.raldano.client.mobile.ui.c2c.stepthree.C2CStepThreeViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class C2CStepThreeFactoryHolder {
    public static final C2CStepThreeViewModel_HiltModules_KeyModule_ProvideFactory factory = new C2CStepThreeViewModel_HiltModules_KeyModule_ProvideFactory();
}
