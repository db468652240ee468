/*
 * Builds HealthCheckServiceImpl objects around a HealthCheckApiService taken from a provider.
 * create() wraps the provider in a new factory, and every get() asks the provider for an API
 * service and constructs a new service around it.
 */
package com.raldano.client.mobile.datasource.services.checkserverhealth;

import com.raldano.client.mobile.datasource.services.remote.HealthCheckApiService;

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
public final class HealthCheckServiceImpl_Factory implements Factory<HealthCheckServiceImpl> {
    public final Provider<HealthCheckApiService> healthCheckApiProvider;

    @Override
    public HealthCheckServiceImpl get() {
        // The provider is consulted on each call, so whether services share an API object depends
        // on how that provider is bound.
        return newInstance(healthCheckApiProvider.get());
    }

    public HealthCheckServiceImpl_Factory(Provider<HealthCheckApiService> healthCheckApiProvider) {
        this.healthCheckApiProvider = healthCheckApiProvider;
    }

    public static HealthCheckServiceImpl_Factory create(Provider<HealthCheckApiService> healthCheckApiProvider) {
        return new HealthCheckServiceImpl_Factory(healthCheckApiProvider);
    }

    public static HealthCheckServiceImpl newInstance(HealthCheckApiService healthCheckApi) {
        return new HealthCheckServiceImpl(healthCheckApi);
    }
}
