/*
 * Registers RedirectCysafenViewModel for injected creation in two parts: BindsModule puts it into
 * the view model map inside the view model component under its class name, and KeyModule adds that
 * same name to the key set in the activity-retained component.
 */
package com.raldano.client.mobile.ui.redirect.cysafen;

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
    topLevelClass = RedirectCysafenViewModel.class
)
public final class RedirectCysafenViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.raldano.client.mobile.ui.redirect.cysafen.RedirectCysafenViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RedirectCysafenViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to equal the StringKey in BindsModule exactly, as the key set and the map are matched
      // by this name.
      return "com.raldano.client.mobile.ui.redirect.cysafen.RedirectCysafenViewModel";
    }
  }
}
