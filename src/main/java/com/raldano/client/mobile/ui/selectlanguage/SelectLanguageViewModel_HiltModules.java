/*
 * Hilt modules that register SelectLanguageViewModel. KeyModule adds its class name to the set of
 * Hilt ViewModel keys in the activity-retained component, and BindsModule maps that same name to
 * the ViewModel in the ViewModel component.
 */
package com.raldano.client.mobile.ui.selectlanguage;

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
    topLevelClass = SelectLanguageViewModel.class
)
public final class SelectLanguageViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds exactly; Hilt pairs the key set with the map
      // by this string.
      return "com.raldano.client.mobile.ui.selectlanguage.SelectLanguageViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Puts the ViewModel into the Hilt ViewModel map under its class name, so it can be looked up
     * by the key registered above.
     */
    @Binds
    @IntoMap
    @StringKey("com.raldano.client.mobile.ui.selectlanguage.SelectLanguageViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SelectLanguageViewModel vm);
  }
}
