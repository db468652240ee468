/*
 * Registers DetailsScheduleViewModel with Hilt's view-model lookup in two parts. BindsModule puts
 * the view model into the ViewModel map inside the view-model component. KeyModule adds a key
 * entry for the same class in the activity-retained component.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.pudo.schedule;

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
    topLevelClass = DetailsScheduleViewModel.class
)
public final class DetailsScheduleViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * Binds the concrete view model as a ViewModel keyed by its class name, so the class need not
     * be loaded until the key is looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DetailsScheduleViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DetailsScheduleViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The value only marks presence in the key set; true is the fixed entry for this class.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DetailsScheduleViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
