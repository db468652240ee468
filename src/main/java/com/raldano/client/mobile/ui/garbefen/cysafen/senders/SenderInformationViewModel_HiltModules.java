/*
 * Registers SenderInformationViewModel with Hilt in two halves. BindsModule, installed in the
 * view-model component, puts the instance into the view-model map under its class name. KeyModule,
 * installed in the activity-retained component, adds that same name to the key set.
 */
package com.raldano.client.mobile.ui.garbefen.cysafen.senders;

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

@OriginatingElement(topLevelClass = SenderInformationViewModel.class)
public final class SenderInformationViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        // This string key and the one KeyModule returns must match exactly. If they differ, the
        // map and the key set disagree about this view model.
        @Binds
        @IntoMap
        @StringKey("com.raldano.client.mobile.ui.garbefen.cysafen.senders.SenderInformationViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(SenderInformationViewModel vm);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "com.raldano.client.mobile.ui.garbefen.cysafen.senders.SenderInformationViewModel";
        }
    }
}
