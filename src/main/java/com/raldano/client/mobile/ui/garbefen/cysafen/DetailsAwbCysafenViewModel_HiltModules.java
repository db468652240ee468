/*
 * Registers DetailsAwbCysafenViewModel with Hilt. BindsModule adds it to the HiltViewModelMap map
 * in the view model component. KeyModule adds its name to the key set in the activity-retained
 * component, and Hilt's view model factory checks that set before it looks in the map.
 */
package com.raldano.client.mobile.ui.garbefen.cysafen;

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
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Both string literals must equal DetailsAwbCysafenViewModel's fully qualified name. The map entry
 * is found by that key.
 */
@OriginatingElement(
    topLevelClass = DetailsAwbCysafenViewModel.class
)
public final class DetailsAwbCysafenViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds adds no code of its own; each new view model scope gets the value that
     * DetailsAwbCysafenViewModel_Factory produces.
     */
    @Binds
    @IntoMap
    @StringKey("com.raldano.client.mobile.ui.garbefen.cysafen.DetailsAwbCysafenViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DetailsAwbCysafenViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.raldano.client.mobile.ui.garbefen.cysafen.DetailsAwbCysafenViewModel";
    }
  }
}
