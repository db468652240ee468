/*
 * Registers ExtendCysafenTimeViewModel with Hilt's view model support. BindsModule contributes the
 * instance to the ViewModel map in the view model component. KeyModule contributes the same class
 * name to the key set in the activity-retained component.
 */
package com.raldano.client.mobile.ui.garbefen.cysafen.extendterm;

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
    topLevelClass = ExtendCysafenTimeViewModel.class
)
public final class ExtendCysafenTimeViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The string key here must stay equal to the string KeyModule.provide returns, since both name
     * the same view model class.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.raldano.client.mobile.ui.garbefen.cysafen.extendterm.ExtendCysafenTimeViewModel")
    public abstract ViewModel binds(ExtendCysafenTimeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.raldano.client.mobile.ui.garbefen.cysafen.extendterm.ExtendCysafenTimeViewModel";
    }
  }
}
