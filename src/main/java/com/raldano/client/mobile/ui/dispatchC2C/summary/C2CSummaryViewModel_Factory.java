/*
 * Builds C2CSummaryViewModel instances from four cache service providers: dispatch, delivery,
 * billing and summary state. get() resolves every provider on each call and hands the results to
 * newInstance, which simply calls the constructor. No instance is cached here, so repeated get()
 * calls produce separate view models that share whatever the providers return.
 */
package com.raldano.client.mobile.ui.dispatchC2C.summary;

import com.raldano.client.mobile.datasource.services.cache.c2c.C2CBillingStateCacheService;
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CDeliveryStateCacheService;
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CDispatchStateCacheService;
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CSummaryStateCacheService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/*
 * Supplies C2CSummaryViewModel with its cache services.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class C2CSummaryViewModel_Factory
        implements Factory<C2CSummaryViewModel> {

    /**
     * Providers are stored instead of resolved services, so each lookup is deferred to get()
     * rather than done once when the factory is built.
     */
    public final Provider<C2CDispatchStateCacheService> dispatchStateCacheServiceProvider;
    public final Provider<C2CDeliveryStateCacheService> deliveryStateCacheServiceProvider;
    public final Provider<C2CBillingStateCacheService> billingStateCacheServiceProvider;
    public final Provider<C2CSummaryStateCacheService> summaryStateCacheServiceProvider;

    public C2CSummaryViewModel_Factory(
            Provider<C2CDispatchStateCacheService> dispatchStateCacheServiceProvider,
            Provider<C2CDeliveryStateCacheService> deliveryStateCacheServiceProvider,
            Provider<C2CBillingStateCacheService> billingStateCacheServiceProvider,
            Provider<C2CSummaryStateCacheService> summaryStateCacheServiceProvider
    ) {
        this.dispatchStateCacheServiceProvider = dispatchStateCacheServiceProvider;
        this.deliveryStateCacheServiceProvider = deliveryStateCacheServiceProvider;
        this.billingStateCacheServiceProvider = billingStateCacheServiceProvider;
        this.summaryStateCacheServiceProvider = summaryStateCacheServiceProvider;
    }

    /**
     * Resolves the four providers in constructor order (dispatch, delivery, billing, summary) and
     * passes them positionally; reordering the constructor parameters would require matching this
     * call.
     */
    @Override
    public C2CSummaryViewModel get() {
        return newInstance(
                dispatchStateCacheServiceProvider.get(),
                deliveryStateCacheServiceProvider.get(),
                billingStateCacheServiceProvider.get(),
                summaryStateCacheServiceProvider.get()
        );
    }

    /**
     * Static counterpart of the constructor, taking the same four providers in the same order.
     */
    public static C2CSummaryViewModel_Factory create(
            Provider<C2CDispatchStateCacheService> dispatchStateCacheServiceProvider,
            Provider<C2CDeliveryStateCacheService> deliveryStateCacheServiceProvider,
            Provider<C2CBillingStateCacheService> billingStateCacheServiceProvider,
            Provider<C2CSummaryStateCacheService> summaryStateCacheServiceProvider
    ) {
        return new C2CSummaryViewModel_Factory(
                dispatchStateCacheServiceProvider,
                deliveryStateCacheServiceProvider,
                billingStateCacheServiceProvider,
                summaryStateCacheServiceProvider
        );
    }

    /**
     * Builds the view model from concrete cache services with no providers involved; the argument
     * order must stay aligned with the C2CSummaryViewModel constructor.
     */
    public static C2CSummaryViewModel newInstance(
            C2CDispatchStateCacheService dispatchStateCacheService,
            C2CDeliveryStateCacheService deliveryStateCacheService,
            C2CBillingStateCacheService billingStateCacheService,
            C2CSummaryStateCacheService summaryStateCacheService
    ) {
        return new C2CSummaryViewModel(
                dispatchStateCacheService,
                deliveryStateCacheService,
                billingStateCacheService,
                summaryStateCacheService
        );
    }
}
