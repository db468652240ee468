/*
 * Registers RegisterPartOneViewModel with Hilt's view model lookup. One module adds the binding to
 * the view model map in the view model component, and the other adds its class key to the key set
 * in the activity-retained component.
 */
package com.raldano.client.mobile.ui.authenticate.register.partone;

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
    topLevelClass = RegisterPartOneViewModel.class
)
public final class RegisterPartOneViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds by type: Dagger supplies the view model itself and exposes it as a ViewModel map
     * entry.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RegisterPartOneViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RegisterPartOneViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RegisterPartOneViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant, and only the entry's key matters.
      return true;
    }
  }
}
