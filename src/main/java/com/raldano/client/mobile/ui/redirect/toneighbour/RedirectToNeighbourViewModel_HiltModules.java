/*
 * Registers RedirectToNeighbourViewModel with Hilt's view-model lookup in two parts. BindsModule
 * puts the view model into the view-model component's map under a lazy class key. KeyModule adds
 * the same key with the value true to the activity-retained key set, which marks the class as one
 * the Hilt factory may create.
 */
package com.raldano.client.mobile.ui.redirect.toneighbour;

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

@OriginatingElement(topLevelClass = RedirectToNeighbourViewModel.class)
public final class RedirectToNeighbourViewModel_HiltModules {

    @InstallIn({ViewModelComponent.class})
    @dagger.Module
    public static abstract class BindsModule {
        @Binds
        @HiltViewModelMap
        @IntoMap
        @LazyClassKey(RedirectToNeighbourViewModel.class)
        public abstract ViewModel binds(RedirectToNeighbourViewModel vm);
    }

    @InstallIn({ActivityRetainedComponent.class})
    @dagger.Module
    public static final class KeyModule {
        @Provides
        @HiltViewModelMap.KeySet
        @IntoMap
        @LazyClassKey(RedirectToNeighbourViewModel.class)
        public static boolean provide() {
            // Only the key's presence matters; the value is constant.
            return true;
        }
    }
}
