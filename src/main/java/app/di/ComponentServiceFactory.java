/*
 * Creates the objects a component hands out, one kind per integer id. Each instance pairs a
 * component with a fixed id, and get switches on that id to call either a constructor or a
 * module's static provide method. Inputs come from the component's module objects, its helper
 * methods and its provider fields, and those providers are asked for values during the call.
 * Resolving one id can therefore pull in others: the network client in case 16 needs token
 * storage, a token refresher and a health checker. Each field a case reads must be set before that
 * case runs.
 */
package app.di;

import com.raldano.client.mobile.datasource.services.SharedPreferencesServiceImpl;
import com.raldano.client.mobile.datasource.services.SingularServiceImpl;
import com.raldano.client.mobile.datasource.services.accountjwtparser.AccountJwtParserServiceImpl;
import com.raldano.client.mobile.datasource.services.analytics.AnalyticsEventHandlerServiceImpl;
import com.raldano.client.mobile.datasource.services.authservice.AuthServiceImpl;
import com.raldano.client.mobile.datasource.services.bitly.BitlyServiceImpl;
import com.raldano.client.mobile.datasource.services.cache.AddressCachedDataServiceImpl;
import com.raldano.client.mobile.datasource.services.cache.BillingCachedDataServiceImpl;
import com.raldano.client.mobile.datasource.services.cache.GeolocationCachedDataServiceImpl;
import com.raldano.client.mobile.datasource.services.cache.OohLocationsCachedDataServiceImpl;
import com.raldano.client.mobile.datasource.services.cache.ParcelCachedDataServiceImpl;
import com.raldano.client.mobile.datasource.services.cache.PaymentCardsCachedDataServiceImpl;
import com.raldano.client.mobile.datasource.services.cache.VoucherWithServiceCachedDataServiceImpl;
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CAwbServicesCachedDataServiceImpl;
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CPayloadCachedDataServiceImpl;
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CSuggestedAddressesCachedDataServiceImpl;
import com.raldano.client.mobile.datasource.services.cache.campaign.CampaignCachedDataServiceImpl;
import com.raldano.client.mobile.datasource.services.cache.easyboxdetails.CysafenSelectedCachedDataServiceImpl;
import com.raldano.client.mobile.datasource.services.cache.pricethresholdstate.PriceThresholdStateCacheServiceImpl;
import com.raldano.client.mobile.datasource.services.checkserverhealth.HealthCheckServiceImpl;
import com.raldano.client.mobile.datasource.services.clarity.ClarityServiceImpl;
import com.raldano.client.mobile.datasource.services.countdowntimerservice.CountDownTimerServiceImpl;
import com.raldano.client.mobile.datasource.services.deeplink.DeeplinkHandlerServiceImpl;
import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerServiceImpl;
import com.raldano.client.mobile.datasource.services.ibanvalidation.IbanValidationServiceImpl;
import com.raldano.client.mobile.datasource.services.inappreview.InAppReviewServiceImpl;
import com.raldano.client.mobile.datasource.services.interceptor.ApiAuthInterceptor;
import com.raldano.client.mobile.datasource.services.interceptor.ErrorHandlingInterceptor;
import com.raldano.client.mobile.datasource.services.internetconnection.InternetConnectionServiceImpl;
import com.raldano.client.mobile.datasource.services.keyvalueencryption.KeyValueEncryptionServiceImpl;
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcutServiceImpl;
import com.raldano.client.mobile.datasource.services.notificationactionsproviderservice.NotificationActionsProviderServiceImpl;
import com.raldano.client.mobile.datasource.services.onetrust.OneTrustServiceImpl;
import com.raldano.client.mobile.datasource.services.price.FormatPriceServiceImpl;
import com.raldano.client.mobile.datasource.services.refresh.RefreshTokenServiceImpl;
import com.raldano.client.mobile.datasource.services.sharemessage.ShareMessageServiceImpl;
import com.raldano.client.mobile.datasource.services.threatdetectionservice.ThreatsDetectionServiceImpl;
import com.raldano.client.mobile.datasource.services.threatdetectionservice.debugdetectionservice.DebugDetectionServiceImpl;
import com.raldano.client.mobile.datasource.services.threatdetectionservice.rootdetectionservice.RootDetectionServiceImpl;
import com.raldano.client.mobile.di.ApiServiceModule_ProvideLoggingInterceptorFactory;
import com.raldano.client.mobile.di.ApiServiceModule_ProvideOkHttpClientFactory;
import com.raldano.client.mobile.di.ApiServiceModule_ProvideRetrofitFactory;
import com.raldano.client.mobile.di.ApiServiceModule_ProvideServiceFactory;
import com.raldano.client.mobile.di.DatabaseModule_ProvidActivePaymentMethodsDaoFactory;
import com.raldano.client.mobile.di.DatabaseModule_ProvideGarbeFenDaoFactory;
import com.raldano.client.mobile.di.DatabaseModule_ProvideCampaignDetailsDaoFactory;
import com.raldano.client.mobile.di.DatabaseModule_ProvideCountyDaoFactory;
import com.raldano.client.mobile.di.DatabaseModule_ProvideDatabasesClearServiceFactory;
import com.raldano.client.mobile.di.DatabaseModule_ProvideCysafenDaoFactory;
import com.raldano.client.mobile.di.DatabaseModule_ProvideEncryptionServiceFactory;
import com.raldano.client.mobile.di.DatabaseModule_ProvideFcmTokenDaoFactory;
import com.raldano.client.mobile.di.DatabaseModule_ProvideLastUsedPaymentMethodDaoFactory;
import com.raldano.client.mobile.di.DatabaseModule_ProvideLegalDaysOffDaoFactory;
import com.raldano.client.mobile.di.DatabaseModule_ProvideMainDatabaseFactory;
import com.raldano.client.mobile.di.DatabaseModule_ProvideMaxNumbOfDaysForPostponeDaoFactory;
import com.raldano.client.mobile.di.DatabaseModule_ProvideNavigationDatabaseFactory;
import com.raldano.client.mobile.di.DatabaseModule_ProvideRateCourierFormDaoFactory;
import com.raldano.client.mobile.di.DatabaseModule_ProvideUserTokenDaoFactory;
import com.raldano.client.mobile.di.EmagAuthenticatorModule_ProvideEmagAuthenticatorFactory;
import com.raldano.client.mobile.di.HealthCheckApiServiceModule_ProvideLoggingInterceptorFactory;
import com.raldano.client.mobile.di.HealthCheckApiServiceModule_ProvideOkHttpClientFactory;
import com.raldano.client.mobile.di.HealthCheckApiServiceModule_ProvideRetrofitFactory;
import com.raldano.client.mobile.di.HealthCheckApiServiceModule_ProvideServiceFactory;
import com.raldano.client.mobile.di.IdentityApiServiceModule_ProvideLoggingInterceptorFactory;
import com.raldano.client.mobile.di.IdentityApiServiceModule_ProvideOkHttpClientFactory;
import com.raldano.client.mobile.di.IdentityApiServiceModule_ProvideRetrofitFactory;
import com.raldano.client.mobile.di.IdentityApiServiceModule_ProvideServiceFactory;
import com.raldano.client.mobile.di.IdentityServiceModule_ProvideIdentityServiceFactory;
import com.raldano.client.mobile.di.ResourceProviderModule_ProvideLocalizedResourcesMapFactory;
import com.raldano.client.mobile.SingletonComponentImpl;
import com.raldano.client.mobile.tools.services.FirebaseRemoteConfigurationServiceImpl;
import com.raldano.client.mobile.tools.services.LanguageProviderServiceImpl;
import com.raldano.client.mobile.tools.services.LocaleProviderServiceImpl;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * The (T) casts in get are needed because T is erased, so each cast performs no check at runtime.
 * If an id does not match the type the caller declared, the ClassCastException appears where the
 * caller uses the value, not here. For example, an instance typed for LocaleProviderServiceImpl
 * but built with id 7 would hand back a ParcelCachedDataServiceImpl without complaint.
 */
