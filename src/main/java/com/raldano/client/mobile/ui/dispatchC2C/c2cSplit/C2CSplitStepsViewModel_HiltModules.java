/*
 * Registers C2CSplitStepsViewModel with Hilt's view model lookup. One module binds the view model
 * into a map keyed by its fully qualified class name, in the view-model component. The other
 * module adds the same name to the key set in the activity-retained component. The two strings
 * must match each other and the class name, or the lookup by name fails.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit;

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
    topLevelClass = C2CSplitStepsViewModel.class
)
public final class C2CSplitStepsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds adds no construction logic: the map entry refers to the view model made by
     * C2CSplitStepsViewModel_Factory and is exposed as the base ViewModel type.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.C2CSplitStepsViewModel")
    public abstract ViewModel binds(C2CSplitStepsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds the name to the key set that Hilt's default fragment factory checks before it routes a
     * request to the map above.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.C2CSplitStepsViewModel";
    }
  }
}
