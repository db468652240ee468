/*
 * Binds fifteen service interfaces, fourteen of them from the cache package, to their
 * implementations in the app-wide component. Each binding is one instance shared by all consumers.
 * Dagger matches bindings by return type and ignores function names, so a name that differs from
 * the bound type changes nothing. Each Impl must be constructible by Dagger, and a second binding
 * of any of these interfaces in the same component would fail the build.
 */
package com.raldano.client.mobile.di

import com.raldano.client.mobile.datasource.services.cache.AddressCachedDataService
import com.raldano.client.mobile.datasource.services.cache.AddressCachedDataServiceImpl
import com.raldano.client.mobile.datasource.services.cache.BillingCachedDataService
import com.raldano.client.mobile.datasource.services.cache.BillingCachedDataServiceImpl
import com.raldano.client.mobile.datasource.services.cache.GeolocationCachedDataService
import com.raldano.client.mobile.datasource.services.cache.GeolocationCachedDataServiceImpl
import com.raldano.client.mobile.datasource.services.cache.LockersByCityCachedDataService
import com.raldano.client.mobile.datasource.services.cache.LockersByCityCachedDataServiceImpl
import com.raldano.client.mobile.datasource.services.cache.OohLocationsCachedDataService
import com.raldano.client.mobile.datasource.services.cache.OohLocationsCachedDataServiceImpl
import com.raldano.client.mobile.datasource.services.cache.ParcelCachedDataService
import com.raldano.client.mobile.datasource.services.cache.ParcelCachedDataServiceImpl
import com.raldano.client.mobile.datasource.services.cache.PaymentCardsCachedDataService
import com.raldano.client.mobile.datasource.services.cache.PaymentCardsCachedDataServiceImpl
import com.raldano.client.mobile.datasource.services.cache.VoucherWithServiceCachedDataService
import com.raldano.client.mobile.datasource.services.cache.VoucherWithServiceCachedDataServiceImpl
import com.raldano.client.mobile.datasource.services.analytics.AnalyticsEventHandlerService
import com.raldano.client.mobile.datasource.services.analytics.AnalyticsEventHandlerServiceImpl
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CAwbServicesCachedDataService
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CAwbServicesCachedDataServiceImpl
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CPayloadCachedDataService
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CPayloadCachedDataServiceImpl
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CSuggestedAddressesCachedDataService
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CSuggestedAddressesCachedDataServiceImpl
import com.raldano.client.mobile.datasource.services.cache.campaign.CampaignCachedDataService
import com.raldano.client.mobile.datasource.services.cache.campaign.CampaignCachedDataServiceImpl
import com.raldano.client.mobile.datasource.services.cache.easyboxdetails.CysafenSelectedCachedDataService
import com.raldano.client.mobile.datasource.services.cache.easyboxdetails.CysafenSelectedCachedDataServiceImpl
import com.raldano.client.mobile.datasource.services.cache.pricethresholdstate.PriceThresholdStateCacheService
import com.raldano.client.mobile.datasource.services.cache.pricethresholdstate.PriceThresholdStateCacheServiceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class CachedDataServicesModule {

    /**
     * Any state the Impl keeps is shared by every injector of AddressCachedDataService for the
     * lifetime of the component.
     */
    @Binds
    @Singleton
    abstract fun bindAddressCachedDataService(
        addressCachedDataServiceImpl: AddressCachedDataServiceImpl
    ): AddressCachedDataService

    /**
     * Although it is named as a cache binding, this supplies AnalyticsEventHandlerService from the
     * analytics package.
     */
    @Binds
    @Singleton
    abstract fun bindAnalyticsEventCachedDataService(
        analyticsEventDataCachedServiceImpl: AnalyticsEventHandlerServiceImpl
    ): AnalyticsEventHandlerService

    /**
     * All billing consumers receive the same BillingCachedDataServiceImpl.
     */
    @Binds
    @Singleton
    abstract fun bindBillingCachedDataService(
        billingCachedDataServiceImpl: BillingCachedDataServiceImpl
    ): BillingCachedDataService

    /**
     * The name says C2C, but the key is C2CAwbServicesCachedDataService. The payload and
     * suggested-addresses services below are separate keys, each with its own instance.
     */
    @Binds
    @Singleton
    abstract fun bindC2CCachedDataService(
        c2cLogisticsCachedDataServiceImpl: C2CAwbServicesCachedDataServiceImpl
    ): C2CAwbServicesCachedDataService

    /**
     * A single C2CPayloadCachedDataServiceImpl serves all injectors.
     */
    @Binds
    @Singleton
    abstract fun bindC2CPayloadCachedDataService(
        c2CPayloadCachedDataServiceImpl: C2CPayloadCachedDataServiceImpl
    ): C2CPayloadCachedDataService

    /**
     * C2C suggested addresses likewise resolve to one shared Impl.
     */
    @Binds
    @Singleton
    abstract fun bindC2CSuggestedAddressesCachedDataService(
        c2CSuggestedAddressesCachedDataServiceImpl: C2CSuggestedAddressesCachedDataServiceImpl
    ): C2CSuggestedAddressesCachedDataService

    /**
     * The function name says CacheService, but the bound type, which consumers must inject, is
     * CampaignCachedDataService.
     */
    @Binds
    @Singleton
    abstract fun bindCampaignCacheService(
        campaignCachedDataServiceImpl: CampaignCachedDataServiceImpl
    ): CampaignCachedDataService

    /**
     * Despite the Cysafen name, this binds OohLocationsCachedDataService.
     * CysafenSelectedCachedDataService is bound separately by the next method.
     */
    @Binds
    @Singleton
    abstract fun bindCysafenCachedDataService(
        cysafenCachedDataServiceImpl: OohLocationsCachedDataServiceImpl
    ): OohLocationsCachedDataService

    /**
     * This is a different key from the OohLocations binding above, so the two never share an
     * instance.
     */
    @Binds
    @Singleton
    abstract fun bindCysafenSelectedCachedDataService(
        cysafenSelectedCachedDataServiceImpl: CysafenSelectedCachedDataServiceImpl
    ): CysafenSelectedCachedDataService

    /**
     * Geolocation requests from all consumers reach the same Impl instance.
     */
    @Binds
    @Singleton
    abstract fun bindGeolocationCachedDataService(
        geolocationCachedDataServiceImpl: GeolocationCachedDataServiceImpl
    ): GeolocationCachedDataService

    /**
     * One LockersByCityCachedDataServiceImpl serves every injector.
     */
    @Binds
    @Singleton
    abstract fun bindLockersByCityCachedDataService(
        lockersByCityCachedDataServiceImpl: LockersByCityCachedDataServiceImpl
    ): LockersByCityCachedDataService

    /**
     * All parcel data consumers share this single Impl.
     */
    @Binds
    @Singleton
    abstract fun bindParcelCachedDataService(
        parcelCachedDataServiceImpl: ParcelCachedDataServiceImpl
    ): ParcelCachedDataService

    /**
     * PaymentCardsCachedDataService resolves to one shared Impl.
     */
    @Binds
    @Singleton
    abstract fun bindPaymentCardsCachedDataService(
        paymentCardsCachedDataServiceImpl: PaymentCardsCachedDataServiceImpl
    ): PaymentCardsCachedDataService

    /**
     * The name refers to an exceeded threshold, but this binds PriceThresholdStateCacheService,
     * which is the type consumers must request.
     */
    @Binds
    @Singleton
    abstract fun bindPriceThresholdExceededCacheService(
        priceThresholdExceededCacheServiceImpl: PriceThresholdStateCacheServiceImpl
    ): PriceThresholdStateCacheService

    /**
     * Consumers inject VoucherWithServiceCachedDataService and get this one Impl instance.
     */
    @Binds
    @Singleton
    abstract fun bindVouchersCachedDataService(
        voucherCachedDataServiceImpl: VoucherWithServiceCachedDataServiceImpl
    ): VoucherWithServiceCachedDataService
}
