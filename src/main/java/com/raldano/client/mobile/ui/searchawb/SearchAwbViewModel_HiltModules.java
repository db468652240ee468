/*
 * Registers SearchAwbViewModel with Hilt's view model lookup through two modules. One binds the
 * class into the view model map of the view model component, and the other adds its key to the key
 * set held in the activity-retained component.
 */
package com.raldano.client.mobile.ui.searchawb;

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
    topLevelClass = SearchAwbViewModel.class
)
public final class SearchAwbViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SearchAwbViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SearchAwbViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SearchAwbViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; true just marks the class as a member of the set.
      return true;
    }
  }
}
