/*
 * Registers PostponeDeliveryViewModel with Hilt's view model lookup in two halves. BindsModule
 * puts the instance into the view model map in ViewModelComponent, keyed by its class. KeyModule
 * adds the same class key to a key set in ActivityRetainedComponent.
 */
package com.raldano.client.mobile.ui.postponedeivery;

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
   topLevelClass = PostponeDeliveryViewModel.class
)
public final class PostponeDeliveryViewModel_HiltModules {
   @Module
   @InstallIn({ViewModelComponent.class})
   public abstract static class BindsModule {
      @Binds
      @IntoMap
      @LazyClassKey(PostponeDeliveryViewModel.class)
      @HiltViewModelMap
      public abstract ViewModel binds(PostponeDeliveryViewModel viewModel);
   }

   @Module
   @InstallIn({ActivityRetainedComponent.class})
   public static final class KeyModule {
      @Provides
      @IntoMap
      @LazyClassKey(PostponeDeliveryViewModel.class)
      @HiltViewModelMap.KeySet
      public static boolean provide() {
         // The value is always true; only the key's presence in the set matters.
         return true;
      }
   }
}
