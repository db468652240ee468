/*
 * Registers C2CStepThreeViewModel with Hilt's ViewModel lookup through two modules that share one
 * class key. One module binds the ViewModel into the class-keyed ViewModel map of the ViewModel
 * component. The other adds the same key to the activity-retained key set.
 */
package com.raldano.client.mobile.ui.c2c.stepthree;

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

@OriginatingElement(topLevelClass = C2CStepThreeViewModel.class)
public final class C2CStepThreeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(C2CStepThreeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(C2CStepThreeViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; only the presence of the key in the set carries meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(C2CStepThreeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