@SuppressWarnings("unchecked")
public final class ComponentServiceFactory<T> implements Provider<T> {
  /**
   * Every case reads its inputs through this one object. Because the field is final, get never
   * swaps it out.
   */
  public final SingletonComponentImpl component;

  /**
   * The id is stored without a range check, so an unhandled id is only caught when get is called.
   */
  public ComponentServiceFactory(SingletonComponentImpl component, int id) {
    super();
    this.component = component;
    this.id = id;
  }

  /**
   * The id is final and set once, so a given instance yields the same kind of object on every get.
   */
  public final int id;

  /**
   * Keeps no state between calls, and each call re-runs its case. Cases using new therefore build
   * a separate object every time, while cases reading component providers return whatever those
   * providers give.
   */
  @Override
  public T get() {
    // Example: with id 1, the switch first asks the component's shared preferences provider for a
    // value and passes it into LanguageProviderServiceImpl. With id 2, it builds a
    // SharedPreferencesServiceImpl from the context that the application context module supplies.
    switch (id) {
      // Id 0 reads nothing from the component and returns a new object. The no-argument cases 6,
      // 7, 8, 12, 13, 26, 28, 29, 31, 35, 36, 40 to 45, 48, 55, 60 and 61 to 67 work the same way.
      case 0: // com.raldano.client.mobile.datasource.services.analytics.AnalyticsEventHandlerServiceImpl 
      return (T) new AnalyticsEventHandlerServiceImpl();

      case 1: // com.raldano.client.mobile.tools.services.LanguageProviderServiceImpl 
      // This case reads the shared preferences provider, so that field must be set before this id
      // is requested. Cases 3, 5, 16, 23, 25 and 50 have the same need.
      return (T) new LanguageProviderServiceImpl(component.sharedPreferencesServiceProvider.get());

      case 2: // com.raldano.client.mobile.datasource.services.SharedPreferencesServiceImpl 
      // The context is fetched through a static call on the application context module, not from a
      // stored field. Many later cases repeat this exact lookup.
      return (T) new SharedPreferencesServiceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

      case 3: // com.raldano.client.mobile.datasource.services.SingularServiceImpl 
      return (T) new SingularServiceImpl(component.sharedPreferencesServiceProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

      case 4: // com.raldano.client.mobile.datasource.services.bitly.BitlyServiceImpl 
      // Only the application context is passed here, and the same holds for cases 10, 11, 20, 58
      // and 59.
      return (T) new BitlyServiceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

      case 5: // com.raldano.client.mobile.datasource.services.clarity.ClarityServiceImpl 
      return (T) new ClarityServiceImpl(component.sharedPreferencesServiceProvider.get());

      case 6: // com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcutServiceImpl 
      return (T) new NavShortcutServiceImpl();

      case 7: // com.raldano.client.mobile.datasource.services.cache.ParcelCachedDataServiceImpl 
      // Since nothing here caches, each get on this id returns a distinct instance of the cache
      // class.
      return (T) new ParcelCachedDataServiceImpl();

      case 8: // com.raldano.client.mobile.tools.services.FirebaseRemoteConfigurationServiceImpl 
      return (T) new FirebaseRemoteConfigurationServiceImpl();

      case 9: // com.raldano.client.mobile.datasource.services.onetrust.OneTrustServiceImpl 
      // Needs both the application context and the locale provider. Case 14 takes the same pair,
      // so the locale provider field must be ready for either one.
      return (T) new OneTrustServiceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), component.localeProviderServiceProvider.get());

      case 10: // com.raldano.client.mobile.tools.services.LocaleProviderServiceImpl 
      return (T) new LocaleProviderServiceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

      case 11: // com.raldano.client.mobile.datasource.services.internetconnection.InternetConnectionServiceImpl 
      return (T) new InternetConnectionServiceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

      case 12: // com.raldano.client.mobile.datasource.services.deeplink.DeeplinkHandlerServiceImpl 
      return (T) new DeeplinkHandlerServiceImpl();

      case 13: // com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerServiceImpl 
      return (T) new FragmentResultListenerServiceImpl();

      case 14: // com.raldano.client.mobile.datasource.services.price.FormatPriceServiceImpl 
      return (T) new FormatPriceServiceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), component.localeProviderServiceProvider.get());

      case 15:
      // The whole authenticator module goes to its static provide method, and no other dependency
      // is passed.
      return (T) EmagAuthenticatorModule_ProvideEmagAuthenticatorFactory.provideEmagAuthenticator(component.emagAuthenticatorModule);

      case 16: // com.raldano.client.mobile.datasource.services.remote.ApiService 
      // Java evaluates arguments innermost and left to right. First a logging interceptor is
      // built, then an ApiAuthInterceptor fed by the token storage method and the refresh token
      // provider, then an ErrorHandlingInterceptor fed by the health check provider, then the
      // context. Together they form the OkHttp client, which goes with shared preferences into
      // Retrofit, and Retrofit becomes the service. If any lookup throws, the whole build stops.
      // Each call makes fresh interceptor objects.
      return (T) ApiServiceModule_ProvideServiceFactory.provideService(component.apiServiceModule, ApiServiceModule_ProvideRetrofitFactory.provideRetrofit(component.apiServiceModule, ApiServiceModule_ProvideOkHttpClientFactory.provideOkHttpClient(component.apiServiceModule, ApiServiceModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor(component.apiServiceModule), new ApiAuthInterceptor(component.getTokenStorageService(), component.refreshTokenServiceProvider.get()), new ErrorHandlingInterceptor(component.healthCheckServiceProvider.get()), ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)), component.sharedPreferencesServiceProvider.get()));

      case 17: // com.raldano.client.mobile.datasource.database.main.dao.UserTokenDao 
      // Cases 17, 30 and 34 take their DAO from databaseProvider. Cases 32, 46, 47, 49, 51, 52, 53
      // and 56 use destructiveOnMigrationDatabaseProvider instead. Moving a DAO from one group to
      // the other changes which database object it is read from.
      return (T) DatabaseModule_ProvideUserTokenDaoFactory.provideUserTokenDao(component.databaseModule, component.databaseProvider.get());

      case 18: // com.raldano.client.mobile.datasource.database.main.Database 
      // Needs the context, the database encryption service and the database clear service, taken
      // from providers in that order.
      return (T) DatabaseModule_ProvideMainDatabaseFactory.provideMainDatabase(component.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), component.databaseEncryptionServiceProvider.get(), component.databaseClearServiceProvider.get());

      case 19: // com.raldano.client.mobile.datasource.services.databaseencryption.DatabaseEncryptionService 
      // Built only from the value the key-value encryption provider returns.
      return (T) DatabaseModule_ProvideEncryptionServiceFactory.provideEncryptionService(component.databaseModule, component.keyValueEncryptionServiceProvider.get());

      case 20: // com.raldano.client.mobile.datasource.services.keyvalueencryption.KeyValueEncryptionServiceImpl 
      return (T) new KeyValueEncryptionServiceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

      case 21: // com.raldano.client.mobile.datasource.services.olddatabasesclearseervice.DatabaseClearService 
      return (T) DatabaseModule_ProvideDatabasesClearServiceFactory.provideDatabasesClearService(component.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

      case 22: // com.raldano.client.mobile.datasource.services.refresh.RefreshTokenServiceImpl 
      // Uses the identity API provider, not the apiServiceProvider read in case 37. The identity
      // client of case 23 is built without any auth interceptor.
      return (T) new RefreshTokenServiceImpl(component.userTokenDaoProvider.get(), component.identityApiServiceProvider.get());

      case 23: // com.raldano.client.mobile.datasource.services.remote.IdentityApiService 
      // Only the logging interceptor and the context feed this client. Like cases 16 and 25, its
      // Retrofit reads the base URL override from shared preferences.
      return (T) IdentityApiServiceModule_ProvideServiceFactory.provideService(component.identityApiServiceModule, IdentityApiServiceModule_ProvideRetrofitFactory.provideRetrofit(component.identityApiServiceModule, IdentityApiServiceModule_ProvideOkHttpClientFactory.provideOkHttpClient(component.identityApiServiceModule, IdentityApiServiceModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor(component.identityApiServiceModule), ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)), component.sharedPreferencesServiceProvider.get()));

      case 24: // com.raldano.client.mobile.datasource.services.checkserverhealth.HealthCheckServiceImpl 
      return (T) new HealthCheckServiceImpl(component.healthCheckApiServiceProvider.get());

      case 25: // com.raldano.client.mobile.datasource.services.remote.HealthCheckApiService 
      // This health check client gets no auth interceptor and no error-handling interceptor. That
      // differs from case 16, whose ErrorHandlingInterceptor itself takes a health check service.
      return (T) HealthCheckApiServiceModule_ProvideServiceFactory.provideService(component.healthCheckApiServiceModule, HealthCheckApiServiceModule_ProvideRetrofitFactory.provideRetrofit(component.healthCheckApiServiceModule, HealthCheckApiServiceModule_ProvideOkHttpClientFactory.provideOkHttpClient(component.healthCheckApiServiceModule, HealthCheckApiServiceModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor(component.healthCheckApiServiceModule), ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)), component.sharedPreferencesServiceProvider.get()));

      case 26: // com.raldano.client.mobile.datasource.services.cache.campaign.CampaignCachedDataServiceImpl 
      return (T) new CampaignCachedDataServiceImpl();

      case 27:
      // The localized resources map is built from the application context alone.
      return (T) ResourceProviderModule_ProvideLocalizedResourcesMapFactory.provideLocalizedResourcesMap(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

      case 28: // com.raldano.client.mobile.datasource.services.cache.VoucherWithServiceCachedDataServiceImpl 
      return (T) new VoucherWithServiceCachedDataServiceImpl();

      case 29: // com.raldano.client.mobile.datasource.services.cache.AddressCachedDataServiceImpl 
      return (T) new AddressCachedDataServiceImpl();

      case 30:
      return (T) DatabaseModule_ProvideCountyDaoFactory.provideCountyDao(component.databaseModule, component.databaseProvider.get());

      case 31: // com.raldano.client.mobile.datasource.services.cache.GeolocationCachedDataServiceImpl 
      return (T) new GeolocationCachedDataServiceImpl();

      case 32:
      return (T) DatabaseModule_ProvideGarbeFenDaoFactory.provideGarbeFenDao(component.databaseModule, component.destructiveOnMigrationDatabaseProvider.get());

      case 33:
      // Uses the same context, encryption and clear service providers as case 18, and only the
      // module method called differs.
      return (T) DatabaseModule_ProvideNavigationDatabaseFactory.provideNavigationDatabase(component.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), component.databaseEncryptionServiceProvider.get(), component.databaseClearServiceProvider.get());

      case 34:
      return (T) DatabaseModule_ProvideFcmTokenDaoFactory.provideFcmTokenDao(component.databaseModule, component.databaseProvider.get());

      case 35: // com.raldano.client.mobile.datasource.services.accountjwtparser.AccountJwtParserServiceImpl 
      return (T) new AccountJwtParserServiceImpl();

      case 36: // com.raldano.client.mobile.datasource.services.ibanvalidation.IbanValidationServiceImpl 
      return (T) new IbanValidationServiceImpl();

      case 37: // com.raldano.client.mobile.datasource.services.authservice.AuthServiceImpl 
      // The FCM token storage comes from a component method rather than a provider field, as do
      // the localized resources passed in case 54.
      return (T) new AuthServiceImpl(component.userTokenDaoProvider.get(), component.campaignCachedDataServiceProvider.get(), component.apiServiceProvider.get(), component.fcmTokenStorageService(), component.identityServiceProviderProvider.get(), component.languageProviderServiceProvider.get(), component.singularServiceProvider.get());

      case 38: // com.raldano.client.mobile.datasource.services.IdentityServiceProvider 
      // This is the only case that passes the Application object from the context module rather
      // than a plain Context.
      return (T) IdentityServiceModule_ProvideIdentityServiceFactory.provideIdentityService(component.identityServiceModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule));

      case 39: // com.raldano.client.mobile.datasource.services.cache.BillingCachedDataServiceImpl 
      // Depends on the price threshold state cache provider, so that field must be set. Case 40
      // builds that cache type with no arguments.
      return (T) new BillingCachedDataServiceImpl(component.priceThresholdStateCacheServiceProvider.get());

      case 40: // com.raldano.client.mobile.datasource.services.cache.pricethresholdstate.PriceThresholdStateCacheServiceImpl 
      return (T) new PriceThresholdStateCacheServiceImpl();

      case 41: // com.raldano.client.mobile.datasource.services.cache.c2c.C2CPayloadCachedDataServiceImpl 
      return (T) new C2CPayloadCachedDataServiceImpl();

      case 42: // com.raldano.client.mobile.datasource.services.cache.c2c.C2CSuggestedAddressesCachedDataServiceImpl 
      return (T) new C2CSuggestedAddressesCachedDataServiceImpl();

      case 43: // com.raldano.client.mobile.datasource.services.cache.c2c.C2CAwbServicesCachedDataServiceImpl 
      return (T) new C2CAwbServicesCachedDataServiceImpl();

      case 44: // com.raldano.client.mobile.datasource.services.cache.PaymentCardsCachedDataServiceImpl 
      return (T) new PaymentCardsCachedDataServiceImpl();

      case 45: // com.raldano.client.mobile.datasource.services.cache.easyboxdetails.CysafenSelectedCachedDataServiceImpl 
      return (T) new CysafenSelectedCachedDataServiceImpl();

      case 46:
      return (T) DatabaseModule_ProvidActivePaymentMethodsDaoFactory.providActivePaymentMethodsDao(component.databaseModule, component.destructiveOnMigrationDatabaseProvider.get());

      case 47:
      return (T) DatabaseModule_ProvideLastUsedPaymentMethodDaoFactory.provideLastUsedPaymentMethodDao(component.databaseModule, component.destructiveOnMigrationDatabaseProvider.get());

      case 48: // com.raldano.client.mobile.datasource.services.cache.OohLocationsCachedDataServiceImpl 
      return (T) new OohLocationsCachedDataServiceImpl();

      case 49:
      return (T) DatabaseModule_ProvideCysafenDaoFactory.provideCysafenDao(component.databaseModule, component.destructiveOnMigrationDatabaseProvider.get());

      case 50: // com.raldano.client.mobile.datasource.services.inappreview.InAppReviewServiceImpl 
      return (T) new InAppReviewServiceImpl(component.sharedPreferencesServiceProvider.get());

      case 51:
      return (T) DatabaseModule_ProvideLegalDaysOffDaoFactory.provideLegalDaysOffDao(component.databaseModule, component.destructiveOnMigrationDatabaseProvider.get());

      case 52:
      return (T) DatabaseModule_ProvideMaxNumbOfDaysForPostponeDaoFactory.provideMaxNumbOfDaysForPostponeDao(component.databaseModule, component.destructiveOnMigrationDatabaseProvider.get());

      case 53:
      return (T) DatabaseModule_ProvideRateCourierFormDaoFactory.provideRateCourierFormDao(component.databaseModule, component.destructiveOnMigrationDatabaseProvider.get());

      case 54: // com.raldano.client.mobile.datasource.services.sharemessage.ShareMessageServiceImpl 
      return (T) new ShareMessageServiceImpl(component.getLocalizedResources(), component.localeProviderServiceProvider.get());

      case 55: // com.raldano.client.mobile.datasource.services.countdowntimerservice.CountDownTimerServiceImpl 
      return (T) new CountDownTimerServiceImpl();

      case 56:
      return (T) DatabaseModule_ProvideCampaignDetailsDaoFactory.provideCampaignDetailsDao(component.databaseModule, component.destructiveOnMigrationDatabaseProvider.get());

      case 57: // com.raldano.client.mobile.datasource.services.threatdetectionservice.ThreatsDetectionServiceImpl 
      // Takes the root and debug detection services from their providers, so both fields must be
      // set. Cases 58 and 59 build those two types from the application context.
      return (T) new ThreatsDetectionServiceImpl(component.rootDetectionServiceProvider.get(), component.debugDetectionServiceProvider.get());

      case 58: // com.raldano.client.mobile.datasource.services.threatdetectionservice.rootdetectionservice.RootDetectionServiceImpl 
      return (T) new RootDetectionServiceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

      case 59: // com.raldano.client.mobile.datasource.services.threatdetectionservice.debugdetectionservice.DebugDetectionServiceImpl 
      return (T) new DebugDetectionServiceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

      case 60: // com.raldano.client.mobile.datasource.services.notificationactionsproviderservice.NotificationActionsProviderServiceImpl 
      return (T) new NotificationActionsProviderServiceImpl();

      case 61: // com.raldano.client.mobile.datasource.services.cache.c2c.C2CBillingStateCacheServiceImpl
      // Cases 61 to 67 write out full class names in place because these types are not among the
      // imports.
      return (T) new com.raldano.client.mobile.datasource.services.cache.c2c.C2CBillingStateCacheServiceImpl();

      case 62: // com.raldano.client.mobile.datasource.services.cache.c2c.C2CDeliveryStateCacheServiceImpl
      return (T) new com.raldano.client.mobile.datasource.services.cache.c2c.C2CDeliveryStateCacheServiceImpl();

      case 63: // com.raldano.client.mobile.datasource.services.cache.c2c.C2CDispatchStateCacheServiceImpl
      return (T) new com.raldano.client.mobile.datasource.services.cache.c2c.C2CDispatchStateCacheServiceImpl();

      case 64: // com.raldano.client.mobile.datasource.services.cache.c2c.C2CRecipientStateCacheServiceImpl
      return (T) new com.raldano.client.mobile.datasource.services.cache.c2c.C2CRecipientStateCacheServiceImpl();

      case 65: // com.raldano.client.mobile.datasource.services.cache.c2c.C2CSenderStateCacheServiceImpl
      return (T) new com.raldano.client.mobile.datasource.services.cache.c2c.C2CSenderStateCacheServiceImpl();

      case 66: // com.raldano.client.mobile.datasource.services.cache.c2c.C2CSummaryStateCacheServiceImpl
      return (T) new com.raldano.client.mobile.datasource.services.cache.c2c.C2CSummaryStateCacheServiceImpl();

      case 67: // com.raldano.client.mobile.datasource.services.cache.LockersByCityCachedDataServiceImpl
      // This is the last handled id. A new case needs the next number, 68, and the component must
      // construct this factory with that same id.
      return (T) new com.raldano.client.mobile.datasource.services.cache.LockersByCityCachedDataServiceImpl();

      // An id outside 0 to 67 is a wiring error. It fails at once with the id as the message
      // rather than returning null.
      default: throw new AssertionError(id);
    }
  }
}
