/*
 * Creates C2CStepFiveViewModel instances for Dagger by holding one provider per constructor
 * dependency. The factory is built once, through create or the constructor, with thirteen
 * providers. Each later get() pulls a value from every provider and hands them to newInstance in
 * constructor order, and newInstance is where the ViewModel is actually constructed. The fields
 * are named after their dependencies and do not follow argument position, so the positional order
 * lives only in the constructor, create and newInstance signatures.
 */
package com.raldano.client.mobile.ui.c2c.stepfive;

import com.raldano.client.mobile.datasource.repositories.CampaignRepository;
import com.raldano.client.mobile.datasource.repositories.c2c.C2CRepository;
import com.raldano.client.mobile.datasource.services.c2c.C2CCreateAwbService;
import com.raldano.client.mobile.datasource.services.c2c.estimatecost.EstimateCostService;
import com.raldano.client.mobile.datasource.services.cache.VoucherWithServiceCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CAwbServicesCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CPayloadCachedDataService;
import com.raldano.client.mobile.datasource.services.clarity.ClarityService;
import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService;
import com.raldano.client.mobile.datasource.services.paymentmethods.PaymentMethodService;
import com.raldano.client.mobile.tools.services.FirebaseRemoteConfigurationService;
import com.raldano.client.mobile.tools.services.LanguageProviderService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records that the IoDispatcher qualifier applies among the dependencies; the ioDispatcherProvider
 * field receives the dispatcher from that qualified binding.
 */
@QualifierMetadata({"com.raldano.client.mobile.di.IoDispatcher"})
@ScopeMetadata
@DaggerGenerated
public final class C2CStepFiveViewModel_Factory implements Factory<C2CStepFiveViewModel> {
    // Each provider field is written once in the constructor and only read in get(). None is
    // null-checked, so a null provider fails with a NullPointerException only when get() runs.
    public final Provider<C2CAwbServicesCachedDataService> awbServicesCacheProvider;
    public final Provider<C2CRepository> c2cRepositoryProvider;
    public final Provider<CampaignRepository> campaignRepositoryProvider;
    public final Provider<ClarityService> clarityServiceProvider;
    public final Provider<C2CCreateAwbService> createAwbServiceProvider;
    public final Provider<EstimateCostService> estimateCostProvider;
    public final Provider<CoroutineDispatcher> ioDispatcherProvider;
    public final Provider<LanguageProviderService> languageProviderProvider;
    public final Provider<PaymentMethodService> paymentMethodProvider;
    public final Provider<C2CPayloadCachedDataService> payloadCacheProvider;
    public final Provider<FirebaseRemoteConfigurationService> remoteConfigProvider;
    public final Provider<FragmentResultListenerService> resultListenerProvider;
    public final Provider<VoucherWithServiceCachedDataService> voucherServiceCacheProvider;

    // Calls every provider on each invocation and builds a new ViewModel each time; whether the
    // injected services are shared between calls depends on how their providers are scoped. The
    // argument order follows the ViewModel constructor, with the payload cache first and
    // clarityServiceProvider last.
    @Override
    public C2CStepFiveViewModel get() {
        return newInstance(this.payloadCacheProvider.get(), this.c2cRepositoryProvider.get(), this.campaignRepositoryProvider.get(), this.awbServicesCacheProvider.get(), this.languageProviderProvider.get(), this.paymentMethodProvider.get(), this.voucherServiceCacheProvider.get(), this.createAwbServiceProvider.get(), this.remoteConfigProvider.get(), this.estimateCostProvider.get(), this.ioDispatcherProvider.get(), this.resultListenerProvider.get(), this.clarityServiceProvider.get());
    }

    // Parameters are positional: provider is the payload cache, provider11 the IO dispatcher and
    // provider13 the Clarity service. Because all thirteen dependency types differ, swapping two
    // of them fails to compile rather than wiring the wrong service.
    public C2CStepFiveViewModel_Factory(Provider<C2CPayloadCachedDataService> provider, Provider<C2CRepository> provider2, Provider<CampaignRepository> provider3, Provider<C2CAwbServicesCachedDataService> provider4, Provider<LanguageProviderService> provider5, Provider<PaymentMethodService> provider6, Provider<VoucherWithServiceCachedDataService> provider7, Provider<C2CCreateAwbService> provider8, Provider<FirebaseRemoteConfigurationService> provider9, Provider<EstimateCostService> provider10, Provider<CoroutineDispatcher> provider11, Provider<FragmentResultListenerService> provider12, Provider<ClarityService> provider13) {
        this.payloadCacheProvider = provider;
        this.c2cRepositoryProvider = provider2;
        this.campaignRepositoryProvider = provider3;
        this.awbServicesCacheProvider = provider4;
        this.languageProviderProvider = provider5;
        this.paymentMethodProvider = provider6;
        this.voucherServiceCacheProvider = provider7;
        this.createAwbServiceProvider = provider8;
        this.remoteConfigProvider = provider9;
        this.estimateCostProvider = provider10;
        this.ioDispatcherProvider = provider11;
        this.resultListenerProvider = provider12;
        this.clarityServiceProvider = provider13;
    }

    // A static entry point that only forwards to the constructor and adds no caching, so each call
    // yields a separate factory.
    public static C2CStepFiveViewModel_Factory create(Provider<C2CPayloadCachedDataService> provider, Provider<C2CRepository> provider2, Provider<CampaignRepository> provider3, Provider<C2CAwbServicesCachedDataService> provider4, Provider<LanguageProviderService> provider5, Provider<PaymentMethodService> provider6, Provider<VoucherWithServiceCachedDataService> provider7, Provider<C2CCreateAwbService> provider8, Provider<FirebaseRemoteConfigurationService> provider9, Provider<EstimateCostService> provider10, Provider<CoroutineDispatcher> provider11, Provider<FragmentResultListenerService> provider12, Provider<ClarityService> provider13) {
        return new C2CStepFiveViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13);
    }

    // The ViewModel constructor is called only here, and this method is public and static, so it
    // works without a factory instance. Any change to the ViewModel's parameter list must be
    // mirrored here, in get(), in the constructor and in create.
    public static C2CStepFiveViewModel newInstance(C2CPayloadCachedDataService c2CPayloadCachedDataService, C2CRepository c2CRepository, CampaignRepository campaignRepository, C2CAwbServicesCachedDataService c2CAwbServicesCachedDataService, LanguageProviderService languageProviderService, PaymentMethodService paymentMethodService, VoucherWithServiceCachedDataService voucherWithServiceCachedDataService, C2CCreateAwbService c2CCreateAwbService, FirebaseRemoteConfigurationService firebaseRemoteConfigurationService, EstimateCostService estimateCostService, CoroutineDispatcher coroutineDispatcher, FragmentResultListenerService fragmentResultListenerService, ClarityService clarityService) {
        return new C2CStepFiveViewModel(c2CPayloadCachedDataService, c2CRepository, campaignRepository, c2CAwbServicesCachedDataService, languageProviderService, paymentMethodService, voucherWithServiceCachedDataService, c2CCreateAwbService, firebaseRemoteConfigurationService, estimateCostService, coroutineDispatcher, fragmentResultListenerService, clarityService);
    }
}
