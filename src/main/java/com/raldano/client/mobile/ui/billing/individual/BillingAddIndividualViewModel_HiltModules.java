/*
 * Registers BillingAddIndividualViewModel with Hilt's view model lookup through two modules that
 * use the same fully qualified class name string. BindsModule puts the view model into the view
 * model map in the view model component. KeyModule adds that name to a key set in the activity
 * retained component.
 */
package com.raldano.client.mobile.ui.billing.individual;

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
    topLevelClass = BillingAddIndividualViewModel.class
)
public final class BillingAddIndividualViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map key here and the string KeyModule.provide returns must stay identical, since both
     * name the same view model.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.raldano.client.mobile.ui.billing.individual.BillingAddIndividualViewModel")
    public abstract ViewModel binds(BillingAddIndividualViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.raldano.client.mobile.ui.billing.individual.BillingAddIndividualViewModel";
    }
  }
}
