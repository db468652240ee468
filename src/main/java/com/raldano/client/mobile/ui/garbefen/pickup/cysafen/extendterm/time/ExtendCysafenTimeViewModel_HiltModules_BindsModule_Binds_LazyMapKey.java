package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ExtendCysafenTimeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must spell the full name of ExtendCysafenTimeViewModel. The string keys the map without
   * loading the class.
   */
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time.ExtendCysafenTimeViewModel";
}
