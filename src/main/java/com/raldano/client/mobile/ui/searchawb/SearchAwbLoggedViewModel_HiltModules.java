/*
 * Registers SearchAwbLoggedViewModel with Hilt. The view model component maps the class name to
 * the view model instance, and the activity-retained component adds the same name to the key set.
 * The two strings have to match exactly, or the key set and the map no longer line up.
 */
package com.raldano.client.mobile.ui.searchawb;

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

@OriginatingElement(topLevelClass = SearchAwbLoggedViewModel.class)
public final class SearchAwbLoggedViewModel_HiltModules {
    @InstallIn({ViewModelComponent.class})
    @dagger.Module
    public static abstract class BindsModule {
        // Uses the view model's constructor binding, built by SearchAwbLoggedViewModel_Factory, as
        // the value for this map key.
        @HiltViewModelMap
        @IntoMap
        @Binds
        @StringKey("com.raldano.client.mobile.ui.searchawb.SearchAwbLoggedViewModel")
        public abstract ViewModel binds(SearchAwbLoggedViewModel searchAwbLoggedViewModel);
    }

    @InstallIn({ActivityRetainedComponent.class})
    @dagger.Module
    public static final class KeyModule {
        // Adds the class name used as the map key above to the view model key set.
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "com.raldano.client.mobile.ui.searchawb.SearchAwbLoggedViewModel";
        }
    }
}
