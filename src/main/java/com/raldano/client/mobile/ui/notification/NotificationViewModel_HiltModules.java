/*
 * Registers NotificationViewModel with Hilt's ViewModel lookup. KeyModule contributes the class
 * name to the key set in the activity-retained component. BindsModule binds the ViewModel into the
 * string-keyed map in the ViewModel component. Both use the same class-name string, and that
 * shared key links the two registrations.
 */
package com.raldano.client.mobile.ui.notification;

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
    topLevelClass = NotificationViewModel.class
)
public final class NotificationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.raldano.client.mobile.ui.notification.NotificationViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds maps the concrete ViewModel to the ViewModel type without a factory body. The instance
     * is stored in the map under the class-name key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.raldano.client.mobile.ui.notification.NotificationViewModel")
    public abstract ViewModel binds(NotificationViewModel vm);
  }
}
