/*
 * Builds DeliveryEstimationDateServiceImpl objects from two providers, one for localized resources
 * and one for the locale. create() wraps the providers in a new factory, and each get() pulls a
 * value from both providers and passes them to newInstance(), which calls the service constructor.
 */
package com.raldano.client.mobile.datasource.services.cache.c2c.deliveryestimationdate;

import com.raldano.client.mobile.tools.services.LocaleProviderService;
import com.raldano.client.mobile.tools.services.LocalizedResourceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DeliveryEstimationDateServiceImpl_Factory implements Factory<DeliveryEstimationDateServiceImpl> {
    // Queried on every get(), so this dependency is resolved per service, not when the factory is
    // built.
    public final Provider<LocalizedResourceService> localizedResourceProvider;

    public final Provider<LocaleProviderService> localeProviderProvider;

    @Override
    public DeliveryEstimationDateServiceImpl get() {
        // Java evaluates arguments left to right, so the localized-resource provider is asked
        // before the locale provider.
        return newInstance(localizedResourceProvider.get(), localeProviderProvider.get());
    }

    public DeliveryEstimationDateServiceImpl_Factory(Provider<LocalizedResourceService> localizedResourceProvider,
                                                     Provider<LocaleProviderService> localeProviderProvider) {
        this.localizedResourceProvider = localizedResourceProvider;
        this.localeProviderProvider = localeProviderProvider;
    }

    public static DeliveryEstimationDateServiceImpl_Factory create(
            Provider<LocalizedResourceService> localizedResourceProvider,
            Provider<LocaleProviderService> localeProviderProvider) {
        // Each call makes a separate factory; no instance is shared between calls.
        return new DeliveryEstimationDateServiceImpl_Factory(localizedResourceProvider, localeProviderProvider);
    }

    public static DeliveryEstimationDateServiceImpl newInstance(LocalizedResourceService localizedResource,
            LocaleProviderService localeProvider) {
        return new DeliveryEstimationDateServiceImpl(localizedResource, localeProvider);
    }
}
