/*
 * Dagger factory for the KeySet-qualified boolean entry of BillingDataTabsViewModel. get() and
 * provide() both delegate to KeyModule.provide(), so each call yields true, and create() returns
 * the factory object stored in BillingTabsModule instead of building one.
 */
package com.raldano.client.mobile.ui.billing.tabs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.billing3.BillingTabsModule;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BillingDataTabsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BillingDataTabsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return BillingTabsModule.viewModelFactory;
  }

  public static boolean provide() {
    return BillingDataTabsViewModel_HiltModules.KeyModule.provide();
  }
}
