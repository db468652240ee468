/*
 * Registers ExtendCysafenTimePaymentViewModel with Hilt's view model support in two halves.
 * BindsModule puts the instance into the ViewModel map of the view model component. KeyModule adds
 * the matching class-name key to the key set held by the activity-retained component.
 */
package com.raldano.client.mobile.ui.garbefen.cysafen.extendterm;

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
    topLevelClass = ExtendCysafenTimePaymentViewModel.class
)
public final class ExtendCysafenTimePaymentViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map key string and the value KeyModule.provide returns are the same class name and must
     * stay identical.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.raldano.client.mobile.ui.garbefen.cysafen.extendterm.ExtendCysafenTimePaymentViewModel")
    public abstract ViewModel binds(ExtendCysafenTimePaymentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.raldano.client.mobile.ui.garbefen.cysafen.extendterm.ExtendCysafenTimePaymentViewModel";
    }
  }
}
