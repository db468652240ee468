/*
 * Keeps one factory instance in a static field, created when the class is first initialised and
 * shared by every reader of FACTORY. The abstract holder serves only as a home for that field.
 */
package app.garbefen;

import com.raldano.client.mobile.ui.garbefen.active.DetailsActiveAwbViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class DetailsActiveAwbFactoryHolder {
  public static final DetailsActiveAwbViewModel_HiltModules_KeyModule_ProvideFactory FACTORY = new DetailsActiveAwbViewModel_HiltModules_KeyModule_ProvideFactory();
}
