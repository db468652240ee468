/*
 * Registers application-wide service bindings in Hilt's SingletonComponent, mapping each interface
 * to the implementation class Dagger builds when that interface is requested. Most bindings are
 * annotated @Singleton, so the first request creates one instance that every later consumer shares
 * for the life of the application component. The others are unscoped at this level and behave
 * however their implementation class is provided. ViewModelComponent is a child of this component,
 * so ViewModel-level services can receive these instances, but nothing bound here may depend on a
 * ViewModel-scoped binding.
 */
package com.raldano.client.mobile.di

import com.raldano.client.mobile.datasource.services.SharedPreferencesService
import com.raldano.client.mobile.datasource.services.SharedPreferencesServiceImpl
import com.raldano.client.mobile.datasource.services.SingularService
import com.raldano.client.mobile.datasource.services.SingularServiceImpl
import com.raldano.client.mobile.datasource.services.analytics.AnalyticsEventHandlerService
import com.raldano.client.mobile.datasource.services.analytics.AnalyticsEventHandlerServiceImpl
import com.raldano.client.mobile.datasource.services.bitly.BitlyService
import com.raldano.client.mobile.datasource.services.bitly.BitlyServiceImpl
import com.raldano.client.mobile.datasource.services.checkserverhealth.HealthCheckService
import com.raldano.client.mobile.datasource.services.checkserverhealth.HealthCheckServiceImpl
import com.raldano.client.mobile.datasource.services.clarity.ClarityService
import com.raldano.client.mobile.datasource.services.clarity.ClarityServiceImpl
import com.raldano.client.mobile.datasource.services.countdowntimerservice.CountDownTimerService
import com.raldano.client.mobile.datasource.services.countdowntimerservice.CountDownTimerServiceImpl
import com.raldano.client.mobile.datasource.services.deeplink.DeeplinkHandlerService
import com.raldano.client.mobile.datasource.services.deeplink.DeeplinkHandlerServiceImpl
import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService
import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerServiceImpl
import com.raldano.client.mobile.datasource.services.ibanvalidation.IbanValidationService
import com.raldano.client.mobile.datasource.services.ibanvalidation.IbanValidationServiceImpl
import com.raldano.client.mobile.datasource.services.inappreview.InAppReviewService
import com.raldano.client.mobile.datasource.services.inappreview.InAppReviewServiceImpl
import com.raldano.client.mobile.datasource.services.internetconnection.InternetConnectionService
import com.raldano.client.mobile.datasource.services.internetconnection.InternetConnectionServiceImpl
import com.raldano.client.mobile.datasource.services.locationprovider.GPSLocationProviderService
import com.raldano.client.mobile.datasource.services.locationprovider.GPSLocationProviderServiceImpl
import com.raldano.client.mobile.datasource.services.notificationactionsproviderservice.NotificationActionsProviderService
import com.raldano.client.mobile.datasource.services.notificationactionsproviderservice.NotificationActionsProviderServiceImpl
import com.raldano.client.mobile.datasource.services.onetrust.OneTrustService
import com.raldano.client.mobile.datasource.services.onetrust.OneTrustServiceImpl
import com.raldano.client.mobile.datasource.services.price.FormatPriceService
import com.raldano.client.mobile.datasource.services.price.FormatPriceServiceImpl
import com.raldano.client.mobile.datasource.services.sharemessage.ShareMessageService
import com.raldano.client.mobile.datasource.services.sharemessage.ShareMessageServiceImpl
import com.raldano.client.mobile.datasource.services.token.FcmTokenStorageService
import com.raldano.client.mobile.datasource.services.token.FcmTokenStorageServiceImpl
import com.raldano.client.mobile.datasource.services.token.UserTokenStorageService
import com.raldano.client.mobile.datasource.services.token.UserTokenStorageServiceImpl
import com.raldano.client.mobile.tools.services.FirebaseRemoteConfigurationService
import com.raldano.client.mobile.tools.services.FirebaseRemoteConfigurationServiceImpl
import com.raldano.client.mobile.tools.services.LocalizedResourceService
import com.raldano.client.mobile.tools.services.LocalizedResourceServiceImpl
import com.raldano.client.mobile.tools.services.SortObjectsByWordsService
import com.raldano.client.mobile.tools.services.SortObjectsByWordsServiceImpl
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.CountryService
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.CountryServiceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class SingletonServiceModule {

    @Binds
    @Singleton
    internal abstract fun bindSharedPreferencesService(
        implementation: SharedPreferencesServiceImpl,
    ): SharedPreferencesService

    @Binds
    @Singleton
    abstract fun bindCountDownTimerService(
        countDownTimerService: CountDownTimerServiceImpl,
    ): CountDownTimerService

    @Binds
    @Singleton
    abstract fun bindIBANValidationService(
        ibanValidationService: IbanValidationServiceImpl
    ): IbanValidationService

    @Binds
    @Singleton
    abstract fun bindHealthCheckService(
        healthCheckServiceImpl: HealthCheckServiceImpl
    ): HealthCheckService

    @Binds
    @Singleton
    abstract fun bindDeeplinkHandlerService(
        deeplinkHandlerServiceImpl: DeeplinkHandlerServiceImpl
    ): DeeplinkHandlerService

    @Binds
    @Singleton
    abstract fun bindNotificationActionsProviderService(
        notificationActionsProvider: NotificationActionsProviderServiceImpl
    ): NotificationActionsProviderService

    @Binds
    @Singleton
    abstract fun bindInAppReviewService(
        inAppReviewServiceImpl: InAppReviewServiceImpl
    ): InAppReviewService

    @Binds
    abstract fun bindGpsLocationProvider(
        gpsLocationProviderServiceImpl: GPSLocationProviderServiceImpl
    ): GPSLocationProviderService

    @Binds
    @Singleton
    abstract fun bindInternetConnectionService(
        internetConnectionServiceImpl: InternetConnectionServiceImpl
    ): InternetConnectionService

    @Binds
    @Singleton
    internal abstract fun bindSingularService(
        singularServiceImpl: SingularServiceImpl
    ): SingularService

    @Binds
    @Singleton
    abstract fun bindBitlyService(
        bitlyServiceImpl: BitlyServiceImpl
    ): BitlyService

    @Binds
    @Singleton
    abstract fun bindOneTrustService(
        oneTrustServiceImpl: OneTrustServiceImpl
    ): OneTrustService

    @Binds
    @Singleton
    abstract fun bindClarityService(
        clarityServiceImpl: ClarityServiceImpl
    ): ClarityService

    /**
     * Created on the first request for AnalyticsEventHandlerService and reused by every later
     * consumer, so all callers go through the same instance.
     */
    @Binds
    @Singleton
    abstract fun bindAnalyticsEventHandler(
        analyticsEvent: AnalyticsEventHandlerServiceImpl
    ): AnalyticsEventHandlerService

    /**
     * The method name does not match the bound types, but Dagger keys the binding only on the
     * return type LocalizedResourceService. Renaming the method therefore changes nothing for
     * consumers.
     */
    @Binds
    abstract fun bindLanguageProviderService(
        localizedResourceServiceImpl: LocalizedResourceServiceImpl
    ): LocalizedResourceService

    /**
     * This binding is unscoped here, as is the FCM token binding below. In-memory state held by
     * one injected instance is not seen by another unless the implementation class is itself
     * scoped.
     */
    @Binds
    abstract fun bindUserTokenStorageService(
        userTokenStorageServiceImpl: UserTokenStorageServiceImpl
    ): UserTokenStorageService

    @Binds
    abstract fun bindFcmTokenStorageService(
        fcmTokenStorageServiceImpl: FcmTokenStorageServiceImpl
    ): FcmTokenStorageService

    @Binds
    @Singleton
    abstract fun bindFormatPriceService(
        formatPriceServiceImpl: FormatPriceServiceImpl
    ): FormatPriceService

    @Binds
    @Singleton
    abstract fun bindFirebaseRemoteConfigurationService(
        firebaseRemoteConfigurationService: FirebaseRemoteConfigurationServiceImpl
    ): FirebaseRemoteConfigurationService

    @Binds
    @Singleton
    abstract fun bindShareMessageService(
        shareMessageService: ShareMessageServiceImpl
    ): ShareMessageService

    /**
     * CountryServiceImpl comes from a ui package but is bound in the application component.
     * Because it is unscoped here, separate injection sites may receive separate instances.
     */
    @Binds
    abstract fun bindCountryService(
        countryServiceImpl: CountryServiceImpl
    ): CountryService

    @Binds
    @Singleton
    abstract fun bindFragmentResultListenerService(
        fragmentResultListenerService: FragmentResultListenerServiceImpl
    ): FragmentResultListenerService

    /**
     * Dagger builds the parameter type SortObjectsByWordsServiceImpl, so every constructor
     * dependency of that class must be available in SingletonComponent. A binding that exists only
     * in a child component such as ViewModelComponent would fail the build. The same holds for
     * every implementation bound in this module.
     */
    @Binds
    abstract fun bindSortByLanguageSpecificOrderService(
        sortByLanguageSpecificOrderServiceImpl: SortObjectsByWordsServiceImpl
    ): SortObjectsByWordsService
}
