/*
 * Hilt modules that register LanguageViewModel. KeyModule adds its class name to the Hilt
 * ViewModel key set in the activity-retained component, and BindsModule maps the same name to the
 * ViewModel in the ViewModel component.
 */
package com.raldano.client.mobile.ui.settings.language;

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
    topLevelClass = LanguageViewModel.class
)
public final class LanguageViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds character for character; Hilt pairs the key
      // set with the map entry through this string.
      return "com.raldano.client.mobile.ui.settings.language.LanguageViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Adds LanguageViewModel to the Hilt ViewModel map under its class name, so the Hilt ViewModel
     * factory can find it by the key registered above.
     */
    @Binds
    @IntoMap
    @StringKey("com.raldano.client.mobile.ui.settings.language.LanguageViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LanguageViewModel vm);
  }
}
