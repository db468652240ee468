/*
 * Registers MainTabsViewModel with Hilt through two modules. One binds the view model into the
 * view model map of the view model component. The other adds its class key, with the value true,
 * to a key set in the activity-retained component.
 */
package com.raldano.client.mobile.ui.main;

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
    topLevelClass = MainTabsViewModel.class
)
public final class MainTabsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * Maps the injected MainTabsViewModel to its class key as a plain ViewModel, so the view model
     * can be looked up by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MainTabsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MainTabsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The true value only marks the key as present; the key itself is what matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MainTabsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
