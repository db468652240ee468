/*
 * Holds the same class-name string as the BindsModule key, here for the KeyModule entry, so both
 * map entries name one view model.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.pudo.schedule;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DetailsScheduleViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.garbefen.pickup.pudo.schedule.DetailsScheduleViewModel";
}
