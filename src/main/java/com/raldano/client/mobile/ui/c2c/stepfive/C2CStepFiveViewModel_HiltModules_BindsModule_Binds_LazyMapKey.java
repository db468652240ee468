/*
 * Holds the ViewModel's fully qualified class name as text, the key used by the lazily keyed
 * binding map.
 */
package com.raldano.client.mobile.ui.c2c.stepfive;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class C2CStepFiveViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

    public static String lazyClassKeyName = "com.raldano.client.mobile.ui.c2c.stepfive.C2CStepFiveViewModel";
}
