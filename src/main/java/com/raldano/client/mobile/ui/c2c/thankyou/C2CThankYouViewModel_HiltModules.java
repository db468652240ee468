/*
 * Two Hilt modules register C2CThankYouViewModel with Hilt's view-model lookup. One publishes its
 * class key, and the other binds the instance under that same key.
 */
package com.raldano.client.mobile.ui.c2c.thankyou;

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
    topLevelClass = C2CThankYouViewModel.class
)
public final class C2CThankYouViewModel_HiltModules {
  /**
   * Installed in the activity-retained component. It adds the class key to the HiltViewModelMap
   * key set, and the boolean value only marks that the key is present.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(C2CThankYouViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Installed in the view-model component. It maps the same class key to the view model, so the
   * view model can be supplied wherever a ViewModel is requested under that key.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(C2CThankYouViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(C2CThankYouViewModel vm);
  }
}
