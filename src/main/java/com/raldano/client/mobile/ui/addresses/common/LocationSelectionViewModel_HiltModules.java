/*
 * Registers LocationSelectionViewModel with Hilt's view model lookup. BindsModule puts the view
 * model into the HiltViewModelMap map under its fully qualified class name. KeyModule adds that
 * same name to the key set, so the two string literals have to stay identical.
 */
package com.raldano.client.mobile.ui.addresses.common;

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

@OriginatingElement(
    topLevelClass = LocationSelectionViewModel.class
)
public final class LocationSelectionViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds adds no construction code of its own; the map value is whatever
     * LocationSelectionViewModel's own binding supplies.
     */
    @Binds
    @IntoMap
    @StringKey("com.raldano.client.mobile.ui.addresses.common.LocationSelectionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LocationSelectionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Installed in the activity-retained component, the parent of the view model component that
     * holds the map.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.raldano.client.mobile.ui.addresses.common.LocationSelectionViewModel";
    }
  }
}
