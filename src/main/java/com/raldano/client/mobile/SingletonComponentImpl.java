/*
 * Builds and holds the app's process-wide dependency graph for Dagger Hilt. The constructor stores
 * the seven modules it is given and then runs initialize(), which fills every provider field. A
 * scoped object is created only on the first get() of its provider, and that same object is
 * returned afterwards. Methods further down assemble unscoped services from the application
 * context and those singleton providers. The activity-retained and service builders are handed
 * this component itself, and provider fields stay null until initialize() has run, so nothing may
 * read them before the constructor returns.
 */
package com.raldano.client.mobile;

import android.content.res.Resources;

import com.google.common.collect.ImmutableSet;
import com.raldano.client.mobile.datasource.database.destructive.DestructiveOnMigrationDatabase;
import com.raldano.client.mobile.datasource.database.destructive.dao.ActivePaymentMethodsDao;
import com.raldano.client.mobile.datasource.database.destructive.dao.CampaignDetailsDao;
import com.raldano.client.mobile.datasource.database.destructive.dao.CysafenDao;
import com.raldano.client.mobile.datasource.database.destructive.dao.GarbeFenDao;
import com.raldano.client.mobile.datasource.database.destructive.dao.LastUsedPaymentMethodDao;
import com.raldano.client.mobile.datasource.database.destructive.dao.LegaDaysOffDao;
import com.raldano.client.mobile.datasource.database.destructive.dao.MaxNumbOfDaysForPostponeDao;
import com.raldano.client.mobile.datasource.database.destructive.dao.RateCourierFormDao;
import com.raldano.client.mobile.datasource.database.main.Database;
import com.raldano.client.mobile.datasource.database.main.dao.CountyDao;
import com.raldano.client.mobile.datasource.database.main.dao.FcmTokenDao;
import com.raldano.client.mobile.datasource.database.main.dao.UserTokenDao;
import com.raldano.client.mobile.datasource.services.IdentityServiceProvider;
import com.raldano.client.mobile.datasource.services.SharedPreferencesService;
import com.raldano.client.mobile.datasource.services.SingularService;
import com.raldano.client.mobile.datasource.services.accountjwtparser.AccountJwtParserService;
import com.raldano.client.mobile.datasource.services.analytics.AnalyticsEventHandlerService;
import com.raldano.client.mobile.datasource.services.authservice.AuthService;
import com.raldano.client.mobile.datasource.services.bitly.BitlyService;
import com.raldano.client.mobile.datasource.services.cache.AddressCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.BillingCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.GeolocationCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.OohLocationsCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.ParcelCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.PaymentCardsCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.VoucherWithServiceCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CAwbServicesCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CPayloadCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CSuggestedAddressesCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.campaign.CampaignCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.easyboxdetails.CysafenSelectedCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.pricethresholdstate.PriceThresholdStateCacheService;
import com.raldano.client.mobile.datasource.services.checkserverhealth.HealthCheckService;
import com.raldano.client.mobile.datasource.services.clarity.ClarityService;
import com.raldano.client.mobile.datasource.services.countdowntimerservice.CountDownTimerService;
import com.raldano.client.mobile.datasource.services.databaseencryption.DatabaseEncryptionService;
import com.raldano.client.mobile.datasource.services.deeplink.DeeplinkHandlerService;
import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService;
import com.raldano.client.mobile.datasource.services.ibanvalidation.IbanValidationService;
import com.raldano.client.mobile.datasource.services.inappreview.InAppReviewService;
import com.raldano.client.mobile.datasource.services.internetconnection.InternetConnectionService;
import com.raldano.client.mobile.datasource.services.keyvalueencryption.KeyValueEncryptionService;
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcutService;
import com.raldano.client.mobile.datasource.services.notificationactionsproviderservice.NotificationActionsProviderService;
import com.raldano.client.mobile.datasource.services.olddatabasesclearseervice.DatabaseClearService;
import com.raldano.client.mobile.datasource.services.onetrust.OneTrustService;
import com.raldano.client.mobile.datasource.services.price.FormatPriceService;
import com.raldano.client.mobile.datasource.services.refresh.RefreshTokenService;
import com.raldano.client.mobile.datasource.services.remote.ApiService;
import com.raldano.client.mobile.datasource.services.remote.HealthCheckApiService;
import com.raldano.client.mobile.datasource.services.remote.IdentityApiService;
import com.raldano.client.mobile.datasource.services.sharemessage.ShareMessageService;
import com.raldano.client.mobile.datasource.services.threatdetectionservice.ThreatsDetectionService;
import com.raldano.client.mobile.datasource.services.threatdetectionservice.debugdetectionservice.DebugDetectionService;
import com.raldano.client.mobile.datasource.services.threatdetectionservice.rootdetectionservice.RootDetectionService;
import com.raldano.client.mobile.datasource.services.token.FcmTokenStorageService;
import com.raldano.client.mobile.datasource.services.token.FcmTokenStorageServiceImpl;
import com.raldano.client.mobile.datasource.services.token.UserTokenStorageService;
import com.raldano.client.mobile.datasource.services.token.UserTokenStorageServiceImpl;
import com.raldano.client.mobile.di.ApiServiceModule;
import com.raldano.client.mobile.di.DatabaseModule;
import com.raldano.client.mobile.di.EmagAuthenticatorModule;
import com.raldano.client.mobile.di.HealthCheckApiServiceModule;
import com.raldano.client.mobile.di.IdentityApiServiceModule;
import com.raldano.client.mobile.di.IdentityServiceModule;
import com.raldano.client.mobile.tools.services.FirebaseRemoteConfigurationService;
import com.raldano.client.mobile.tools.services.LanguageProviderService;
import com.raldano.client.mobile.tools.services.LocaleProviderService;
import com.raldano.client.mobile.tools.services.LocalizedResourceService;
import com.raldano.client.mobile.tools.services.LocalizedResourceServiceImpl;
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.CountryService;
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.CountryServiceImpl;
import com.raldano.client.mobile.ui.common.validation.TextInputValidationServiceImpl;
import com.raldano.client.mobile.ui.settings.language.Language;


