/*
 * Two Hilt modules register C2CInternationalViewModel with Hilt's view-model lookup. One publishes
 * its class key, and the other binds the instance under that same key.
 */
package com.raldano.client.mobile.ui.c2cinternational;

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
    topLevelClass = C2CInternationalViewModel.class
)
public final class C2CInternationalViewModel_HiltModules {
  /**
   * Installed in the activity-retained component. It adds the class key to the HiltViewModelMap
   * key set, and the value true only marks that the key is present.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(C2CInternationalViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Installed in the view-model component. It maps the same class key to the view model, so the
   * view model is supplied when requested as a ViewModel under that key.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(C2CInternationalViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(C2CInternationalViewModel vm);
  }
}
