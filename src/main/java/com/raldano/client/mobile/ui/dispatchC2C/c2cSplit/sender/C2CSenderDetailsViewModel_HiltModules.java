/*
 * Registers the sender-details view model with the view model factory using two modules. KeyModule
 * contributes the class's fully qualified name to a string set in the activity-retained component.
 * BindsModule, in the view model component, maps the same string to the view model typed as
 * ViewModel. Both strings must match each other and the class name exactly, or lookup by key
 * fails.
 */
package com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.sender;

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

@OriginatingElement(topLevelClass = C2CSenderDetailsViewModel.class)
public final class C2CSenderDetailsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.sender.C2CSenderDetailsViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.sender.C2CSenderDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(C2CSenderDetailsViewModel vm);
  }
}
