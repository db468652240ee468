/*
 * Registers DetailsAwbGuestViewModel with Hilt in two halves. BindsModule, in the view-model
 * component, maps the class name to the instance. KeyModule, in the activity-retained component,
 * adds that same name to the key set.
 */
package com.raldano.client.mobile.ui.garbefen.guest;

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

@OriginatingElement(topLevelClass = DetailsAwbGuestViewModel.class)
public final class DetailsAwbGuestViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        @Binds
        @IntoMap
        @StringKey("com.raldano.client.mobile.ui.garbefen.guest.DetailsAwbGuestViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(DetailsAwbGuestViewModel vm);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            // Must match the map key in BindsModule exactly. Changing one without the other puts
            // the key set and the map out of step.
            return "com.raldano.client.mobile.ui.garbefen.guest.DetailsAwbGuestViewModel";
        }
    }
}
