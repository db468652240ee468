/*
 * Registers RedirectToAddressViewModel with Hilt's ViewModel lookup through two map entries keyed
 * by the class. One entry maps the key to the instance, and the other marks the key as present.
 */
package com.raldano.client.mobile.ui.redirect.toaddress;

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

@OriginatingElement(topLevelClass = RedirectToAddressViewModel.class)
public final class RedirectToAddressViewModel_HiltModules {

    @Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {

        // Adds the instance to the ViewModelComponent map under the class key, so Hilt's factory
        // can find it by class.
        @Binds
        @LazyClassKey(RedirectToAddressViewModel.class)
        @IntoMap
        @HiltViewModelMap
        public abstract ViewModel binds(RedirectToAddressViewModel redirectToAddressViewModel);
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {

        // This entry lives in ActivityRetainedComponent and only records that the key exists.
        @Provides
        @LazyClassKey(RedirectToAddressViewModel.class)
        @IntoMap
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value carries no meaning beyond presence; only the key is read.
            return true;
        }
    }
}
