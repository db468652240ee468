/*
 * Exposes one settings screen view model key provider factory, built eagerly, through a static
 * field.
 */
package app.settings;

import com.raldano.client.mobile.ui.settings.SettingsScreenViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class SettingsScreenKeys {
  public static final SettingsScreenViewModel_HiltModules_KeyModule_ProvideFactory factory = new SettingsScreenViewModel_HiltModules_KeyModule_ProvideFactory();
}
