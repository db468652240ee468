/*
 * Builds LocationSelectionViewModel instances for Dagger. get() asks the stored provider for a
 * LocalizedResourceService on every call and passes it to newInstance, which only calls the
 * constructor. create() wraps a provider without resolving it, and newInstance lets a caller that
 * already holds the service skip providers altogether.
 */
package com.raldano.client.mobile.ui.addresses.common.components.locationselection;

import com.raldano.client.mobile.tools.services.LocalizedResourceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationSelectionViewModel_Factory implements Factory<LocationSelectionViewModel> {
    public final Provider<LocalizedResourceService> localizedResourceServiceProvider;

    public LocationSelectionViewModel_Factory(
            Provider<LocalizedResourceService> localizedResourceServiceProvider) {
        this.localizedResourceServiceProvider = localizedResourceServiceProvider;
    }

    @Override
    public LocationSelectionViewModel get() {
        // Nothing is cached, so each call returns a new view model; whether the service instance
        // is shared depends on the provider's own scoping.
        return newInstance(localizedResourceServiceProvider.get());
    }

    public static LocationSelectionViewModel_Factory create(
            Provider<LocalizedResourceService> localizedResourceServiceProvider) {
        return new LocationSelectionViewModel_Factory(localizedResourceServiceProvider);
    }

    public static LocationSelectionViewModel newInstance(
            LocalizedResourceService localizedResourceService) {
        return new LocationSelectionViewModel(localizedResourceService);
    }
}
