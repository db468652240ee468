/*
 * Registers C2CStepFourViewModel with Hilt in two parts. BindsModule puts the ViewModel into the
 * class-keyed ViewModel map of ViewModelComponent, and KeyModule adds its class to the key set in
 * ActivityRetainedComponent. Both need the same @LazyClassKey for Hilt to find the class.
 */
package com.raldano.client.mobile.ui.c2c.stepfour;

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

@OriginatingElement(topLevelClass = C2CStepFourViewModel.class)
public final class C2CStepFourViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(C2CStepFourViewModel.class)
    public abstract ViewModel binds(C2CStepFourViewModel vm);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    // Only the map key matters to the key set, and that key is the ViewModel class. The method
    // always returns true.
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(C2CStepFourViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
