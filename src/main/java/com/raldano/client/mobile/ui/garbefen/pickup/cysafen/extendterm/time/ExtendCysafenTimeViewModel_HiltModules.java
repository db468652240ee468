/*
 * Registers ExtendCysafenTimeViewModel with Hilt in two maps keyed by its class name. KeyModule
 * marks the class as an injectable view model in the activity-retained component. BindsModule maps
 * the same key to the instance built inside the view-model component. Both keys must name the same
 * class for the lookup to succeed.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time;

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
    topLevelClass = ExtendCysafenTimeViewModel.class
)
public final class ExtendCysafenTimeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ExtendCysafenTimeViewModel.class)
    public static boolean provide() {
      // Only the map key carries meaning; the true value just marks the class as present.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ExtendCysafenTimeViewModel.class)
    public abstract ViewModel binds(ExtendCysafenTimeViewModel vm);
  }
}
