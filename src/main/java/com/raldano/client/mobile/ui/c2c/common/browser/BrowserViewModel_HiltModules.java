/*
 * Registers BrowserViewModel with Hilt's view model maps through two Dagger modules keyed by the
 * same lazy class key. KeyModule, in the activity-retained component, contributes a constant true
 * to the key set that marks the class as a Hilt view model. BindsModule, in the view model
 * component, puts the injected instance into the ViewModel map.
 */
package com.raldano.client.mobile.ui.c2c.common.browser;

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
    topLevelClass = BrowserViewModel.class
)
public final class BrowserViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(BrowserViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(BrowserViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BrowserViewModel vm);
  }
}
