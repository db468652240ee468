/*
 * Registers HomeLoggedViewModel with Hilt under one string key, its fully qualified class name.
 * KeyModule adds that key to the key set in the activity-retained component. BindsModule maps the
 * same key to the view model in the view-model component. The two strings are identical and must
 * change together for the lookup to match.
 */
package com.raldano.client.mobile.ui.home.logged;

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
    topLevelClass = HomeLoggedViewModel.class
)
public final class HomeLoggedViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey value on BindsModule.binds.
      return "com.raldano.client.mobile.ui.home.logged.HomeLoggedViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.raldano.client.mobile.ui.home.logged.HomeLoggedViewModel")
    public abstract ViewModel binds(HomeLoggedViewModel vm);
  }
}
