/*
 * Registers BillingBusinessViewModel with Hilt's ViewModel maps: KeyModule marks the class as
 * injectable, and BindsModule supplies its instance when a ViewModelComponent is asked for it.
 */
package com.raldano.client.mobile.ui.billing.business;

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
    topLevelClass = BillingBusinessViewModel.class
)
public final class BillingBusinessViewModel_HiltModules {
  /**
   * Installed in ActivityRetainedComponent, where the key set is read; the value true only records
   * that the class is a member.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(BillingBusinessViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Binding the ViewModel under the ViewModel type and its class key lets the Hilt factory look it
   * up by class.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(BillingBusinessViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BillingBusinessViewModel vm);
  }
}
