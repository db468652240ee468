/*
 * Registers LocationSelectionViewModel with Hilt's view model lookup through two map multibindings
 * keyed by the class. BindsModule, in ViewModelComponent, contributes the instance itself as a
 * ViewModel. KeyModule, in ActivityRetainedComponent, contributes only an entry to the
 * HiltViewModelMap.KeySet map, so the class is known to the lookup before any ViewModelComponent
 * exists.
 */
package com.raldano.client.mobile.ui.addresses.common.components.locationselection;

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
    topLevelClass = LocationSelectionViewModel.class
)
public final class LocationSelectionViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(LocationSelectionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LocationSelectionViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LocationSelectionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is constant, so entries in this map carry information only through their class
      // key.
      return true;
    }
  }
}