import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import dagger.internal.DoubleCheck;
import app.di.ComponentServiceFactory;
import ro.calmero.auth.EmagAuthenticator;

/**
 * The application-wide component. Every binding here is @Singleton, so each provider field wraps
 * one ComponentServiceFactory case in DoubleCheck (see provider(int)) and hands
 * out one instance for the life of the process. The number passed for a field is the case in
 * ComponentServiceFactory that builds it. Unscoped bindings (country, localized resources, token
 * storages, text validation) are methods instead and build a new object on every call.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SingletonComponentImpl extends App_HiltComponents.SingletonC {
  // Source of the application Context. countryServiceImpl() and localizedResourceServiceImpl()
  // pass it to ApplicationContextModule_ProvideContextFactory.provideContext on every call rather
  // than keeping a Context of their own.
  public final ApplicationContextModule applicationContextModule;

  // Within this class it is only assigned, as are the five modules below it. Because provider(int)
  // hands this component to each ComponentServiceFactory, code there can reach it through this
  // public field.
  public final ApiServiceModule apiServiceModule;

  public final DatabaseModule databaseModule;

  public final EmagAuthenticatorModule emagAuthenticatorModule;

  public final HealthCheckApiServiceModule healthCheckApiServiceModule;

  public final IdentityApiServiceModule identityApiServiceModule;

  public final IdentityServiceModule identityServiceModule;

  // Always refers to this object; it is the reference passed to the child builders in
  // retainedComponentBuilder() and serviceComponentBuilder().
  public final SingletonComponentImpl singletonComponentImpl = this;

  // Every provider field starts out null and is set once in initialize(). It then holds either its
  // own DoubleCheck-wrapped provider or, for an alias name, a copy of another field's provider.
  public Provider<AnalyticsEventHandlerService> analyticsEventHandlerServiceProvider;
  public Provider<LanguageProviderService> languageProviderServiceProvider;
  public Provider<SharedPreferencesService> sharedPreferencesServiceProvider;
  public Provider<SingularService> singularServiceProvider;
  // Alias of singularServiceProvider: it is the same provider object, so SingularService resolves
  // to one instance under either name.
  public Provider<SingularService> singularServiceImplProvider;
  public Provider<BitlyService> bitlyServiceProvider;
  public Provider<ClarityService> clarityServiceProvider;
  public Provider<NavShortcutService> navShortcutServiceProvider;
  public Provider<ParcelCachedDataService> parcelCachedDataServiceProvider;
  public Provider<FirebaseRemoteConfigurationService> firebaseRemoteConfigurationServiceProvider;
  public Provider<FirebaseRemoteConfigurationService> bindFirebaseRemoteConfigurationServiceProvider;
  public Provider<OneTrustService> oneTrustServiceProvider;
  public Provider<LocaleProviderService> localeProviderServiceProvider;
  public Provider<LocaleProviderService> bindLocaleProviderService;
  public Provider<InternetConnectionService> internetConnectionServiceProvider;
  public Provider<DeeplinkHandlerService> deeplinkHandlerServiceProvider;
  public Provider<FragmentResultListenerService> fragmentResultListenerServiceProvider;
  public Provider<FormatPriceService> formatPriceServiceProvider;
  public Provider<EmagAuthenticator> emagAuthenticatorProvider;
  public Provider<ApiService> apiServiceProvider;
  public Provider<UserTokenDao> userTokenDaoProvider;
  // Shares one provider with userTokenDaoProvider, so code reading this name gets the same DAO
  // object that userTokenStorageServiceImpl() wraps.
  public Provider<UserTokenDao> provideUserTokenDaoProvider;
  public Provider<Database> databaseProvider;
  public Provider<DatabaseEncryptionService> databaseEncryptionServiceProvider;
  public Provider<KeyValueEncryptionService> keyValueEncryptionServiceProvider;
  public Provider<DatabaseClearService> databaseClearServiceProvider;
  public Provider<RefreshTokenService> refreshTokenServiceProvider;
  public Provider<IdentityApiService> identityApiServiceProvider;
  public Provider<HealthCheckService> healthCheckServiceProvider;
  public Provider<HealthCheckApiService> healthCheckApiServiceProvider;
  public Provider<CampaignCachedDataService> campaignCachedDataServiceProvider;
  public Provider<CampaignCachedDataService> bindCampaignCachedDataServiceProvider;
  // A single Language-to-Resources map for the process; every LocalizedResourceServiceImpl built
  // in localizedResourceServiceImpl() receives this same map.
  public Provider<Map<Language, Resources>> provideLocalizedResourcesMapProvider;
  public Provider<VoucherWithServiceCachedDataService> voucherWithServiceCachedDataServiceProvider;
  public Provider<VoucherWithServiceCachedDataService> bindVoucherWithServiceCachedDataServiceProvider;
  public Provider<AddressCachedDataService> addressCachedDataServiceProvider;
  public Provider<CountyDao> countyDaoProvider;
  public Provider<GeolocationCachedDataService> geolocationCachedDataServiceProvider;
  public Provider<GeolocationCachedDataService> bindGeolocationCachedDataServiceProvider;
  public Provider<GarbeFenDao> garbeFenDaoProvider;
  public Provider<DestructiveOnMigrationDatabase> destructiveOnMigrationDatabaseProvider;
  public Provider<FcmTokenDao> provideFcmTokenDaoProvider;
  // Backs getAccountJwtParserService(), which hands out this scoped instance rather than building
  // a new one.
  public Provider<AccountJwtParserService> accountJwtParserServiceImplProvider;
  // Shared by every TextInputValidationServiceImpl that textInputValidationServiceImpl() builds.
  public Provider<IbanValidationService> ibanValidationServiceImplProvider;
  public Provider<AuthService> authServiceProvider;
  public Provider<IdentityServiceProvider> identityServiceProviderProvider;
  public Provider<BillingCachedDataService> billingCachedDataServiceProvider;
  public Provider<PriceThresholdStateCacheService> priceThresholdStateCacheServiceProvider;
  public Provider<PriceThresholdStateCacheService> bindPriceThresholdStateService;
  public Provider<C2CPayloadCachedDataService> c2CPayloadCachedDataServiceProvider;
  public Provider<C2CPayloadCachedDataService> bindC2CPayloadCachedDataServiceProvider;
  public Provider<C2CSuggestedAddressesCachedDataService> c2CSuggestedAddressesCachedDataServiceProvider;
  public Provider<C2CAwbServicesCachedDataService> c2CAwbServicesCachedDataServiceProvider;
  public Provider<PaymentCardsCachedDataService> paymentCardsCachedDataServiceProvider;
  public Provider<PaymentCardsCachedDataService> bindPaymentCardsCachedDataServiceProvider;
  public Provider<CysafenSelectedCachedDataService> cysafenSelectedCachedDataServiceProvider;
  public Provider<ActivePaymentMethodsDao> activePaymentMethodsDaoProvider;
  public Provider<LastUsedPaymentMethodDao> lastUsedPaymentMethodDaoProvider;
  public Provider<OohLocationsCachedDataService> oohLocationsCachedDataServiceProvider;
  public Provider<OohLocationsCachedDataService> bindOohLocationsCachedDataServiceProvider;
  public Provider<CysafenDao> provideCysafenDaoProvider;
  public Provider<InAppReviewService> inAppReviewServiceProvider;
  public Provider<LegaDaysOffDao> legalDaysOffDaoProvider;
  public Provider<MaxNumbOfDaysForPostponeDao> maxNumbOfDaysForPostponeDaoProvider;
  public Provider<RateCourierFormDao> rateCourierFormDaoProvider;
  public Provider<ShareMessageService> shareMessageServiceProvider;
  public Provider<CountDownTimerService> countDownTimerServiceProvider;
  public Provider<CampaignDetailsDao> campaignDetailsDaoProvider;
  public Provider<ThreatsDetectionService> threatsDetectionServiceProvider;
  public Provider<RootDetectionService> rootDetectionServiceProvider;
  public Provider<DebugDetectionService> debugDetectionServiceProvider;
  public Provider<NotificationActionsProviderService> notificationActionsProviderServiceProvider;
  // These seven providers, cases 61 to 67, spell out their types in full, but they are
  // DoubleCheck-wrapped singletons like the rest.
  public Provider<com.raldano.client.mobile.datasource.services.cache.c2c.C2CBillingStateCacheService> c2CBillingStateCacheServiceProvider;
  public Provider<com.raldano.client.mobile.datasource.services.cache.c2c.C2CDeliveryStateCacheService> c2CDeliveryStateCacheServiceProvider;
  public Provider<com.raldano.client.mobile.datasource.services.cache.c2c.C2CDispatchStateCacheService> c2CDispatchStateCacheServiceProvider;
  public Provider<com.raldano.client.mobile.datasource.services.cache.c2c.C2CRecipientStateCacheService> c2CRecipientStateCacheServiceProvider;
  public Provider<com.raldano.client.mobile.datasource.services.cache.c2c.C2CSenderStateCacheService> c2CSenderStateCacheServiceProvider;
  public Provider<com.raldano.client.mobile.datasource.services.cache.c2c.C2CSummaryStateCacheService> c2CSummaryStateCacheServiceProvider;
  public Provider<com.raldano.client.mobile.datasource.services.cache.LockersByCityCachedDataService> lockersByCityCachedDataServiceProvider;

  /**
   * Only stores the modules and creates the providers. Nothing is built until a provider's get()
   * runs, so creating this component opens no database and makes no network client.
   */
  public SingletonComponentImpl(ApplicationContextModule applicationContextModule,
      ApiServiceModule apiServiceModule, DatabaseModule databaseModule,
      EmagAuthenticatorModule emagAuthenticatorModule,
      HealthCheckApiServiceModule healthCheckApiServiceModule,
      IdentityApiServiceModule identityApiServiceModule,
      IdentityServiceModule identityServiceModule) {
    // The modules are final fields, so each must be assigned in the constructor. Setting them
    // before initialize() puts them in place before any provider created there can be asked for an
    // object.
    this.applicationContextModule = applicationContextModule;
    this.apiServiceModule = apiServiceModule;
    this.databaseModule = databaseModule;
    this.emagAuthenticatorModule = emagAuthenticatorModule;
    this.healthCheckApiServiceModule = healthCheckApiServiceModule;
    this.identityApiServiceModule = identityApiServiceModule;
    this.identityServiceModule = identityServiceModule;
    // Runs last. Until it returns every provider field is null, so a call such as
    // getAccountJwtParserService() made earlier in this constructor would throw
    // NullPointerException.
    initialize();
  }

  // Each call builds a fresh ComponentServiceFactory bound to this component and wraps it in
  // Dagger's DoubleCheck. DoubleCheck runs the factory on the first get() under a lock and returns
  // the stored result from then on. Because every call makes a separate DoubleCheck, calling
  // provider(3) twice would give two SingularService instances. That is why alias fields copy an
  // existing provider instead of calling this again. The raw Provider it returns is assigned to
  // typed fields through the unchecked conversion that the class's @SuppressWarnings covers.
  private Provider provider(int id) {
    return DoubleCheck.provider(new ComponentServiceFactory<>(this, id));
  }

  /**
   * Where two names stand for one binding (the bind... names that ViewModelCImpl reads), both
   * fields hold the same provider, so both hand out the same instance.
   */
  private void initialize() {
    // Cases 0 through 67 are each used exactly once, giving 68 distinct singletons; the other 11
    // fields are aliases. The order of the provider(n) calls does not matter, since creating a
    // provider builds nothing.
    this.analyticsEventHandlerServiceProvider = provider(0);
    this.languageProviderServiceProvider = provider(1);
    this.sharedPreferencesServiceProvider = provider(2);
    this.singularServiceProvider = provider(3);
    // An alias must come after the assignment of its source. Placed before singularServiceProvider
    // is set, it would copy null, and a later get() on it would throw NullPointerException.
    this.singularServiceImplProvider = singularServiceProvider;
    this.bitlyServiceProvider = provider(4);
    this.clarityServiceProvider = provider(5);
    this.navShortcutServiceProvider = provider(6);
    this.parcelCachedDataServiceProvider = provider(7);
    this.firebaseRemoteConfigurationServiceProvider = provider(8);
    this.bindFirebaseRemoteConfigurationServiceProvider = firebaseRemoteConfigurationServiceProvider;
    this.oneTrustServiceProvider = provider(9);
    this.localeProviderServiceProvider = provider(10);
    // The field name lacks the Provider suffix, but it is the same kind of alias.
    // textInputValidationServiceImpl() reads localeProviderServiceProvider, and both names yield
    // one LocaleProviderService.
    this.bindLocaleProviderService = localeProviderServiceProvider;
    this.internetConnectionServiceProvider = provider(11);
    this.deeplinkHandlerServiceProvider = provider(12);
    this.fragmentResultListenerServiceProvider = provider(13);
    this.formatPriceServiceProvider = provider(14);
    this.emagAuthenticatorProvider = provider(15);
    this.apiServiceProvider = provider(16);
    this.userTokenDaoProvider = provider(17);
    this.provideUserTokenDaoProvider = userTokenDaoProvider;
    this.databaseProvider = provider(18);
    this.databaseEncryptionServiceProvider = provider(19);
    this.keyValueEncryptionServiceProvider = provider(20);
    this.databaseClearServiceProvider = provider(21);
    this.refreshTokenServiceProvider = provider(22);
    this.identityApiServiceProvider = provider(23);
    this.healthCheckServiceProvider = provider(24);
    this.healthCheckApiServiceProvider = provider(25);
    this.campaignCachedDataServiceProvider = provider(26);
    this.bindCampaignCachedDataServiceProvider = campaignCachedDataServiceProvider;
    this.provideLocalizedResourcesMapProvider = provider(27);
    this.voucherWithServiceCachedDataServiceProvider = provider(28);
    this.bindVoucherWithServiceCachedDataServiceProvider = voucherWithServiceCachedDataServiceProvider;
    this.addressCachedDataServiceProvider = provider(29);
    this.countyDaoProvider = provider(30);
    this.geolocationCachedDataServiceProvider = provider(31);
    this.bindGeolocationCachedDataServiceProvider = geolocationCachedDataServiceProvider;
    this.garbeFenDaoProvider = provider(32);
    this.destructiveOnMigrationDatabaseProvider = provider(33);
    this.provideFcmTokenDaoProvider = provider(34);
    this.accountJwtParserServiceImplProvider = provider(35);
    this.ibanValidationServiceImplProvider = provider(36);
    this.authServiceProvider = provider(37);
    this.identityServiceProviderProvider = provider(38);
    this.billingCachedDataServiceProvider = provider(39);
    this.priceThresholdStateCacheServiceProvider = provider(40);
    // Like bindLocaleProviderService, this alias has no Provider suffix; it shares the provider of
    // case 40.
    this.bindPriceThresholdStateService = priceThresholdStateCacheServiceProvider;
    this.c2CPayloadCachedDataServiceProvider = provider(41);
    this.bindC2CPayloadCachedDataServiceProvider = c2CPayloadCachedDataServiceProvider;
    this.c2CSuggestedAddressesCachedDataServiceProvider = provider(42);
    this.c2CAwbServicesCachedDataServiceProvider = provider(43);
    this.paymentCardsCachedDataServiceProvider = provider(44);
    this.bindPaymentCardsCachedDataServiceProvider = paymentCardsCachedDataServiceProvider;
    this.cysafenSelectedCachedDataServiceProvider = provider(45);
    this.activePaymentMethodsDaoProvider = provider(46);
    this.lastUsedPaymentMethodDaoProvider = provider(47);
    this.oohLocationsCachedDataServiceProvider = provider(48);
    this.bindOohLocationsCachedDataServiceProvider = oohLocationsCachedDataServiceProvider;
    this.provideCysafenDaoProvider = provider(49);
    this.inAppReviewServiceProvider = provider(50);
    this.legalDaysOffDaoProvider = provider(51);
    this.maxNumbOfDaysForPostponeDaoProvider = provider(52);
    this.rateCourierFormDaoProvider = provider(53);
    this.shareMessageServiceProvider = provider(54);
    this.countDownTimerServiceProvider = provider(55);
    this.campaignDetailsDaoProvider = provider(56);
    this.threatsDetectionServiceProvider = provider(57);
    this.rootDetectionServiceProvider = provider(58);
    this.debugDetectionServiceProvider = provider(59);
    this.notificationActionsProviderServiceProvider = provider(60);
    this.c2CBillingStateCacheServiceProvider = provider(61);
    this.c2CDeliveryStateCacheServiceProvider = provider(62);
    this.c2CDispatchStateCacheServiceProvider = provider(63);
    this.c2CRecipientStateCacheServiceProvider = provider(64);
    this.c2CSenderStateCacheServiceProvider = provider(65);
    this.c2CSummaryStateCacheServiceProvider = provider(66);
    // The highest case used is 67. A new singleton needs an unused case number that
    // ComponentServiceFactory can build.
    this.lockersByCityCachedDataServiceProvider = provider(67);
  }

  // The Context is fetched from the module on each call. Two calls from
  // textInputValidationServiceImpl(), or from any other callers, therefore never share one
  // CountryServiceImpl.
  public final CountryServiceImpl countryServiceImpl() {
    return new CountryServiceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // Delegates to countryServiceImpl(), so the interface-typed entry and the concrete method hand
  // out objects built the same way.
  public final CountryService getCountryService() {
    return countryServiceImpl();
  }

  // The map (case 27) and the LanguageProviderService (case 1) come from DoubleCheck providers, so
  // every instance built here shares those two objects. If nothing has asked for them yet, the
  // first call here is what creates them.
  public final LocalizedResourceServiceImpl localizedResourceServiceImpl() {
    return new LocalizedResourceServiceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideLocalizedResourcesMapProvider.get(), languageProviderServiceProvider.get());
  }

  public final LocalizedResourceService getLocalizedResources() {
    return localizedResourceServiceImpl();
  }

  // Passes four dependencies in argument order: a newly built LocalizedResourceServiceImpl and
  // CountryServiceImpl, then the shared IbanValidationService (case 36) and LocaleProviderService
  // (case 10). Two validators from two calls therefore differ in their localized-resource and
  // country objects but share the IBAN validator and the locale provider.
  public final TextInputValidationServiceImpl textInputValidationServiceImpl() {
    return new TextInputValidationServiceImpl(localizedResourceServiceImpl(), ibanValidationServiceImplProvider.get(), countryServiceImpl(), localeProviderServiceProvider.get());
  }

  // Each wrapper from here is built around the same UserTokenDao from case 17, so several storage
  // objects read and write through one DAO.
  public final UserTokenStorageServiceImpl userTokenStorageServiceImpl() {
    return new UserTokenStorageServiceImpl(userTokenDaoProvider.get());
  }

  // userTokenStorageImpl() and getTokenStorageService() both delegate to
  // userTokenStorageServiceImpl() and behave alike.
  public final UserTokenStorageService userTokenStorageImpl() {
    return userTokenStorageServiceImpl();
  }

  public final UserTokenStorageService getTokenStorageService() {
    return userTokenStorageServiceImpl();
  }

  // Follows the user-token pattern: each object wraps the shared FcmTokenDao from case 34 and is
  // reached by both fcmTokenStorageImpl() and fcmTokenStorageService().
  public final FcmTokenStorageServiceImpl fcmTokenStorageServiceImpl() {
    return new FcmTokenStorageServiceImpl(provideFcmTokenDaoProvider.get());
  }

  public final FcmTokenStorageService fcmTokenStorageImpl() {
    return fcmTokenStorageServiceImpl();
  }

  public final FcmTokenStorageService fcmTokenStorageService() {
    return fcmTokenStorageServiceImpl();
  }

  // Unlike the token storage methods, this returns the scoped instance, so repeated calls give the
  // same AccountJwtParserService.
  public final AccountJwtParserService getAccountJwtParserService() {
    return accountJwtParserServiceImplProvider.get();
  }

  /**
   * App declares no injected fields, so there is nothing to set; the call only has to exist.
   */
  @Override
  public void injectApp(App app) {
  }

  /**
   * No module contributes to the DisableFragmentGetContextFix set, so the fix stays enabled.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // ImmutableSet.of() with no arguments is Guava's empty immutable set; a caller that tries to
    // add to it gets UnsupportedOperationException.
    return ImmutableSet.<Boolean>of();
  }

  // Each call returns a new builder holding this component; no builder is kept here.
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilderImpl(singletonComponentImpl);
  }

  // Works like retainedComponentBuilder(), for service components: a new
  // ServiceComponentBuilderImpl per call, given this component.
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilderImpl(singletonComponentImpl);
  }
}
