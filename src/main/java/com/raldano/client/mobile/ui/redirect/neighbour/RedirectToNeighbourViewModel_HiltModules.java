/*
 * Registers RedirectToNeighbourViewModel with Hilt in two halves. The view model component gets a
 * map entry from the class name to the view model, and the activity-retained component gets the
 * same name in the key set. The two strings must stay identical, or the key set and the map stop
 * matching.
 */
package com.raldano.client.mobile.ui.redirect.neighbour;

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

@OriginatingElement(topLevelClass = RedirectToNeighbourViewModel.class)
public final class RedirectToNeighbourViewModel_HiltModules {
    @InstallIn({ViewModelComponent.class})
    @dagger.Module
    public static abstract class BindsModule {
        // A binding, not a provider method, so the instance comes from the view model's own
        // constructor binding, built by RedirectToNeighbourViewModel_Factory.
        @HiltViewModelMap
        @IntoMap
        @Binds
        @StringKey("com.raldano.client.mobile.ui.redirect.neighbour.RedirectToNeighbourViewModel")
        public abstract ViewModel binds(RedirectToNeighbourViewModel redirectToNeighbourViewModel);
    }

    @InstallIn({ActivityRetainedComponent.class})
    @dagger.Module
    public static final class KeyModule {
        // Contributes the same class name used as the map key above into the view model key set.
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "com.raldano.client.mobile.ui.redirect.neighbour.RedirectToNeighbourViewModel";
        }
    }
}
