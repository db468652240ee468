/*
 * Registers CountySelectionViewModel with Hilt in two parts. BindsModule places the view model
 * into the ViewModelComponent's map, keyed by its fully qualified class name. KeyModule
 * contributes that same name to a string key set in the ActivityRetainedComponent. The two strings
 * must stay identical, because each side identifies the view model by that name.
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
    topLevelClass = CountySelectionViewModel.class
)

public final class CountySelectionViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.raldano.client.mobile.ui.addresses.common.CountySelectionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CountySelectionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds character for character.
      return "com.raldano.client.mobile.ui.addresses.common.CountySelectionViewModel";
    }
  }
}
