/*
 * Holds the fully qualified view-model class name used as the lazy map key for the BindsModule
 * binding.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.pudo.schedule;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DetailsScheduleViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.garbefen.pickup.pudo.schedule.DetailsScheduleViewModel";
}
