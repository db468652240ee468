/*
 * Supplies the view model key string from KeyModule to Dagger. get delegates to the static
 * provide, which passes the module's result through a not null check, so a null key fails as soon
 * as it is provided. One shared factory is made lazily by the holder class on first use of create.
 */
package com.raldano.client.mobile.ui.billing.individual;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillingAddIndividualViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BillingAddIndividualViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BillingAddIndividualViewModel_HiltModules.KeyModule.provide());
  }

  // The nested class is loaded only when create first reads INSTANCE, so the instance is built
  // once, on first use, under the JVM's class initialization rules.
  private static final class InstanceHolder {
    static final BillingAddIndividualViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillingAddIndividualViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
