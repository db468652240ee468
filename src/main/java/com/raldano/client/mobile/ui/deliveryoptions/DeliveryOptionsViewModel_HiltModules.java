/*
 * Pair of Dagger modules that make DeliveryOptionsViewModel known to Hilt's view-model map.
 * KeyModule adds the class key to a key set in ActivityRetainedComponent. BindsModule maps the
 * same key to the view model inside ViewModelComponent, where the instance is built.
 */
package com.raldano.client.mobile.ui.deliveryoptions;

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
    topLevelClass = DeliveryOptionsViewModel.class
)
public final class DeliveryOptionsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DeliveryOptionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the value is always true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DeliveryOptionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeliveryOptionsViewModel viewModel);
  }
}
