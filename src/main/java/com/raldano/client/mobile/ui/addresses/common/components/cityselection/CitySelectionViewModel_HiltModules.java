/*
 * Registers CitySelectionViewModel with Hilt's view model lookup in two parts. KeyModule, in the
 * activity-retained component, adds a key-set entry under the class key that marks the class as a
 * Hilt view model. BindsModule, in the view model component, maps the same class key to the view
 * model itself.
 */
package com.raldano.client.mobile.ui.addresses.common.components.cityselection;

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
    topLevelClass = CitySelectionViewModel.class
)
public final class CitySelectionViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CitySelectionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; the presence of the key is what matters.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CitySelectionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CitySelectionViewModel vm);
  }
}
