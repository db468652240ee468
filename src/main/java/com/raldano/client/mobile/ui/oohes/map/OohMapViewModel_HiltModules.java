/*
 * Registers OohMapViewModel for injection in two places. BindsModule, installed in the view model
 * component, adds the injected instance to the view model map as a ViewModel under the class key.
 * KeyModule, installed in the activity-retained component, adds the same class key to a key set,
 * with true as the value.
 */
package com.raldano.client.mobile.ui.oohes.map;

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

@OriginatingElement(topLevelClass = OohMapViewModel.class)
public final class OohMapViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        @Binds
        @HiltViewModelMap
        @LazyClassKey(OohMapViewModel.class)
        @IntoMap
        public abstract ViewModel binds(OohMapViewModel viewModel);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(OohMapViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The only value ever provided for this key is true.
            return true;
        }
    }
}
