/*
 * Registers PostponeDeliveryViewModel with Hilt in two halves: BindsModule puts the ViewModel into
 * a map keyed by its class name inside ViewModelComponent, and KeyModule adds the same name to a
 * key set in ActivityRetainedComponent.
 */
package com.raldano.client.mobile.ui.postponedelivery;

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
    topLevelClass = PostponeDeliveryViewModel.class
)
public final class PostponeDeliveryViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @StringKey("com.raldano.client.mobile.ui.postponedelivery.PostponeDeliveryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PostponeDeliveryViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the map key in BindsModule; if the two differ, the name in the key
      // set no longer points at the bound ViewModel.
      return "com.raldano.client.mobile.ui.postponedelivery.PostponeDeliveryViewModel";
    }
  }
}
