/*
 * Keeps one factory instance, created when the class initializes, so every use of INSTANCE gets
 * the same object.
 */
package holders;

import com.raldano.client.mobile.ui.dispatchC2C.C2CStepsViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class KeyModuleProvideFactoryInstanceHolder {

    public static final C2CStepsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new C2CStepsViewModel_HiltModules_KeyModule_ProvideFactory();
}
