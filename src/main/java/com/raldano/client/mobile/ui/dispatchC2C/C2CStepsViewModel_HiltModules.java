/*
 * Registers C2CStepsViewModel with Hilt's ViewModel lookup in two halves: BindsModule puts the
 * instance into a string-keyed ViewModel map in the ViewModel component, while KeyModule adds the
 * same key to a key set in the activity-retained component.
 */
package com.raldano.client.mobile.ui.dispatchC2C;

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
    topLevelClass = C2CStepsViewModel.class
)
public final class C2CStepsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.raldano.client.mobile.ui.dispatchC2C.C2CStepsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(C2CStepsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds character for character, because the key set and the map
      // entry are matched by this fully qualified name.
      return "com.raldano.client.mobile.ui.dispatchC2C.C2CStepsViewModel";
    }
  }
}
