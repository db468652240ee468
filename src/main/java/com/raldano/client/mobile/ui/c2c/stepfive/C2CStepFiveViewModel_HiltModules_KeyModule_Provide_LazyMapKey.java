/*
 * Repeats the binds entry's class-name key for the key-set binding, so both map entries share one
 * key.
 */
package com.raldano.client.mobile.ui.c2c.stepfive;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class C2CStepFiveViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    public static String lazyClassKeyName = "com.raldano.client.mobile.ui.c2c.stepfive.C2CStepFiveViewModel";
}
