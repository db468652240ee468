/*
 * Registers TutorialViewModel for view model lookup: one module adds the instance binding, and the
 * other adds its class key to the key set.
 */
package com.raldano.client.mobile.ui.tutorial;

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
    topLevelClass = TutorialViewModel.class
)
public final class TutorialViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * Puts the view model into the map keyed by its class, so the default view model factory can
     * build it by type.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TutorialViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TutorialViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(TutorialViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry marks the class as present in the key set.
      return true;
    }
  }
}
