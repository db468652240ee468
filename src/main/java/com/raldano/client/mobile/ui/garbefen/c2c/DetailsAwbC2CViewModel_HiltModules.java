/*
 * Registers DetailsAwbC2CViewModel with Hilt in two steps. KeyModule adds its class to the
 * activity-retained key set, and BindsModule puts the instance into the ViewModel-scoped map; both
 * are keyed by the class name given as a lazy string.
 */
package com.raldano.client.mobile.ui.garbefen.c2c;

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
        topLevelClass = DetailsAwbC2CViewModel.class
)
public final class DetailsAwbC2CViewModel_HiltModules {
    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(DetailsAwbC2CViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value is always true; only the presence of the key in the set matters.
            return true;
        }
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(DetailsAwbC2CViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(DetailsAwbC2CViewModel vm);
    }
}
