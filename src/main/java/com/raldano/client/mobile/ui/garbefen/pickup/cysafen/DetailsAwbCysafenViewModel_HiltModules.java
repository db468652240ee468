/*
 * Registers DetailsAwbCysafenViewModel with Hilt's view model lookup through two modules. One
 * binds the view model into the map used to create view models. The other adds the view model's
 * class key to the key set that lists which view models Hilt may build.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen;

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
    topLevelClass = DetailsAwbCysafenViewModel.class
)
public final class DetailsAwbCysafenViewModel_HiltModules {
  /**
   * Installed in the view model component, so the binding is resolved within each view model's own
   * scope.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @HiltViewModelMap
    @IntoMap
    @LazyClassKey(DetailsAwbCysafenViewModel.class)
    public abstract ViewModel binds(DetailsAwbCysafenViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(DetailsAwbCysafenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
