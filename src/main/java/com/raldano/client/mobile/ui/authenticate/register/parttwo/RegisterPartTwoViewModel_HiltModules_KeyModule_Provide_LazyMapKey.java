/*
 * Holds, as a string, the fully qualified view model class name that the lazy class key on
 * KeyModule's key-set entry refers to.
 */
package com.raldano.client.mobile.ui.authenticate.register.parttwo;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class RegisterPartTwoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.authenticate.register.parttwo.RegisterPartTwoViewModel";
}
