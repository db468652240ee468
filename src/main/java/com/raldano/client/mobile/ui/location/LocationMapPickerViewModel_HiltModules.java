/*
 * Registers LocationMapPickerViewModel with Hilt's view model support in two parts. A key entry in
 * the activity-retained scope marks the class as injectable. A binding in the view model scope
 * puts the instance into a map keyed by that class.
 */
package com.raldano.client.mobile.ui.location;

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
    topLevelClass = LocationMapPickerViewModel.class
)
public final class LocationMapPickerViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LocationMapPickerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(LocationMapPickerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LocationMapPickerViewModel vm);
  }
}
