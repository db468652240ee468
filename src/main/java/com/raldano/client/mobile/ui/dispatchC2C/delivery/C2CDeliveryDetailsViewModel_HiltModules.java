/*
 * Registers C2CDeliveryDetailsViewModel with Hilt in two parts. BindsModule puts the instance into
 * the ViewModel map under its fully qualified class name. KeyModule adds that same name to the key
 * set, which marks the class as one Hilt's ViewModel factory can build.
 */
package com.raldano.client.mobile.ui.dispatchC2C.delivery;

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
    topLevelClass = C2CDeliveryDetailsViewModel.class
)
public final class C2CDeliveryDetailsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The string key here must match KeyModule.provide exactly, because entries are found in the
     * map by names read from the key set.
     */
    @Binds
    @IntoMap
    @StringKey("com.raldano.client.mobile.ui.dispatchC2C.delivery.C2CDeliveryDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(C2CDeliveryDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      return "com.raldano.client.mobile.ui.dispatchC2C.delivery.C2CDeliveryDetailsViewModel";
    }
  }
}
