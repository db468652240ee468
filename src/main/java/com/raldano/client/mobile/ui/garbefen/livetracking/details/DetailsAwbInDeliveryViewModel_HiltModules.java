/*
 * Registers DetailsAwbInDeliveryViewModel with Hilt's view model lookup in two halves. BindsModule
 * puts the view model into the ViewModelComponent's map under its class key. KeyModule adds the
 * same class key, with the value true, to the key set held in the ActivityRetainedComponent. Both
 * use LazyClassKey, so the keys are stored by class name.
 */
package com.raldano.client.mobile.ui.garbefen.livetracking.details;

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
    topLevelClass = DetailsAwbInDeliveryViewModel.class
)
public final class DetailsAwbInDeliveryViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(DetailsAwbInDeliveryViewModel.class)
    @SuppressWarnings("unused")
    public abstract ViewModel binds(DetailsAwbInDeliveryViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The value true carries no meaning of its own; the key's presence in the set is what marks
     * the class.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(DetailsAwbInDeliveryViewModel.class)
    @SuppressWarnings("unused")
    public static boolean provide() {
      return true;
    }
  }
}
