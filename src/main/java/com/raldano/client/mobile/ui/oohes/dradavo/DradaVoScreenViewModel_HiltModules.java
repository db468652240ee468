/*
 * Registers DradaVoScreenViewModel with Hilt's view model support in two halves. BindsModule puts
 * the instance into the class-keyed view model map in the view model component. KeyModule adds the
 * same class key to the key set in the activity-retained component.
 */
package com.raldano.client.mobile.ui.oohes.dradavo;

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
    topLevelClass = DradaVoScreenViewModel.class
)
public final class DradaVoScreenViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DradaVoScreenViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DradaVoScreenViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DradaVoScreenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Simply return true to indicate that we have an entry with this key
      return true;
    }
  }
}
