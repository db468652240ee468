/*
 * Registers LiveTrackingMapViewModel with Hilt's view-model lookup through two modules.
 * BindsModule, installed in ViewModelComponent, puts the view model into the HiltViewModelMap
 * keyed by its fully qualified class name. KeyModule, installed in ActivityRetainedComponent, adds
 * the same name to the key set. The two strings are identical, and changing one without the other
 * would separate the map entry from its key.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking.map;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
    topLevelClass = LiveTrackingMapViewModel.class
)
public final class LiveTrackingMapViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.raldano.client.mobile.ui.garbefen.livetracking.map.LiveTrackingMapViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LiveTrackingMapViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.raldano.client.mobile.ui.garbefen.livetracking.map.LiveTrackingMapViewModel";
    }
  }
}
