/*
 * Registers NotificationSettingsViewModel with Hilt's view model lookup in two parts. A key set
 * entry marks the class as injectable, and a map binding links its class key to the instance.
 */
package com.raldano.client.mobile.ui.notificationsettings;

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
   topLevelClass = NotificationSettingsViewModel.class
)
public final class NotificationSettingsViewModel_HiltModules {
   /**
    * Contributes true under the view model's class key. Only the key's presence in the set
    * matters, not the value.
    */
   @dagger.Module
   @InstallIn({ActivityRetainedComponent.class})
   public static final class KeyModule {
      @Provides
      @IntoMap
      @LazyClassKey(NotificationSettingsViewModel.class)
      @HiltViewModelMap.KeySet
      public static boolean provide() {
         return true;
      }
   }

   @dagger.Module
   @InstallIn({ViewModelComponent.class})
   public abstract static class BindsModule {
      // Binds the injected view model as a plain ViewModel in the map, keyed lazily by class name.
      @Binds
      @IntoMap
      @LazyClassKey(NotificationSettingsViewModel.class)
      @HiltViewModelMap
      public abstract ViewModel binds(NotificationSettingsViewModel viewModel);
   }
}
