/*
 * Registers SolleVexViewModel with Hilt's view-model lookup in two parts. BindsModule puts the
 * instance into the view-model map in ViewModelComponent. KeyModule adds its class key to the key
 * set in ActivityRetainedComponent, so the model is known as injectable before any instance
 * exists.
 */
package com.raldano.client.mobile.ui.autoextend;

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
    topLevelClass = SolleVexViewModel.class
)
public final class SolleVexViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(SolleVexViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SolleVexViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(SolleVexViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the value is always true.
      return true;
    }
  }
}
