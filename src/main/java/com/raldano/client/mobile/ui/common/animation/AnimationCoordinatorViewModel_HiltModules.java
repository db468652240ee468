/*
 * Registers AnimationCoordinatorViewModel with Hilt's view-model lookup through two modules that
 * must agree on one string key. BindsModule maps the key to the view model inside the view-model
 * component, and KeyModule adds the same key to a set held in the activity-retained component.
 */
package com.raldano.client.mobile.ui.common.animation;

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
    topLevelClass = AnimationCoordinatorViewModel.class
)
public final class AnimationCoordinatorViewModel_HiltModules {
  /**
   * Binds the injected view model into the map under its fully qualified class name. Lookup by
   * that name in the view-model component yields this instance.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.raldano.client.mobile.ui.common.animation.AnimationCoordinatorViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AnimationCoordinatorViewModel vm);
  }

  /**
   * Contributes the key to the activity-retained key set. It has to be identical to the StringKey
   * above, or the map entry and the set entry will not line up.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.raldano.client.mobile.ui.common.animation.AnimationCoordinatorViewModel";
    }
  }
}
