/*
 * Registers AppThemeViewModel with Hilt's view model support in two modules that must use the same
 * class key. KeyModule, in the activity-retained component, marks the class as present in the key
 * set; BindsModule, in the view model component, maps that key to AppThemeViewModel as a
 * ViewModel.
 */
package com.raldano.client.mobile.ui;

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
    topLevelClass = AppThemeViewModel.class
)
public final class AppThemeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AppThemeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a presence marker; the class key carries the information.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AppThemeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AppThemeViewModel vm);
  }
}
