/*
 * Registers RegisterPartTwoViewModel with Hilt in two steps: KeyModule adds its class key to the
 * key set in the activity-retained component, and BindsModule puts the instance into the ViewModel
 * map of the view model component. The key set lets Hilt see that the class has a binding; the map
 * entry supplies the instance.
 */
package com.raldano.client.mobile.ui.authenticate.register.parttwo;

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
    topLevelClass = RegisterPartTwoViewModel.class
)
public final class RegisterPartTwoViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(RegisterPartTwoViewModel.class)
    public static boolean provide() {
      // Only the presence of the key matters, so the entry's value is a constant true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(RegisterPartTwoViewModel.class)
    public abstract ViewModel binds(RegisterPartTwoViewModel vm);
  }
}
