/*
 * Registers CvvValidationViewModel with Hilt's view-model lookup in two halves. BindsModule puts
 * the view model into the HiltViewModelMap inside the view-model component, keyed by its fully
 * qualified class name. KeyModule adds the same name to the HiltViewModelMap key set at the
 * activity-retained level.
 */
package com.raldano.client.mobile.ui.payment;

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
    topLevelClass = CvvValidationViewModel.class
)
public final class CvvValidationViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @HiltViewModelMap
    @StringKey("com.raldano.client.mobile.ui.payment.CvvValidationViewModel")
    @IntoMap
    public abstract ViewModel binds(CvvValidationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The same class-name string as the map key above, published as a set element.
      return "com.raldano.client.mobile.ui.payment.CvvValidationViewModel";
    }
  }
}
