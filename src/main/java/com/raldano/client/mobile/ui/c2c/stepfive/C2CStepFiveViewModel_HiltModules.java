/*
 * Registers C2CStepFiveViewModel with Hilt's ViewModel support through two modules. One module
 * puts the instance into the class-keyed ViewModel map, and the other marks its class as a known
 * key.
 */
package com.raldano.client.mobile.ui.c2c.stepfive;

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

@OriginatingElement(topLevelClass = C2CStepFiveViewModel.class)
public final class C2CStepFiveViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        // Exposes the ViewModel as a ViewModel, keyed by its class, inside the ViewModelComponent.
        @Binds
        @IntoMap
        @LazyClassKey(C2CStepFiveViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(C2CStepFiveViewModel viewmodel);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        // Only the presence of the key matters, so the value is always true.
        @Provides
        @IntoMap
        @LazyClassKey(C2CStepFiveViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
