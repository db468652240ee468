/*
 * Holds the fully qualified view-model class name that serves as the lazy class key for the
 * binds-module map entry.
 */
package com.raldano.client.mobile.ui.technicalissue;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TechnicalIssueViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.raldano.client.mobile.ui.technicalissue.TechnicalIssueViewModel";
}
