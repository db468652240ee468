/*
 * Registers EasyboxesMapViewModel for Hilt's view model lookup. BindsModule puts the injected
 * instance into the HiltViewModelMap within the view model component, keyed by the class's fully
 * qualified name. KeyModule adds that same name to the key set within the activity retained
 * component. Renaming the class means changing both strings together.
 */
package com.raldano.client.mobile.ui.easyboxesmap;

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
    topLevelClass = EasyboxesMapViewModel.class
)
public final class EasyboxesMapViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.raldano.client.mobile.ui.easyboxesmap.EasyboxesMapViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EasyboxesMapViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.raldano.client.mobile.ui.easyboxesmap.EasyboxesMapViewModel";
    }
  }
}
