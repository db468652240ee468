/*
 * Registers C2CSummaryViewModel with Hilt's view model support through a key-set entry and a map
 * binding that share one fully qualified class name.
 */
package com.raldano.client.mobile.ui.dispatchC2C.summary;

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
 * Registers C2CSummaryViewModel into the Hilt ViewModel key set and the
 * ViewModelComponent multibinding map.
 */
@OriginatingElement(topLevelClass = C2CSummaryViewModel.class)
public final class C2CSummaryViewModel_HiltModules {

    /**
     * Contributes the class name to the activity-retained key set that tells Hilt this view model
     * is one it builds; the string must equal the StringKey below.
     */
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "com.raldano.client.mobile.ui.dispatchC2C.summary.C2CSummaryViewModel";
        }
    }

    /**
     * Binds the view model into the ViewModelComponent map under the same key, typed as a plain
     * ViewModel.
     */
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {

        @Binds
        @IntoMap
        @HiltViewModelMap
        @StringKey(value = "com.raldano.client.mobile.ui.dispatchC2C.summary.C2CSummaryViewModel")
        public abstract ViewModel binds(C2CSummaryViewModel vm);
    }
}
