/*
 * Registers C2CDispatchDetailsViewModel with Hilt's view model support in two halves that must
 * agree on the same fully qualified class name string.
 */
package com.raldano.client.mobile.ui.dispatchC2C.dispatch;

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
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/*
 * Registers C2CDispatchDetailsViewModel into the Hilt ViewModel key set and
 * the ViewModelComponent multibinding map.
 */
@OriginatingElement(topLevelClass = C2CDispatchDetailsViewModel.class)
public final class C2CDispatchDetailsViewModel_HiltModules {

    /**
     * Adds the class name to the activity-retained key set that marks which view models Hilt may
     * create; the string must match the StringKey in BindsModule exactly, so both halves refer to
     * one entry.
     */
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "com.raldano.client.mobile.ui.dispatchC2C.dispatch.C2CDispatchDetailsViewModel";
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {

        /**
         * Maps the same key to the view model inside ViewModelComponent, exposing it as a plain
         * ViewModel.
         */
        @Binds
        @IntoMap
        @HiltViewModelMap
        @StringKey(value = "com.raldano.client.mobile.ui.dispatchC2C.dispatch.C2CDispatchDetailsViewModel")
        public abstract ViewModel binds(C2CDispatchDetailsViewModel vm);
    }
}
