/*
 * Registers DetailsAwbPudoViewModel with Hilt in two parts. KeyModule adds the class key, with the
 * value true, to the key set in the activity-retained component. BindsModule adds the instance,
 * typed as ViewModel, to the view model map under the same lazy class key.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.pudo;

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

@OriginatingElement(topLevelClass = DetailsAwbPudoViewModel.class)
public final class DetailsAwbPudoViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DetailsAwbPudoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters; the value is always true.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DetailsAwbPudoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DetailsAwbPudoViewModel vm);
  }
}
