/*
 * Builds ClarityServiceImpl objects from a SharedPreferencesService supplied by a provider.
 * create() makes a new factory holding the provider; each get() fetches the preferences service at
 * call time and hands it to newInstance(), which constructs a new ClarityServiceImpl.
 */
package com.raldano.client.mobile.datasource.services.clarity;

import com.raldano.client.mobile.datasource.services.SharedPreferencesService;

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
public final class ClarityServiceImpl_Factory implements Factory<ClarityServiceImpl> {
    public final Provider<SharedPreferencesService> sharedPreferencesProvider;

    @Override
    public ClarityServiceImpl get() {
        return newInstance(sharedPreferencesProvider.get());
    }

    // Only stores the provider; nothing is fetched until get() runs, so the binding is resolved
    // later.
    public ClarityServiceImpl_Factory(Provider<SharedPreferencesService> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static ClarityServiceImpl_Factory create(Provider<SharedPreferencesService> sharedPreferencesProvider) {
        return new ClarityServiceImpl_Factory(sharedPreferencesProvider);
    }

    public static ClarityServiceImpl newInstance(SharedPreferencesService sharedPreferences) {
        return new ClarityServiceImpl(sharedPreferences);
    }
}
