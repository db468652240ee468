/*
 * Registers C2CRootViewModel with Hilt's view model lookup through two modules. BindsModule,
 * installed in the ViewModelComponent, maps the class key to the view model instance. KeyModule,
 * installed in the ActivityRetainedComponent, only records in a key set that this binding exists.
 * Both use the same class key, which lets a lookup in the key set line up with the map entry.
 */
package com.raldano.client.mobile.ui.c2c.root;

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
        topLevelClass = C2CRootViewModel.class
)
public final class C2CRootViewModel_HiltModules {
    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        public BindsModule() {
        }

        // Binds the concrete view model into the ViewModel map under its class, so the map can
        // return it as a plain ViewModel.
        @Binds
        @IntoMap
        @LazyClassKey(C2CRootViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(C2CRootViewModel vm);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        public KeyModule() {
        }

        // Adds an entry to the key set map for the same class key used by BindsModule.
        @Provides
        @IntoMap
        @LazyClassKey(C2CRootViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Always true; the class key is what marks this view model as available, not the
            // value.
            return true;
        }
    }
}
