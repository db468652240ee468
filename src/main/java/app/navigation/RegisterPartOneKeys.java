/*
 * Holds one shared register-part-one view model key provider factory, created eagerly and
 * reachable through a static field.
 */
package app.navigation;

import com.raldano.client.mobile.ui.authenticate.register.partone.RegisterPartOneViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class RegisterPartOneKeys {
  public static final RegisterPartOneViewModel_HiltModules_KeyModule_ProvideFactory factory = new RegisterPartOneViewModel_HiltModules_KeyModule_ProvideFactory();
}
