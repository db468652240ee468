/*
 * Holds the fully qualified class name used as the lazy map key, so it must match the real name of
 * DetailsAwbPudoViewModel.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.pudo;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DetailsAwbPudoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.garbefen.pickup.pudo.DetailsAwbPudoViewModel";
}
