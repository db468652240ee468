/*
 * Registers BillingAddBusinessViewModel with Hilt's view model support using two modules that
 * share one string key. One module binds the class into the view model map, and the other adds the
 * same key to the key set.
 */
package com.raldano.client.mobile.ui.billing.business;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = BillingAddBusinessViewModel.class
)
public final class BillingAddBusinessViewModel_HiltModules {
  /**
   * Binds the view model into the ViewModel-typed map under its class name. Because it is
   * installed in ViewModelComponent, the instance is created per view model scope.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.raldano.client.mobile.ui.billing.business.BillingAddBusinessViewModel")
    public abstract ViewModel binds(BillingAddBusinessViewModel vm);
  }

  /**
   * Installed in ActivityRetainedComponent, so the key set is available before any
   * ViewModelComponent exists. Hilt can then tell which keys it is able to build.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the StringKey on binds exactly; if they differ, the key set and the
      // map disagree and the view model cannot be found.
      return "com.raldano.client.mobile.ui.billing.business.BillingAddBusinessViewModel";
    }
  }
}
