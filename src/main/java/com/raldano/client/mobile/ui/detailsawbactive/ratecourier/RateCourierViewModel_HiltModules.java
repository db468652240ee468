/*
 * Registers RateCourierViewModel with Hilt's ViewModel lookup through two modules, both keyed by
 * the same class. KeyModule adds the class to the key set in the activity-retained component, and
 * BindsModule binds the ViewModel into the ViewModel map in the ViewModel component.
 */
package com.raldano.client.mobile.ui.detailsawbactive.ratecourier;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = RateCourierViewModel.class)
public final class RateCourierViewModel_HiltModules {

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {

        @Provides
        @IntoMap
        @HiltViewModelMap.KeySet
        @LazyClassKey(RateCourierViewModel.class)
        public static boolean provide() {
            // The value is always true; the entry's class key is what identifies the ViewModel in
            // the key set.
            return true;
        }
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {

        @Binds
        @HiltViewModelMap
        @LazyClassKey(RateCourierViewModel.class)
        @IntoMap
        public abstract ViewModel binds(RateCourierViewModel rateCourierViewModel);
    }
}
