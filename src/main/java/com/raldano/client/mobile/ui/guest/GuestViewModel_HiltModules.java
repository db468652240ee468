/*
 * Registers GuestViewModel with Hilt's ViewModel lookup in two halves. KeyModule adds the class
 * name to the key set in the activity-retained component, and BindsModule maps that same name to
 * the ViewModel inside the ViewModel component.
 */
package com.raldano.client.mobile.ui.guest;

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
    topLevelClass = GuestViewModel.class
)
public final class GuestViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static java.lang.String provide() {

      // Must equal the StringKey on BindsModule.binds character for character, because the key set
      // and the ViewModel map are matched by this string.
      return "com.raldano.client.mobile.ui.guest.GuestViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.raldano.client.mobile.ui.guest.GuestViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GuestViewModel vm);
  }
}
