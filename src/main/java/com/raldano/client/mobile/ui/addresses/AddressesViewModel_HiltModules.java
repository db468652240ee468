/*
 * Registers AddressesViewModel with Hilt's view model lookup in two parts. KeyModule, in the
 * activity-retained component, adds the class as a key to the HiltViewModelMap key set.
 * BindsModule, in the view model component, maps that same class key to the AddressesViewModel
 * instance typed as ViewModel.
 */
package com.raldano.client.mobile.ui.addresses;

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

@OriginatingElement(topLevelClass = AddressesViewModel.class)
public final class AddressesViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AddressesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean's value carries no meaning; only the presence of the class key in the set
      // matters.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AddressesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddressesViewModel vm);
  }
}
