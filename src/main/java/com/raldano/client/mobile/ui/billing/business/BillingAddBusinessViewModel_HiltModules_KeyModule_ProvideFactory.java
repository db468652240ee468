/*
 * Supplies the view model key string from KeyModule.provide to Dagger as a Factory. It uses one
 * shared instance, because the factory holds no state.
 */
package com.raldano.client.mobile.ui.billing.business;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BillingAddBusinessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BillingAddBusinessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded only on first use, which gives lazy, thread-safe creation of the
    // single instance without locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if provide ever returns null, so a missing key cannot slip silently
    // into the key set.
    return Preconditions.checkNotNullFromProvides(BillingAddBusinessViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    static final BillingAddBusinessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillingAddBusinessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
