/*
 * Registers DetailsAwbActiveViewModel with Hilt's view model lookup. One module binds the class
 * into a map keyed by its fully qualified name, and the other adds the same name to a key set.
 * Both strings must stay identical for the key to match the map entry.
 */
package com.raldano.client.mobile.ui.detailsawbactive;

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
    topLevelClass = DetailsAwbActiveViewModel.class
)
public final class DetailsAwbActiveViewModel_HiltModules {

  /**
   * Installed in ViewModelComponent; the abstract binding needs no body because it only exposes
   * the view model as a ViewModel under the string key.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @StringKey("com.raldano.client.mobile.ui.detailsawbactive.DetailsAwbActiveViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DetailsAwbActiveViewModel vm);
  }

  /**
   * Adds the key to a set installed in ActivityRetainedComponent; the string returned must equal
   * the StringKey used in BindsModule.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.raldano.client.mobile.ui.detailsawbactive.DetailsAwbActiveViewModel";
    }
  }
}
