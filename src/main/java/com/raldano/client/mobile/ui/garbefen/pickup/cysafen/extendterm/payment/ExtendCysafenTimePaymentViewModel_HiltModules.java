/*
 * Registers the payment view model with Hilt's view model map in two halves. BindsModule, in the
 * view model component, maps the class key to the constructed instance. KeyModule, in the
 * activity-retained component, adds the same class key with the value true to the key set Hilt
 * checks to decide whether a view model class is injectable.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment;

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
    topLevelClass = ExtendCysafenTimePaymentViewModel.class
)
public final class ExtendCysafenTimePaymentViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ExtendCysafenTimePaymentViewModel.class)
    public abstract ViewModel binds(ExtendCysafenTimePaymentViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ExtendCysafenTimePaymentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
