/*
 * Registers MyAccountViewModel with Hilt. BindsModule puts it into the view model map of the view
 * model component. KeyModule adds its class key, with the value true, to the key set in the
 * activity-retained component.
 */
package com.raldano.client.mobile.ui.myaccount;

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
    topLevelClass = MyAccountViewModel.class
)
public final class MyAccountViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * Exposes the injected MyAccountViewModel as a plain ViewModel under its lazy class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MyAccountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MyAccountViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The constant true just marks the class key as a member of the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MyAccountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
