/*
 * Holds MyAccountViewModel's fully qualified name, which serves as the lazy map key for its
 * binding. The annotation keeps the string correct if shrinking renames the class.
 */
package com.raldano.client.mobile.ui.myaccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.myaccount.MyAccountViewModel";
}
