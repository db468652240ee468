/*
 * Creates a C2CRootViewModel for Dagger from thirteen providers: a SavedStateHandle plus twelve
 * cache or result services. get pulls one value from every provider in declaration order and
 * passes them by position to newInstance. newInstance calls the constructor in that same order.
 * Two providers have the same type, C2CPayloadCachedDataService, so their position decides which
 * constructor parameter each one fills. Nothing is cached here, and each get call builds a new
 * view model.
 */
package com.raldano.client.mobile.ui.c2c.root;

import androidx.lifecycle.SavedStateHandle;

import com.raldano.client.mobile.datasource.services.cache.AddressCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.BillingCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.PaymentCardsCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.VoucherWithServiceCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CAwbServicesCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CPayloadCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CSuggestedAddressesCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.campaign.CampaignCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.easyboxdetails.CysafenSelectedCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.pricethresholdstate.PriceThresholdStateCacheService;
import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class C2CRootViewModel_Factory implements Factory<C2CRootViewModel> {
    /**
     * Supplies the saved state for this view model; the view model receives whatever handle the
     * provider returns at the moment get runs.
     */
    public final Provider<SavedStateHandle> savedStateHandleProvider;
    /**
     * First of the two C2CPayloadCachedDataService providers. It fills the second constructor
     * argument.
     */
    public final Provider<C2CPayloadCachedDataService> payloadCachedDataServiceProvider;
    public final Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider;
    /**
     * Second provider of the same type, filling the fourth constructor argument. Swapping it with
     * the provider in the second slot would still compile, but each instance would then reach the
     * other parameter.
     */
    public final Provider<C2CPayloadCachedDataService> secondPayloadCachedDataServiceProvider;
    /**
     * From here to the end, each provider has its own type, so a mistake in their order would show
     * up as a compile error.
     */
    public final Provider<C2CSuggestedAddressesCachedDataService> c2cSuggestedAddressesCachedDataServiceProvider;
    public final Provider<BillingCachedDataService> billingCachedDataServiceProvider;
    public final Provider<C2CAwbServicesCachedDataService> c2cAwbServicesCachedDataServiceProvider;
    public final Provider<PaymentCardsCachedDataService> paymentCardsCachedDataServiceProvider;
    public final Provider<AddressCachedDataService> addressCachedDataServiceProvider;
    public final Provider<CampaignCachedDataService> campaignCachedDataServiceProvider;
    public final Provider<CysafenSelectedCachedDataService> cysafenSelectedCachedDataServiceProvider;
    public final Provider<PriceThresholdStateCacheService> priceThresholdStateCacheServiceProvider;
    public final Provider<VoucherWithServiceCachedDataService> voucherWithServiceCachedDataServiceProvider;

    /**
     * Only stores the providers. None are called here, so no cache service or saved state is
     * obtained until get runs.
     */
    public C2CRootViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<C2CPayloadCachedDataService> payloadCachedDataServiceProvider, Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider, Provider<C2CPayloadCachedDataService> secondPayloadCachedDataServiceProvider, Provider<C2CSuggestedAddressesCachedDataService> c2cSuggestedAddressesCachedDataServiceProvider, Provider<BillingCachedDataService> billingCachedDataServiceProvider, Provider<C2CAwbServicesCachedDataService> c2cAwbServicesCachedDataServiceProvider, Provider<PaymentCardsCachedDataService> paymentCardsCachedDataServiceProvider, Provider<AddressCachedDataService> addressCachedDataServiceProvider, Provider<CampaignCachedDataService> campaignCachedDataServiceProvider, Provider<CysafenSelectedCachedDataService> cysafenSelectedCachedDataServiceProvider, Provider<PriceThresholdStateCacheService> priceThresholdStateCacheServiceProvider, Provider<VoucherWithServiceCachedDataService> voucherWithServiceCachedDataServiceProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.payloadCachedDataServiceProvider = payloadCachedDataServiceProvider;
        this.fragmentResultListenerServiceProvider = fragmentResultListenerServiceProvider;
        this.secondPayloadCachedDataServiceProvider = secondPayloadCachedDataServiceProvider;
        this.c2cSuggestedAddressesCachedDataServiceProvider = c2cSuggestedAddressesCachedDataServiceProvider;
        this.billingCachedDataServiceProvider = billingCachedDataServiceProvider;
        this.c2cAwbServicesCachedDataServiceProvider = c2cAwbServicesCachedDataServiceProvider;
        this.paymentCardsCachedDataServiceProvider = paymentCardsCachedDataServiceProvider;
        this.addressCachedDataServiceProvider = addressCachedDataServiceProvider;
        this.campaignCachedDataServiceProvider = campaignCachedDataServiceProvider;
        this.cysafenSelectedCachedDataServiceProvider = cysafenSelectedCachedDataServiceProvider;
        this.priceThresholdStateCacheServiceProvider = priceThresholdStateCacheServiceProvider;
        this.voucherWithServiceCachedDataServiceProvider = voucherWithServiceCachedDataServiceProvider;
    }

    @Override
    public C2CRootViewModel get() {
        // All thirteen get calls run left to right before the constructor is entered. If any
        // provider throws, no view model is built and the exception reaches the caller.
        return newInstance(this.savedStateHandleProvider.get(), this.payloadCachedDataServiceProvider.get(), this.fragmentResultListenerServiceProvider.get(), this.secondPayloadCachedDataServiceProvider.get(), this.c2cSuggestedAddressesCachedDataServiceProvider.get(), this.billingCachedDataServiceProvider.get(), this.c2cAwbServicesCachedDataServiceProvider.get(), this.paymentCardsCachedDataServiceProvider.get(), this.addressCachedDataServiceProvider.get(), this.campaignCachedDataServiceProvider.get(), this.cysafenSelectedCachedDataServiceProvider.get(), this.priceThresholdStateCacheServiceProvider.get(), this.voucherWithServiceCachedDataServiceProvider.get());
    }

    /**
     * Static way to build the factory. It forwards its arguments unchanged, in the same order the
     * constructor expects.
     */
    public static C2CRootViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<C2CPayloadCachedDataService> payloadCachedDataServiceProvider, Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider, Provider<C2CPayloadCachedDataService> secondPayloadCachedDataServiceProvider, Provider<C2CSuggestedAddressesCachedDataService> c2cSuggestedAddressesCachedDataServiceProvider, Provider<BillingCachedDataService> billingCachedDataServiceProvider, Provider<C2CAwbServicesCachedDataService> c2cAwbServicesCachedDataServiceProvider, Provider<PaymentCardsCachedDataService> paymentCardsCachedDataServiceProvider, Provider<AddressCachedDataService> addressCachedDataServiceProvider, Provider<CampaignCachedDataService> campaignCachedDataServiceProvider, Provider<CysafenSelectedCachedDataService> cysafenSelectedCachedDataServiceProvider, Provider<PriceThresholdStateCacheService> priceThresholdStateCacheServiceProvider, Provider<VoucherWithServiceCachedDataService> voucherWithServiceCachedDataServiceProvider) {
        return new C2CRootViewModel_Factory(savedStateHandleProvider, payloadCachedDataServiceProvider, fragmentResultListenerServiceProvider, secondPayloadCachedDataServiceProvider, c2cSuggestedAddressesCachedDataServiceProvider, billingCachedDataServiceProvider, c2cAwbServicesCachedDataServiceProvider, paymentCardsCachedDataServiceProvider, addressCachedDataServiceProvider, campaignCachedDataServiceProvider, cysafenSelectedCachedDataServiceProvider, priceThresholdStateCacheServiceProvider, voucherWithServiceCachedDataServiceProvider);
    }

    /**
     * Direct construction path with no providers. Callers must pass the two payload services in
     * the order C2CRootViewModel expects, because their shared type cannot catch a mix-up.
     */
    public static C2CRootViewModel newInstance(SavedStateHandle savedStateHandle, C2CPayloadCachedDataService payloadCachedDataService, FragmentResultListenerService fragmentResultListenerService, C2CPayloadCachedDataService secondPayloadCachedDataService, C2CSuggestedAddressesCachedDataService c2cSuggestedAddressesCachedDataService, BillingCachedDataService billingCachedDataService, C2CAwbServicesCachedDataService c2cAwbServicesCachedDataService, PaymentCardsCachedDataService paymentCardsCachedDataService, AddressCachedDataService addressCachedDataService, CampaignCachedDataService campaignCachedDataService, CysafenSelectedCachedDataService cysafenSelectedCachedDataService, PriceThresholdStateCacheService priceThresholdStateCacheService, VoucherWithServiceCachedDataService voucherWithServiceCachedDataService) {
        // Each argument goes to the constructor by position, so a change to the order of that
        // constructor's parameters requires the same change here, in get and in create.
        return new C2CRootViewModel(savedStateHandle, payloadCachedDataService, fragmentResultListenerService, secondPayloadCachedDataService, c2cSuggestedAddressesCachedDataService, billingCachedDataService, c2cAwbServicesCachedDataService, paymentCardsCachedDataService, addressCachedDataService, campaignCachedDataService, cysafenSelectedCachedDataService, priceThresholdStateCacheService, voucherWithServiceCachedDataService);
    }
}
