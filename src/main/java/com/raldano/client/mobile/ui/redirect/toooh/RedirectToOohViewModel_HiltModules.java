/*
 * Registers RedirectToOohViewModel with Hilt's view model lookup in two parts. BindsModule puts
 * the view model into the view model map of the view model component. KeyModule records its class
 * key in the key set of the activity-retained component. Both use lazy class keys that name the
 * same class.
 */
package com.raldano.client.mobile.ui.redirect.toooh;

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

@OriginatingElement(topLevelClass = RedirectToOohViewModel.class)
public final class RedirectToOohViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        @HiltViewModelMap
        @Binds
        @IntoMap
        @LazyClassKey(RedirectToOohViewModel.class)
        public abstract ViewModel binds(RedirectToOohViewModel redirectToOohViewModel);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @HiltViewModelMap.KeySet
        @Provides
        @LazyClassKey(RedirectToOohViewModel.class)
        @IntoMap
        public static boolean provide() {
            // The value is a constant; what registers the view model is the entry's key.
            return true;
        }
    }
}
