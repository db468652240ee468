/*
 * Registers BillingIndividualViewModel with Hilt: KeyModule adds it to the set of injectable
 * ViewModel classes, and BindsModule puts the instance binding into the ViewModelComponent map.
 */
package com.raldano.client.mobile.ui.billing.individual;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = BillingIndividualViewModel.class
)
public final class BillingIndividualViewModel_HiltModules {
  /**
   * Lives in ActivityRetainedComponent, where the key set is read; true is the only value and just
   * marks membership.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(BillingIndividualViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * The binding exposes the ViewModel under the ViewModel type, keyed by its class, for the Hilt
   * ViewModel factory.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(BillingIndividualViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BillingIndividualViewModel vm);
  }
}
