/*
 * Holds one shared instance of the Hilt key-module provide factory for the second registration
 * step's view model, created once as a static constant.
 */
package app.register;

import com.raldano.client.mobile.ui.authenticate.register.parttwo.RegisterPartTwoViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class RegisterPartTwoKeyProvider {
    public static final RegisterPartTwoViewModel_HiltModules_KeyModule_ProvideFactory provideFactory = new RegisterPartTwoViewModel_HiltModules_KeyModule_ProvideFactory();
}
