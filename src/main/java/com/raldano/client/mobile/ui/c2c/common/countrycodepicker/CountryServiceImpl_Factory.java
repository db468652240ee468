/*
 * Builds CountryServiceImpl objects for Dagger from an application Context that a provider
 * supplies. get reads the provider on every call and passes the result to newInstance, so each
 * call produces a new service; nothing here caches the result.
 */
package com.raldano.client.mobile.ui.c2c.common.countrycodepicker;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CountryServiceImpl_Factory implements Factory<CountryServiceImpl> {
    private final Provider<Context> contextProvider;

    private CountryServiceImpl_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public CountryServiceImpl get() {
        // The provider is read here, not in the constructor, so the Context is taken only when a
        // service is actually needed.
        return newInstance(this.contextProvider.get());
    }

    public static CountryServiceImpl_Factory create(Provider<Context> contextProvider) {
        return new CountryServiceImpl_Factory(contextProvider);
    }

    /**
     * Builds the service directly from a Context without going through a provider; it does nothing
     * beyond calling the constructor.
     */
    public static CountryServiceImpl newInstance(Context context) {
        return new CountryServiceImpl(context);
    }
}
