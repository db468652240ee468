/*
 * Builds C2CDispatchDetailsViewModel instances from three providers: a dispatch state cache, a
 * logistics data cache and the locale service. get() resolves all three providers on every call
 * and passes them to newInstance, which is a plain constructor call. The factory caches nothing,
 * so each get() constructs a new view model.
 */
package com.raldano.client.mobile.ui.dispatchC2C.dispatch;

import com.raldano.client.mobile.datasource.services.cache.c2c.C2CDispatchStateCacheService;
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CLogisticsCachedDataService;
import com.raldano.client.mobile.tools.services.LocaleProviderService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/*
 * Supplies C2CDispatchDetailsViewModel with its cache services and locale
 * provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class C2CDispatchDetailsViewModel_Factory
        implements Factory<C2CDispatchDetailsViewModel> {

    /**
     * The fields hold providers rather than resolved values, so dependencies are looked up at each
     * get() instead of once when the factory is built.
     */
    public final Provider<C2CDispatchStateCacheService> dispatchStateCacheServiceProvider;
    public final Provider<C2CLogisticsCachedDataService> logisticsCachedDataServiceProvider;
    public final Provider<LocaleProviderService> localeProviderServiceProvider;

    public C2CDispatchDetailsViewModel_Factory(
            Provider<C2CDispatchStateCacheService> dispatchStateCacheServiceProvider,
            Provider<C2CLogisticsCachedDataService> logisticsCachedDataServiceProvider,
            Provider<LocaleProviderService> localeProviderServiceProvider
    ) {
        this.dispatchStateCacheServiceProvider = dispatchStateCacheServiceProvider;
        this.logisticsCachedDataServiceProvider = logisticsCachedDataServiceProvider;
        this.localeProviderServiceProvider = localeProviderServiceProvider;
    }

    /**
     * Argument order must match the view model constructor: dispatch state cache, then logistics
     * cache, then locale service.
     */
    @Override
    public C2CDispatchDetailsViewModel get() {
        return newInstance(
                dispatchStateCacheServiceProvider.get(),
                logisticsCachedDataServiceProvider.get(),
                localeProviderServiceProvider.get()
        );
    }

    /**
     * Static counterpart of the constructor, taking the same three providers in the same order.
     */
    public static C2CDispatchDetailsViewModel_Factory create(
            Provider<C2CDispatchStateCacheService> dispatchStateCacheServiceProvider,
            Provider<C2CLogisticsCachedDataService> logisticsCachedDataServiceProvider,
            Provider<LocaleProviderService> localeProviderServiceProvider
    ) {
        return new C2CDispatchDetailsViewModel_Factory(
                dispatchStateCacheServiceProvider,
                logisticsCachedDataServiceProvider,
                localeProviderServiceProvider
        );
    }

    /**
     * Constructs the view model from already resolved dependencies, so a caller can build it from
     * concrete instances without any providers.
     */
    public static C2CDispatchDetailsViewModel newInstance(
            C2CDispatchStateCacheService dispatchStateCacheService,
            C2CLogisticsCachedDataService logisticsCachedDataService,
            LocaleProviderService localeProviderService
    ) {
        return new C2CDispatchDetailsViewModel(
                dispatchStateCacheService,
                logisticsCachedDataService,
                localeProviderService
        );
    }
}
