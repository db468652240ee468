/*
 * Registers DetailsActiveAwbViewModel with Hilt's view model lookup in two halves: KeyModule adds
 * its class key to the key set in the activity-retained component, and BindsModule maps that same
 * key to the view model instance inside the view model component.
 */
package com.raldano.client.mobile.ui.garbefen.active;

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
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = DetailsActiveAwbViewModel.class
)
public final class DetailsActiveAwbViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DetailsActiveAwbViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DetailsActiveAwbViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DetailsActiveAwbViewModel vm);
  }
}
