/*
 * Registers C2CStepTwoViewModel with Hilt's ViewModel lookup through two modules that share one
 * class key. The ViewModel-component module binds the ViewModel into the class-keyed ViewModel
 * map. The activity-retained module adds the same key to the key set.
 */
package com.raldano.client.mobile.ui.c2c.steptwo;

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

@OriginatingElement(topLevelClass = C2CStepTwoViewModel.class)
public final class C2CStepTwoViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(C2CStepTwoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(C2CStepTwoViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The Boolean is a constant true; only the presence of the key in the set matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(C2CStepTwoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
