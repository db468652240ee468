/*
 * Registers SettingsScreenViewModel with the view model lookup in two parts. KeyModule puts its
 * class key into the key set held by the activity-retained component. BindsModule maps that same
 * key to the view model instance in the view model component.
 */
package com.raldano.client.mobile.ui.settings;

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
    topLevelClass = SettingsScreenViewModel.class
)
public final class SettingsScreenViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SettingsScreenViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no meaning; only the key's presence in the key set is used.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SettingsScreenViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SettingsScreenViewModel vm);
  }
}
