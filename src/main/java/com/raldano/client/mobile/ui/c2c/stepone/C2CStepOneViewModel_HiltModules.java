/*
 * Registers C2CStepOneViewModel with Hilt. BindsModule binds it into the class-keyed ViewModel map
 * of ViewModelComponent, and KeyModule places its class in the key set of
 * ActivityRetainedComponent. Both modules use the same @LazyClassKey so the two entries match.
 */
package com.raldano.client.mobile.ui.c2c.stepone;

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

@OriginatingElement(topLevelClass = C2CStepOneViewModel.class)
public final class C2CStepOneViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(C2CStepOneViewModel.class)
    public abstract ViewModel binds(C2CStepOneViewModel vm);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    // The key set uses only the map key, which is the ViewModel class. provide() returns true
    // every time.
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(C2CStepOneViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
