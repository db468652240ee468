/*
 * Builds view model instances on demand, one kind per integer index, for a dependency-injection
 * setup based on Dagger and Hilt. Each ViewModelSwitchingProvider is fixed to one index and to two
 * component objects: a SingletonComponentImpl and a ViewModelCImpl. Each call to get() switches on
 * that index and runs the matching view model constructor. The constructor arguments come from
 * three places: provider fields and methods on the singleton component, repository methods and the
 * savedStateHandle field on the view-model component, and helper objects created inline with new.
 * Callers receive the result as Object and cast it to the type that goes with the index they used.
 */
package app.di;

import com.raldano.client.mobile.datasource.database.destructive.dao.ActivePaymentMethodsDao;
import com.raldano.client.mobile.datasource.database.destructive.dao.GarbeFenDao;
import com.raldano.client.mobile.datasource.database.destructive.dao.CampaignDetailsDao;
import com.raldano.client.mobile.datasource.database.destructive.dao.LastUsedPaymentMethodDao;
import com.raldano.client.mobile.datasource.repositories.CancelOrderRepositoryImpl;
import com.raldano.client.mobile.datasource.repositories.CourierRepositoryImpl;
import com.raldano.client.mobile.datasource.repositories.CysafenTermExtensionRepositoryImpl;
import com.raldano.client.mobile.datasource.repositories.NotificationRepositoryImpl;
import com.raldano.client.mobile.datasource.repositories.RedirectToNeighbourRepositoryImpl;
import com.raldano.client.mobile.datasource.repositories.SettingsRepositoryImpl;
import com.raldano.client.mobile.datasource.repositories.activepaymentmethods.ActivePaymentMethodsRepositoryImpl;
import com.raldano.client.mobile.datasource.repositories.appsettings.AppSettingsRepositoryImpl;
import com.raldano.client.mobile.datasource.repositories.autoextend.SolleVexRepositoryImpl;
import com.raldano.client.mobile.datasource.repositories.banners.BannersRepositoryImpl;
import com.raldano.client.mobile.datasource.repositories.c2c.suggestedaddresses.SuggestedAddressesRepositoryImpl;
import com.raldano.client.mobile.datasource.repositories.campaign.CampaignDetailsRepositoryImpl;
import com.raldano.client.mobile.datasource.repositories.contact.ContactRepositoryImpl;
import com.raldano.client.mobile.datasource.repositories.globalnotifications.GlobalNotificationRepositoryImpl;
import com.raldano.client.mobile.datasource.repositories.invoices.InvoicesRepositoryImpl;
import com.raldano.client.mobile.datasource.repositories.lastusedpaymentmethod.LastUsedPaymentMethodRepositoryImpl;
import com.raldano.client.mobile.datasource.repositories.newpayment.PaymentRepositoryImpl;
import com.raldano.client.mobile.datasource.repositories.otp.OtpRepositoryImpl;
import com.raldano.client.mobile.datasource.services.SharedPreferencesService;
import com.raldano.client.mobile.datasource.services.SingularService;
import com.raldano.client.mobile.datasource.services.StepOneValidatorServiceImpl;
import com.raldano.client.mobile.datasource.services.analytics.AnalyticsEventHandlerService;
import com.raldano.client.mobile.datasource.services.authservice.AuthService;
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
import com.raldano.client.mobile.datasource.services.cache.c2c.deliveryestimationdate.DeliveryEstimationDateServiceImpl;
import com.raldano.client.mobile.datasource.services.cache.campaign.CampaignCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.easyboxdetails.CysafenSelectedCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.pricethresholdstate.PriceThresholdStateCacheService;
import com.raldano.client.mobile.datasource.services.checkserverhealth.HealthCheckService;
import com.raldano.client.mobile.datasource.services.clarity.ClarityService;
import com.raldano.client.mobile.datasource.services.countdowntimerservice.CountDownTimerService;
import com.raldano.client.mobile.datasource.services.fragmentresulthandler.FragmentResultListenerService;
import com.raldano.client.mobile.datasource.services.inappreview.InAppReviewService;
import com.raldano.client.mobile.datasource.services.internetconnection.InternetConnectionService;
import com.raldano.client.mobile.datasource.services.locationprovider.GPSLocationProviderServiceImpl;
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcutService;
import com.raldano.client.mobile.datasource.services.onetrust.OneTrustService;
import com.raldano.client.mobile.datasource.services.refresh.RefreshTokenService;
import com.raldano.client.mobile.datasource.services.remote.ApiService;
import com.raldano.client.mobile.datasource.services.shareinfo.ShareInfoServiceImpl;
import com.raldano.client.mobile.datasource.services.sharemessage.ShareMessageService;
import com.raldano.client.mobile.datasource.services.threatdetectionservice.ThreatsDetectionService;
import com.raldano.client.mobile.di.CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory;
import com.raldano.client.mobile.di.CoroutineDispatcherProviderModule_ProvidesMainDispatcherFactory;
import com.raldano.client.mobile.SingletonComponentImpl;
import com.raldano.client.mobile.tools.services.ExpiryTimerServiceImpl;
import com.raldano.client.mobile.tools.services.FirebaseRemoteConfigurationService;
import com.raldano.client.mobile.tools.services.LanguageProviderService;
import com.raldano.client.mobile.tools.services.LocaleProviderService;
import com.raldano.client.mobile.tools.services.MainTabsEventsValidatorServiceImpl;
import com.raldano.client.mobile.tools.services.ScheduleModelCalculatorServiceImpl;
import com.raldano.client.mobile.tools.services.TutorialPagesProviderServiceImpl;
import com.raldano.client.mobile.ViewModelCImpl;
import com.raldano.client.mobile.ui.AppThemeViewModel;
import com.raldano.client.mobile.ui.MainViewModel;
import com.raldano.client.mobile.ui.mitero.AccountVoucherViewModel;
import com.raldano.client.mobile.ui.addresses.AddressesViewModel;
import com.raldano.client.mobile.ui.addresses.common.components.cityselection.CitySelectionViewModel;
import com.raldano.client.mobile.ui.addresses.common.components.countyselection.CountySelectionViewModel;
import com.raldano.client.mobile.ui.addresses.common.components.locationselection.LocationSelectionViewModel;
import com.raldano.client.mobile.ui.addresses.details.AddressDetailsViewModel;
import com.raldano.client.mobile.ui.appupdate.AppUpdateViewModel;
import com.raldano.client.mobile.ui.authenticate.register.partone.RegisterPartOneViewModel;
import com.raldano.client.mobile.ui.authenticate.register.parttwo.RegisterPartTwoViewModel;
import com.raldano.client.mobile.ui.autoextend.SolleVexViewModel;
import com.raldano.client.mobile.ui.garbefen.active.DetailsActiveAwbViewModel;
import com.raldano.client.mobile.ui.garbefen.c2c.DetailsAwbC2CViewModel;
import com.raldano.client.mobile.ui.garbefen.livetracking.details.DetailsAwbInDeliveryViewModel;
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.DetailsAwbCysafenViewModel;
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment.ExtendCysafenTimePaymentViewModel;
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time.ExtendCysafenTimeViewModel;
import com.raldano.client.mobile.ui.garbefen.pickup.pudo.DetailsAwbPudoViewModel;
import com.raldano.client.mobile.ui.garbefen.pickup.pudo.schedule.DetailsScheduleViewModel;
import com.raldano.client.mobile.ui.base.BaseViewModel;
import com.raldano.client.mobile.ui.billing.business.BillingBusinessViewModel;
import com.raldano.client.mobile.ui.billing.individual.BillingIndividualViewModel;
import com.raldano.client.mobile.ui.billing.tabs.BillingDataTabsViewModel;
import com.raldano.client.mobile.ui.c2c.common.browser.BrowserViewModel;
import com.raldano.client.mobile.ui.c2c.root.C2CRootViewModel;
import com.raldano.client.mobile.ui.c2c.stepfive.C2CStepFiveViewModel;
import com.raldano.client.mobile.ui.c2c.stepfour.C2CStepFourViewModel;
import com.raldano.client.mobile.ui.c2c.stepone.C2CStepOneViewModel;
import com.raldano.client.mobile.ui.c2c.stepthree.C2CStepThreeViewModel;
import com.raldano.client.mobile.ui.c2c.steptwo.C2CStepTwoViewModel;
import com.raldano.client.mobile.ui.c2c.thankyou.C2CThankYouViewModel;
import com.raldano.client.mobile.ui.c2cinternational.C2CInternationalViewModel;
import com.raldano.client.mobile.ui.deliveryoptions.DeliveryOptionsViewModel;
import com.raldano.client.mobile.ui.detailsawbactive.ratecourier.RateCourierViewModel;
import com.raldano.client.mobile.ui.drawer.DrawerViewModel;
import com.raldano.client.mobile.ui.history.HistoryViewModel;
import com.raldano.client.mobile.ui.home.HomepageViewModel;
import com.raldano.client.mobile.ui.location.LocationMapPickerViewModel;
import com.raldano.client.mobile.ui.main.MainTabsViewModel;
import com.raldano.client.mobile.ui.myaccount.MyAccountViewModel;
import com.raldano.client.mobile.ui.mycards.MyCardsScreenViewModel;
import com.raldano.client.mobile.ui.notification.NotificationsViewModel;
import com.raldano.client.mobile.ui.notificationsettings.NotificationSettingsViewModel;
import com.raldano.client.mobile.ui.oohes.dradavo.DradaVoScreenViewModel;
import com.raldano.client.mobile.ui.oohes.map.OohMapViewModel;
import com.raldano.client.mobile.ui.oohes.mypickuppoints.MyPickupPointsViewModel;
import com.raldano.client.mobile.ui.payment.compose.OrderPaymentViewModel;
import com.raldano.client.mobile.ui.postponedeivery.PostponeDeliveryViewModel;
import com.raldano.client.mobile.ui.redirect.toaddress.RedirectToAddressViewModel;
import com.raldano.client.mobile.ui.redirect.toneighbour.RedirectToNeighbourViewModel;
import com.raldano.client.mobile.ui.redirect.toooh.RedirectToOohViewModel;
import com.raldano.client.mobile.ui.searchawb.SearchAwbViewModel;
import com.raldano.client.mobile.ui.selectlanguage.LanguageViewModel;
import com.raldano.client.mobile.ui.settings.SettingsScreenViewModel;
import com.raldano.client.mobile.ui.splash.SplashViewModel;
import com.raldano.client.mobile.ui.technicalissue.TechnicalIssueViewModel;
import com.raldano.client.mobile.ui.tutorial.TutorialViewModel;
import com.raldano.client.mobile.ui.voucher.VoucherViewModel;
import com.raldano.client.mobile.ui.welcome.WelcomeViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * The suppressed warnings cover the raw provider use and the explicit casts of provider results
 * inside get(). The Kotlin entries silence checks on Java code that reaches Kotlin internal
 * members. The nullness key silences an initialization check on the fields.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ViewModelSwitchingProvider implements Provider<Object> {
  // Stores both components and the index as given, with no null or range check. A null component
  // only fails later, when get() first dereferences it.
  public ViewModelSwitchingProvider(SingletonComponentImpl singletonComponentImpl,
      ViewModelCImpl viewModelCImpl, int providerIndex) {
    // The three assignments are the provider's entire state. Because every field is final, a
    // provider never changes which view model it builds or where its dependencies come from.
    this.singletonComponent = singletonComponentImpl;
    this.activityRetainedComponent = viewModelCImpl;
    this.providerIndex = providerIndex;
  }

  // Supplies services in two forms. Provider fields ending in Provider are read with get() and
  // cast, and plain methods such as localizedResourceServiceImpl() or countryServiceImpl() are
  // called directly. Both forms are invoked again on every get() call.
  public final SingletonComponentImpl singletonComponent;

  // Supplies the repository and service methods such as parcelRepositoryImpl(), the
  // savedStateHandle field, and its own singletonComponentImpl reference. Several cases use that
  // reference instead of the singletonComponent field to build inline repositories.
  public final ViewModelCImpl activityRetainedComponent;

  // Selects the switch branch in get(). A provider built with an index that has no case can still
  // be constructed, and it throws every time get() runs.
  public final int providerIndex;

  // Has no cache, so each call runs a constructor and returns a new view model. Objects created
  // with new inside a case are also new on each call. Whether provider-backed services repeat
  // across calls is decided by those providers.
  @SuppressWarnings("unchecked")
  @Override
  public final Object get() {
    // Java matches case labels by value, so their order in the source does not matter. The labels
    // handled are 0 to 60, plus 64, 65, 67, 68, 72, 74, 79 and 80. Any other int, for example 61,
    // 66 or 81, falls through to the default branch.
    switch (providerIndex) {
      // Takes five arguments: the campaign repository from the view-model component, the localized
      // resource service from a singleton method, a fresh IO dispatcher from the static factory
      // call, and the voucher cache and ClarityService from singleton providers. Arguments are
      // positional, so their order must follow the constructor's parameter list.
      case 0: return new AccountVoucherViewModel(activityRetainedComponent.campaignRepositoryImpl(), singletonComponent.localizedResourceServiceImpl(), CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher(), (VoucherWithServiceCachedDataService) singletonComponent.voucherWithServiceCachedDataServiceProvider.get(), (ClarityService) singletonComponent.clarityServiceProvider.get());

      // Takes three repositories from the view-model component: address, geolocation and account.
      // The savedStateHandle is a plain field read rather than a call, so it is the same reference
      // the view-model component holds.
      case 1: return new AddressDetailsViewModel(activityRetainedComponent.addressRepositoryImpl(), activityRetainedComponent.geolocationRepositoryImpl(), (AnalyticsEventHandlerService) singletonComponent.analyticsEventHandlerServiceProvider.get(), activityRetainedComponent.accountRepositoryImpl(), singletonComponent.textInputValidationServiceImpl(), singletonComponent.localizedResourceServiceImpl(), singletonComponent.countryServiceImpl(), (LanguageProviderService) singletonComponent.languageProviderServiceProvider.get(), CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher(), activityRetainedComponent.savedStateHandle, (ClarityService) singletonComponent.clarityServiceProvider.get());

      // Uses the same address and geolocation repositories as case 1, but geolocation comes third
      // here and not second. It also adds the address cache and the fragment result listener
      // service. Swapping positions only compiles when the constructor's parameter types line up,
      // so reordering needs care.
      case 2: return new AddressesViewModel(activityRetainedComponent.addressRepositoryImpl(), (AnalyticsEventHandlerService) singletonComponent.analyticsEventHandlerServiceProvider.get(), activityRetainedComponent.geolocationRepositoryImpl(), singletonComponent.countryServiceImpl(), (AddressCachedDataService) singletonComponent.addressCachedDataServiceProvider.get(), (FragmentResultListenerService) singletonComponent.fragmentResultListenerServiceProvider.get(), singletonComponent.localizedResourceServiceImpl(), (LanguageProviderService) singletonComponent.languageProviderServiceProvider.get(), CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher(), activityRetainedComponent.savedStateHandle, (ClarityService) singletonComponent.clarityServiceProvider.get());

      // The constructor takes no arguments, so neither component is read for this index.
      case 3: return new AppThemeViewModel();

      // Another no-argument constructor; get() only creates the object.
      case 4: return new AppUpdateViewModel();

      // Builds the base view model class directly, from the auth service provider and an IO
      // dispatcher only.
      case 5: return new BaseViewModel((AuthService) singletonComponent.authServiceProvider.get(), CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher());

      // Gets six arguments and, unlike most cases, neither a dispatcher nor ClarityService. The
      // first six match case 8 in the same order.
      case 6: return new BillingBusinessViewModel(activityRetainedComponent.billingRepositoryImpl(), (BillingCachedDataService) singletonComponent.billingCachedDataServiceProvider.get(), activityRetainedComponent.geolocationRepositoryImpl(), singletonComponent.textInputValidationServiceImpl(), singletonComponent.localizedResourceServiceImpl(), activityRetainedComponent.savedStateHandle);

      // Combines the billing repository with the billing cache provider, then the saved state
      // handle and ClarityService.
      case 7: return new BillingDataTabsViewModel(activityRetainedComponent.billingRepositoryImpl(), (BillingCachedDataService) singletonComponent.billingCachedDataServiceProvider.get(), activityRetainedComponent.savedStateHandle, (ClarityService) singletonComponent.clarityServiceProvider.get());

      // Takes the same six leading arguments as case 6 and appends ClarityService as the seventh.
      case 8: return new BillingIndividualViewModel(activityRetainedComponent.billingRepositoryImpl(), (BillingCachedDataService) singletonComponent.billingCachedDataServiceProvider.get(), activityRetainedComponent.geolocationRepositoryImpl(), singletonComponent.textInputValidationServiceImpl(), singletonComponent.localizedResourceServiceImpl(), activityRetainedComponent.savedStateHandle, (ClarityService) singletonComponent.clarityServiceProvider.get());

      // The saved state handle is the only dependency passed.
      case 9: return new BrowserViewModel(activityRetainedComponent.savedStateHandle);

      // No-argument constructor; nothing is resolved from either component.
      case 10: return new C2CInternationalViewModel();

      // Every argument except the saved state handle comes from a singleton provider. The C2C
      // payload cache provider is called twice, for the second and fourth parameters. Whether
      // those two arguments are one object is decided by that provider, not by this code.
      case 11: return new C2CRootViewModel(activityRetainedComponent.savedStateHandle, (C2CPayloadCachedDataService) singletonComponent.c2CPayloadCachedDataServiceProvider.get(), (FragmentResultListenerService) singletonComponent.fragmentResultListenerServiceProvider.get(), (C2CPayloadCachedDataService) singletonComponent.c2CPayloadCachedDataServiceProvider.get(), (C2CSuggestedAddressesCachedDataService) singletonComponent.c2CSuggestedAddressesCachedDataServiceProvider.get(), (BillingCachedDataService) singletonComponent.billingCachedDataServiceProvider.get(), (C2CAwbServicesCachedDataService) singletonComponent.c2CAwbServicesCachedDataServiceProvider.get(), (PaymentCardsCachedDataService) singletonComponent.paymentCardsCachedDataServiceProvider.get(), (AddressCachedDataService) singletonComponent.addressCachedDataServiceProvider.get(), (CampaignCachedDataService) singletonComponent.campaignCachedDataServiceProvider.get(), (CysafenSelectedCachedDataService) singletonComponent.cysafenSelectedCachedDataServiceProvider.get(), (PriceThresholdStateCacheService) singletonComponent.priceThresholdStateCacheServiceProvider.get(), (VoucherWithServiceCachedDataService) singletonComponent.voucherWithServiceCachedDataServiceProvider.get());

      // Mixes three view-model-component services with singleton providers: the payment method
      // service, the AWB creation service and the cost estimation service. The IO dispatcher is
      // passed just before the fragment result listener and ClarityService.
      case 12: return new C2CStepFiveViewModel((C2CPayloadCachedDataService) singletonComponent.c2CPayloadCachedDataServiceProvider.get(), activityRetainedComponent.c2CRepositoryImpl(), activityRetainedComponent.campaignRepositoryImpl(), (C2CAwbServicesCachedDataService) singletonComponent.c2CAwbServicesCachedDataServiceProvider.get(), (LanguageProviderService) singletonComponent.languageProviderServiceProvider.get(), activityRetainedComponent.paymentMethodServiceImpl(), (VoucherWithServiceCachedDataService) singletonComponent.voucherWithServiceCachedDataServiceProvider.get(), activityRetainedComponent.c2CCreateAwbServiceImpl(), (FirebaseRemoteConfigurationService) singletonComponent.firebaseRemoteConfigurationServiceProvider.get(), activityRetainedComponent.estimateCostServiceImpl(), CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher(), (FragmentResultListenerService) singletonComponent.fragmentResultListenerServiceProvider.get(), (ClarityService) singletonComponent.clarityServiceProvider.get());

      // Passes twenty-one arguments and touches billing in two ways: the billing cache provider in
      // sixth position and the billing repository in tenth. The language provider and the locale
      // provider are separate parameters and must not be swapped.
      case 13: return new C2CStepFourViewModel(activityRetainedComponent.c2CRepositoryImpl(), (C2CPayloadCachedDataService) singletonComponent.c2CPayloadCachedDataServiceProvider.get(), (C2CAwbServicesCachedDataService) singletonComponent.c2CAwbServicesCachedDataServiceProvider.get(), (CampaignCachedDataService) singletonComponent.campaignCachedDataServiceProvider.get(), (PaymentCardsCachedDataService) singletonComponent.paymentCardsCachedDataServiceProvider.get(), (BillingCachedDataService) singletonComponent.billingCachedDataServiceProvider.get(), singletonComponent.textInputValidationServiceImpl(), singletonComponent.localizedResourceServiceImpl(), (LanguageProviderService) singletonComponent.languageProviderServiceProvider.get(), activityRetainedComponent.billingRepositoryImpl(), (LocaleProviderService) singletonComponent.localeProviderServiceProvider.get(), activityRetainedComponent.campaignRepositoryImpl(), (FragmentResultListenerService) singletonComponent.fragmentResultListenerServiceProvider.get(), activityRetainedComponent.paymentMethodServiceImpl(), (VoucherWithServiceCachedDataService) singletonComponent.voucherWithServiceCachedDataServiceProvider.get(), (PriceThresholdStateCacheService) singletonComponent.priceThresholdStateCacheServiceProvider.get(), activityRetainedComponent.c2CCreateAwbServiceImpl(), (FirebaseRemoteConfigurationService) singletonComponent.firebaseRemoteConfigurationServiceProvider.get(), activityRetainedComponent.estimateCostServiceImpl(), CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher(), (ClarityService) singletonComponent.clarityServiceProvider.get());

      // Builds a fresh StepOneValidatorServiceImpl inline on each call. Its text validation
      // service and payload cache are reached through the view-model component's
      // singletonComponentImpl, not this provider's singletonComponent. The IO dispatcher is the
      // last of the sixteen arguments.
      case 14: return new C2CStepOneViewModel(activityRetainedComponent.c2CRepositoryImpl(), (CampaignCachedDataService) singletonComponent.campaignCachedDataServiceProvider.get(), (C2CPayloadCachedDataService) singletonComponent.c2CPayloadCachedDataServiceProvider.get(), (LanguageProviderService) singletonComponent.languageProviderServiceProvider.get(), singletonComponent.textInputValidationServiceImpl(), activityRetainedComponent.campaignRepositoryImpl(), activityRetainedComponent.accountRepositoryImpl(), (C2CAwbServicesCachedDataService) singletonComponent.c2CAwbServicesCachedDataServiceProvider.get(), (FragmentResultListenerService) singletonComponent.fragmentResultListenerServiceProvider.get(), (LocaleProviderService) singletonComponent.localeProviderServiceProvider.get(), new StepOneValidatorServiceImpl(activityRetainedComponent.singletonComponentImpl.textInputValidationServiceImpl(), (C2CPayloadCachedDataService) activityRetainedComponent.singletonComponentImpl.c2CPayloadCachedDataServiceProvider.get()), (VoucherWithServiceCachedDataService) singletonComponent.voucherWithServiceCachedDataServiceProvider.get(), activityRetainedComponent.estimateCostServiceImpl(), activityRetainedComponent.savedStateHandle, (ClarityService) singletonComponent.clarityServiceProvider.get(), CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher());

      // Two collaborators are created inline. The first is a DeliveryEstimationDateServiceImpl
      // built from the localized resource service and the locale provider. The second is a
      // ContactRepositoryImpl that takes the application context from the view-model component's
      // singleton reference, plus the country service.
      case 15: return new C2CStepThreeViewModel((CampaignCachedDataService) singletonComponent.campaignCachedDataServiceProvider.get(), activityRetainedComponent.c2CRepositoryImpl(), (C2CPayloadCachedDataService) singletonComponent.c2CPayloadCachedDataServiceProvider.get(), singletonComponent.textInputValidationServiceImpl(), (CysafenSelectedCachedDataService) singletonComponent.cysafenSelectedCachedDataServiceProvider.get(), new DeliveryEstimationDateServiceImpl(singletonComponent.localizedResourceServiceImpl(), (LocaleProviderService) singletonComponent.localeProviderServiceProvider.get()), activityRetainedComponent.geolocationRepositoryImpl(), singletonComponent.localizedResourceServiceImpl(), (FragmentResultListenerService) singletonComponent.fragmentResultListenerServiceProvider.get(), activityRetainedComponent.campaignRepositoryImpl(), singletonComponent.countryServiceImpl(), (VoucherWithServiceCachedDataService) singletonComponent.voucherWithServiceCachedDataServiceProvider.get(), new ContactRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(activityRetainedComponent.singletonComponentImpl.applicationContextModule), activityRetainedComponent.singletonComponentImpl.countryServiceImpl()), (FirebaseRemoteConfigurationService) singletonComponent.firebaseRemoteConfigurationServiceProvider.get(), activityRetainedComponent.estimateCostServiceImpl(), CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher(), (ClarityService) singletonComponent.clarityServiceProvider.get());

      // Builds its own DeliveryEstimationDateServiceImpl, separate from the one in case 15. It
      // also wraps the ApiService provider result in a new SuggestedAddressesRepositoryImpl, next
      // to the suggested-addresses cache provider.
      case 16: return new C2CStepTwoViewModel((AddressCachedDataService) singletonComponent.addressCachedDataServiceProvider.get(), activityRetainedComponent.addressRepositoryImpl(), (C2CPayloadCachedDataService) singletonComponent.c2CPayloadCachedDataServiceProvider.get(), activityRetainedComponent.c2CRepositoryImpl(), singletonComponent.textInputValidationServiceImpl(), activityRetainedComponent.geolocationRepositoryImpl(), singletonComponent.countryServiceImpl(), new DeliveryEstimationDateServiceImpl(singletonComponent.localizedResourceServiceImpl(), (LocaleProviderService) singletonComponent.localeProviderServiceProvider.get()), (FragmentResultListenerService) singletonComponent.fragmentResultListenerServiceProvider.get(), activityRetainedComponent.campaignRepositoryImpl(), (C2CSuggestedAddressesCachedDataService) singletonComponent.c2CSuggestedAddressesCachedDataServiceProvider.get(), new SuggestedAddressesRepositoryImpl((ApiService) activityRetainedComponent.singletonComponentImpl.apiServiceProvider.get()), (LanguageProviderService) singletonComponent.languageProviderServiceProvider.get(), activityRetainedComponent.estimateCostServiceImpl(), (ClarityService) singletonComponent.clarityServiceProvider.get());

      // Draws on three view-model-component repositories (pickup point, email consent and account)
      // and the in-app review service provider. The dispatcher and ClarityService come last.
      case 17: return new C2CThankYouViewModel((C2CPayloadCachedDataService) singletonComponent.c2CPayloadCachedDataServiceProvider.get(), activityRetainedComponent.pickupPointRepositoryImpl(), (InAppReviewService) singletonComponent.inAppReviewServiceProvider.get(), activityRetainedComponent.emailConsentRepositoryImpl(), activityRetainedComponent.accountRepositoryImpl(), CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher(), (ClarityService) singletonComponent.clarityServiceProvider.get());

      // Takes only the geolocation cache provider and the localized resource service, with no
      // dispatcher.
      case 18: return new CitySelectionViewModel((GeolocationCachedDataService) singletonComponent.geolocationCachedDataServiceProvider.get(), singletonComponent.localizedResourceServiceImpl());

      // Gets the geolocation repository and an IO dispatcher, where case 18 gets the geolocation
      // cache. The localized resource service moves to the last position.
      case 19: return new CountySelectionViewModel(activityRetainedComponent.geolocationRepositoryImpl(), CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher(), singletonComponent.localizedResourceServiceImpl());

      // Wraps the ApiService provider result in a new CancelOrderRepositoryImpl. Case 22 builds
      // its own instance the same way, so the two view models never share one. The saved state
      // handle is last.
      case 20: return new DeliveryOptionsViewModel(activityRetainedComponent.pickupPointRepositoryImpl(), activityRetainedComponent.daysOffRepositoryImpl(), new CancelOrderRepositoryImpl((ApiService) activityRetainedComponent.singletonComponentImpl.apiServiceProvider.get()), activityRetainedComponent.parcelRepositoryImpl(), activityRetainedComponent.geolocationRepositoryImpl(), CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher(), activityRetainedComponent.savedStateHandle);

      // Five repositories come from the view-model component. ScheduleModelCalculatorServiceImpl
      // and ExpiryTimerServiceImpl are built with no arguments, so each get() call hands over new
      // instances.
      case 21: return new DetailsActiveAwbViewModel(activityRetainedComponent.parcelRepositoryImpl(), activityRetainedComponent.pickupPointRepositoryImpl(), activityRetainedComponent.geolocationRepositoryImpl(), activityRetainedComponent.addressRepositoryImpl(), activityRetainedComponent.ratingRepositoryImpl(), (FragmentResultListenerService) singletonComponent.fragmentResultListenerServiceProvider.get(), (NavShortcutService) singletonComponent.navShortcutServiceProvider.get(), CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher(), (LocaleProviderService) singletonComponent.localeProviderServiceProvider.get(), singletonComponent.localizedResourceServiceImpl(), new ScheduleModelCalculatorServiceImpl(), new ExpiryTimerServiceImpl(), (ClarityService) singletonComponent.clarityServiceProvider.get());

      // InvoicesRepositoryImpl is wired from three sources: the ApiService provider, the
      // GarbeFenDao provider, and the application context. All three are resolved through
      // activityRetainedComponent.singletonComponentImpl.
      case 22: return new DetailsAwbC2CViewModel(CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher(), activityRetainedComponent.parcelRepositoryImpl(), new CancelOrderRepositoryImpl((ApiService) activityRetainedComponent.singletonComponentImpl.apiServiceProvider.get()), new InvoicesRepositoryImpl((ApiService) activityRetainedComponent.singletonComponentImpl.apiServiceProvider.get(), (GarbeFenDao) activityRetainedComponent.singletonComponentImpl.garbeFenDaoProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(activityRetainedComponent.singletonComponentImpl.applicationContextModule)), new ExpiryTimerServiceImpl(), (NavShortcutService) singletonComponent.navShortcutServiceProvider.get(), activityRetainedComponent.pickupPointRepositoryImpl(), (AnalyticsEventHandlerService) singletonComponent.analyticsEventHandlerServiceProvider.get(), (LocaleProviderService) singletonComponent.localeProviderServiceProvider.get(), activityRetainedComponent.paymentMethodsRepositoryImpl(), (ClarityService) singletonComponent.clarityServiceProvider.get());

      // CysafenTermExtensionRepositoryImpl is built inline here and again in cases 30 and 33, so
      // those view models do not share an instance.
      case 23: return new DetailsAwbCysafenViewModel(activityRetainedComponent.parcelRepositoryImpl(), (NavShortcutService) singletonComponent.navShortcutServiceProvider.get(), new CysafenTermExtensionRepositoryImpl((ApiService) activityRetainedComponent.singletonComponentImpl.apiServiceProvider.get()), new ExpiryTimerServiceImpl(), CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher(), (LocaleProviderService) singletonComponent.localeProviderServiceProvider.get(), (ShareMessageService) singletonComponent.shareMessageServiceProvider.get(), (CountDownTimerService) singletonComponent.countDownTimerServiceProvider.get(), new ShareInfoServiceImpl(), activityRetainedComponent.solleVexServiceImpl(), (ClarityService) singletonComponent.clarityServiceProvider.get());

      // The IO dispatcher is the first argument here. A new CourierRepositoryImpl over the
      // ApiService provider result is built in the fifth position, and case 67 builds another in
      // the same way.
      case 24: return new DetailsAwbInDeliveryViewModel(CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher(), activityRetainedComponent.parcelRepositoryImpl(), (AnalyticsEventHandlerService) singletonComponent.analyticsEventHandlerServiceProvider.get(), (NavShortcutService) singletonComponent.navShortcutServiceProvider.get(), new CourierRepositoryImpl((ApiService) activityRetainedComponent.singletonComponentImpl.apiServiceProvider.get()), (SharedPreferencesService) singletonComponent.sharedPreferencesServiceProvider.get(), (LocaleProviderService) singletonComponent.localeProviderServiceProvider.get(), singletonComponent.localizedResourceServiceImpl(), activityRetainedComponent.paymentMethodsRepositoryImpl(), (ClarityService) singletonComponent.clarityServiceProvider.get());

      // The PUDO details view model takes the same share, countdown and expiry services as the
      // cysafen details in case 23, but has no term extension repository.
      case 25: return new DetailsAwbPudoViewModel(activityRetainedComponent.parcelRepositoryImpl(), (NavShortcutService) singletonComponent.navShortcutServiceProvider.get(), new ExpiryTimerServiceImpl(), CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher(), (LocaleProviderService) singletonComponent.localeProviderServiceProvider.get(), (ShareMessageService) singletonComponent.shareMessageServiceProvider.get(), (CountDownTimerService) singletonComponent.countDownTimerServiceProvider.get(), new ScheduleModelCalculatorServiceImpl(), new ShareInfoServiceImpl(), (ClarityService) singletonComponent.clarityServiceProvider.get());

      // Takes only three arguments: the parcel repository, a new
      // ScheduleModelCalculatorServiceImpl and an IO dispatcher.
      case 26: return new DetailsScheduleViewModel(activityRetainedComponent.parcelRepositoryImpl(), new ScheduleModelCalculatorServiceImpl(), CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher());

      // Builds a new CampaignDetailsRepositoryImpl around the campaign details DAO provider
      // result, obtained through the view-model component's singleton reference. Case 33 builds
      // its own instance the same way. The user token storage service comes from a plain singleton
      // method.
      case 27: return new DrawerViewModel(singletonComponent.userTokenStorageServiceImpl(), (AuthService) singletonComponent.authServiceProvider.get(), activityRetainedComponent.accountRepositoryImpl(), (LocaleProviderService) singletonComponent.localeProviderServiceProvider.get(), new CampaignDetailsRepositoryImpl((CampaignDetailsDao) activityRetainedComponent.singletonComponentImpl.campaignDetailsDaoProvider.get()), activityRetainedComponent.solleVexServiceImpl(), CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher(), (ClarityService) singletonComponent.clarityServiceProvider.get());

      // SolleVexRepositoryImpl is created here around the ApiService result. The
      // auto-extend service comes from the component method and is not built inline.
      case 28: return new SolleVexViewModel(activityRetainedComponent.solleVexServiceImpl(), activityRetainedComponent.cardsDetailsRepositoryImpl(), (PaymentCardsCachedDataService) singletonComponent.paymentCardsCachedDataServiceProvider.get(), (LocaleProviderService) singletonComponent.localeProviderServiceProvider.get(), (BillingCachedDataService) singletonComponent.billingCachedDataServiceProvider.get(), (PriceThresholdStateCacheService) singletonComponent.priceThresholdStateCacheServiceProvider.get(), new SolleVexRepositoryImpl((ApiService) activityRetainedComponent.singletonComponentImpl.apiServiceProvider.get()), CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher(), (FragmentResultListenerService) singletonComponent.fragmentResultListenerServiceProvider.get(), activityRetainedComponent.savedStateHandle, (ClarityService) singletonComponent.clarityServiceProvider.get());

      // Creates a GPSLocationProviderServiceImpl with the application context. Here the context
      // comes through this provider's singletonComponent, whereas case 15 reaches the context
      // module through the view-model component's singleton reference.
      case 29: return new DradaVoScreenViewModel(activityRetainedComponent.pickupPointRepositoryImpl(), activityRetainedComponent.googleMapAddressRepositoryImpl(), new GPSLocationProviderServiceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule)), activityRetainedComponent.savedStateHandle, CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher());

      // Builds new PaymentRepositoryImpl and CysafenTermExtensionRepositoryImpl instances inline,
      // and each calls the ApiService provider separately. It passes both the payment method
      // service and the payment methods repository, gets no ClarityService, and takes the saved
      // state handle last.
      case 30: return new ExtendCysafenTimePaymentViewModel(CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher(), (BillingCachedDataService) singletonComponent.billingCachedDataServiceProvider.get(), (PaymentCardsCachedDataService) singletonComponent.paymentCardsCachedDataServiceProvider.get(), activityRetainedComponent.parcelRepositoryImpl(), (FragmentResultListenerService) singletonComponent.fragmentResultListenerServiceProvider.get(), (LocaleProviderService) singletonComponent.localeProviderServiceProvider.get(), (AnalyticsEventHandlerService) singletonComponent.analyticsEventHandlerServiceProvider.get(), activityRetainedComponent.paymentMethodServiceImpl(), new PaymentRepositoryImpl((ApiService) activityRetainedComponent.singletonComponentImpl.apiServiceProvider.get()), new CysafenTermExtensionRepositoryImpl((ApiService) activityRetainedComponent.singletonComponentImpl.apiServiceProvider.get()), activityRetainedComponent.paymentMethodsRepositoryImpl(), (PriceThresholdStateCacheService) singletonComponent.priceThresholdStateCacheServiceProvider.get(), (SharedPreferencesService) singletonComponent.sharedPreferencesServiceProvider.get(), activityRetainedComponent.solleVexServiceImpl(), activityRetainedComponent.savedStateHandle);

      // Builds its own PaymentRepositoryImpl, as cases 30 and 45 do. It also receives the billing
      // and card details repositories from the view-model component.
      case 31: return new ExtendCysafenTimeViewModel(CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher(), activityRetainedComponent.parcelRepositoryImpl(), activityRetainedComponent.billingRepositoryImpl(), activityRetainedComponent.cardsDetailsRepositoryImpl(), new PaymentRepositoryImpl((ApiService) activityRetainedComponent.singletonComponentImpl.apiServiceProvider.get()), activityRetainedComponent.savedStateHandle, (ClarityService) singletonComponent.clarityServiceProvider.get());

      // Four arguments: the auto-extend service, the parcel repository, an IO dispatcher and
      // ClarityService.
      case 32: return new HistoryViewModel(activityRetainedComponent.solleVexServiceImpl(), activityRetainedComponent.parcelRepositoryImpl(), CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher(), (ClarityService) singletonComponent.clarityServiceProvider.get());

      // Passes twenty-one arguments and creates five repositories inline: banners, global
      // notifications, campaign details, notifications and term extension. The global notification
      // repository takes the language provider through the view-model component's singleton
      // reference rather than this provider's singletonComponent.
      case 33: return new HomepageViewModel(activityRetainedComponent.parcelRepositoryImpl(), activityRetainedComponent.daysOffRepositoryImpl(), new BannersRepositoryImpl((ApiService) activityRetainedComponent.singletonComponentImpl.apiServiceProvider.get()), activityRetainedComponent.ratingRepositoryImpl(), (SharedPreferencesService) singletonComponent.sharedPreferencesServiceProvider.get(), new GlobalNotificationRepositoryImpl((ApiService) activityRetainedComponent.singletonComponentImpl.apiServiceProvider.get(), (LanguageProviderService) activityRetainedComponent.singletonComponentImpl.languageProviderServiceProvider.get()), new CampaignDetailsRepositoryImpl((CampaignDetailsDao) activityRetainedComponent.singletonComponentImpl.campaignDetailsDaoProvider.get()), (NavShortcutService) singletonComponent.navShortcutServiceProvider.get(), (AnalyticsEventHandlerService) singletonComponent.analyticsEventHandlerServiceProvider.get(), new NotificationRepositoryImpl((ApiService) activityRetainedComponent.singletonComponentImpl.apiServiceProvider.get()), (ParcelCachedDataService) singletonComponent.parcelCachedDataServiceProvider.get(), activityRetainedComponent.paymentMethodsRepositoryImpl(), new CysafenTermExtensionRepositoryImpl((ApiService) activityRetainedComponent.singletonComponentImpl.apiServiceProvider.get()), activityRetainedComponent.pickupPointRepositoryImpl(), activityRetainedComponent.geolocationRepositoryImpl(), activityRetainedComponent.accountRepositoryImpl(), (FirebaseRemoteConfigurationService) singletonComponent.firebaseRemoteConfigurationServiceProvider.get(), activityRetainedComponent.solleVexServiceImpl(), CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher(), (FragmentResultListenerService) singletonComponent.fragmentResultListenerServiceProvider.get(), (ClarityService) singletonComponent.clarityServiceProvider.get());

      // Needs only the shared preferences service and an IO dispatcher.
      case 34: return new LanguageViewModel((SharedPreferencesService) singletonComponent.sharedPreferencesServiceProvider.get(), CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher());

      // The GPS location service is built last from the application context, in the same way as
      // cases 29 and 44.
      case 35: return new LocationMapPickerViewModel(activityRetainedComponent.googleMapAddressRepositoryImpl(), CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher(), new GPSLocationProviderServiceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule)));

      // The localized resource service is the only argument.
      case 36: return new LocationSelectionViewModel(singletonComponent.localizedResourceServiceImpl());

      // Takes twenty-four arguments, including five created inline: banners, a no-argument events
      // validator, active payment methods, last-used payment method and app settings. The last two
      // wrap DAO providers. The saved state handle goes to both the twelfth and the twenty-third
      // parameters, and both receive the same field value.
      case 37: return new MainTabsViewModel(activityRetainedComponent.billingRepositoryImpl(), new BannersRepositoryImpl((ApiService) activityRetainedComponent.singletonComponentImpl.apiServiceProvider.get()), activityRetainedComponent.c2CRepositoryImpl(), activityRetainedComponent.addressRepositoryImpl(), activityRetainedComponent.daysOffRepositoryImpl(), activityRetainedComponent.cardsDetailsRepositoryImpl(), (AnalyticsEventHandlerService) singletonComponent.analyticsEventHandlerServiceProvider.get(), activityRetainedComponent.ratingRepositoryImpl(), activityRetainedComponent.parcelRepositoryImpl(), activityRetainedComponent.pickupPointRepositoryImpl(), activityRetainedComponent.paymentMethodsRepositoryImpl(), activityRetainedComponent.savedStateHandle, new MainTabsEventsValidatorServiceImpl(), new ActivePaymentMethodsRepositoryImpl((ActivePaymentMethodsDao) activityRetainedComponent.singletonComponentImpl.activePaymentMethodsDaoProvider.get()), new LastUsedPaymentMethodRepositoryImpl((LastUsedPaymentMethodDao) activityRetainedComponent.singletonComponentImpl.lastUsedPaymentMethodDaoProvider.get()), activityRetainedComponent.emailConsentRepositoryImpl(), (SharedPreferencesService) singletonComponent.sharedPreferencesServiceProvider.get(), activityRetainedComponent.accountRepositoryImpl(), (SingularService) singletonComponent.singularServiceProvider.get(), singletonComponent.localizedResourceServiceImpl(), new AppSettingsRepositoryImpl((ApiService) activityRetainedComponent.singletonComponentImpl.apiServiceProvider.get()), (FirebaseRemoteConfigurationService) singletonComponent.firebaseRemoteConfigurationServiceProvider.get(), activityRetainedComponent.savedStateHandle, CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher());

      // Main view model. It is the one case that passes both an IO dispatcher and a main
      // dispatcher, in that order as the last two arguments. It also receives the FCM token
      // storage service and a new NotificationRepositoryImpl.
      case 38: return new MainViewModel((AuthService) singletonComponent.authServiceProvider.get(), singletonComponent.userTokenStorageServiceImpl(), singletonComponent.fcmTokenStorageServiceImpl(), activityRetainedComponent.accountRepositoryImpl(), (ThreatsDetectionService) singletonComponent.threatsDetectionServiceProvider.get(), (InAppReviewService) singletonComponent.inAppReviewServiceProvider.get(), (SharedPreferencesService) singletonComponent.sharedPreferencesServiceProvider.get(), new NotificationRepositoryImpl((ApiService) activityRetainedComponent.singletonComponentImpl.apiServiceProvider.get()), CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher(), CoroutineDispatcherProviderModule_ProvidesMainDispatcherFactory.providesMainDispatcher());

      // Seven arguments, all from components: the account repository and the auth, country and
      // analytics services among them.
      case 39: return new MyAccountViewModel(activityRetainedComponent.accountRepositoryImpl(), singletonComponent.textInputValidationServiceImpl(), (AuthService) singletonComponent.authServiceProvider.get(), singletonComponent.countryServiceImpl(), (AnalyticsEventHandlerService) singletonComponent.analyticsEventHandlerServiceProvider.get(), CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher(), (ClarityService) singletonComponent.clarityServiceProvider.get());

      // Takes six arguments. Case 72 builds a different cards view model that needs only the card
      // details repository and a dispatcher.
      case 40: return new MyCardsScreenViewModel(activityRetainedComponent.cardsDetailsRepositoryImpl(), (FragmentResultListenerService) singletonComponent.fragmentResultListenerServiceProvider.get(), (LocaleProviderService) singletonComponent.localeProviderServiceProvider.get(), singletonComponent.localizedResourceServiceImpl(), CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher(), (ClarityService) singletonComponent.clarityServiceProvider.get());

      // The dispatcher comes first, followed by the pickup point and geolocation repositories and
      // ClarityService.
      case 41: return new MyPickupPointsViewModel(CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher(), activityRetainedComponent.pickupPointRepositoryImpl(), activityRetainedComponent.geolocationRepositoryImpl(), (ClarityService) singletonComponent.clarityServiceProvider.get());

      // A new SettingsRepositoryImpl is built over the ApiService provider result. Case 68 builds
      // another for a different notification view model.
      case 42: return new NotificationSettingsViewModel(new SettingsRepositoryImpl((ApiService) activityRetainedComponent.singletonComponentImpl.apiServiceProvider.get()), (LocaleProviderService) singletonComponent.localeProviderServiceProvider.get(), activityRetainedComponent.emailConsentRepositoryImpl(), singletonComponent.localizedResourceServiceImpl(), CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher());

      // Builds yet another NotificationRepositoryImpl, alongside the ones in cases 33 and 38. Each
      // view model gets its own.
      case 43: return new NotificationsViewModel(new NotificationRepositoryImpl((ApiService) activityRetainedComponent.singletonComponentImpl.apiServiceProvider.get()), activityRetainedComponent.parcelRepositoryImpl(), (NavShortcutService) singletonComponent.navShortcutServiceProvider.get(), CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher(), (ClarityService) singletonComponent.clarityServiceProvider.get());

      // Nine arguments, with no ClarityService. Two are created inline: the GPS location service
      // and a ScheduleModelCalculatorServiceImpl. The OOH locations cache comes from its provider.
      case 44: return new OohMapViewModel(activityRetainedComponent.pickupPointRepositoryImpl(), CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher(), new GPSLocationProviderServiceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule)), (LocaleProviderService) singletonComponent.localeProviderServiceProvider.get(), new ScheduleModelCalculatorServiceImpl(), activityRetainedComponent.googleMapAddressRepositoryImpl(), activityRetainedComponent.parcelRepositoryImpl(), activityRetainedComponent.geolocationRepositoryImpl(), (OohLocationsCachedDataService) singletonComponent.oohLocationsCachedDataServiceProvider.get());

      // Gets card details and parcel repositories, the payment method service, and a new
      // PaymentRepositoryImpl. It has no saved state handle.
      case 45: return new OrderPaymentViewModel(activityRetainedComponent.cardsDetailsRepositoryImpl(), activityRetainedComponent.parcelRepositoryImpl(), (LocaleProviderService) singletonComponent.localeProviderServiceProvider.get(), (AnalyticsEventHandlerService) singletonComponent.analyticsEventHandlerServiceProvider.get(), activityRetainedComponent.paymentMethodServiceImpl(), new PaymentRepositoryImpl((ApiService) activityRetainedComponent.singletonComponentImpl.apiServiceProvider.get()), CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher(), (FragmentResultListenerService) singletonComponent.fragmentResultListenerServiceProvider.get());

      // ClarityService comes before the saved state handle here, which is the reverse of case 48.
      case 46: return new PostponeDeliveryViewModel(activityRetainedComponent.daysOffRepositoryImpl(), activityRetainedComponent.parcelRepositoryImpl(), (InAppReviewService) singletonComponent.inAppReviewServiceProvider.get(), CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher(), (ClarityService) singletonComponent.clarityServiceProvider.get(), activityRetainedComponent.savedStateHandle);

      // The saved state handle is the first of four arguments, ahead of the rating repository.
      case 47: return new RateCourierViewModel(activityRetainedComponent.savedStateHandle, activityRetainedComponent.ratingRepositoryImpl(), CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher(), (ClarityService) singletonComponent.clarityServiceProvider.get());

      // Takes the fragment result listener first, then the address repository, dispatcher, saved
      // state handle and ClarityService.
      case 48: return new RedirectToAddressViewModel((FragmentResultListenerService) singletonComponent.fragmentResultListenerServiceProvider.get(), activityRetainedComponent.addressRepositoryImpl(), CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher(), activityRetainedComponent.savedStateHandle, (ClarityService) singletonComponent.clarityServiceProvider.get());

      // Wraps the ApiService provider result in a new RedirectToNeighbourRepositoryImpl. It also
      // gets the text validation and country services for its inputs.
      case 49: return new RedirectToNeighbourViewModel(singletonComponent.textInputValidationServiceImpl(), new RedirectToNeighbourRepositoryImpl((ApiService) activityRetainedComponent.singletonComponentImpl.apiServiceProvider.get()), (InAppReviewService) singletonComponent.inAppReviewServiceProvider.get(), singletonComponent.countryServiceImpl(), CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher(), activityRetainedComponent.savedStateHandle, (ClarityService) singletonComponent.clarityServiceProvider.get());

      // Four arguments: the pickup point and parcel repositories, a dispatcher and the saved state
      // handle. It gets no ClarityService.
      case 50: return new RedirectToOohViewModel(activityRetainedComponent.pickupPointRepositoryImpl(), activityRetainedComponent.parcelRepositoryImpl(), CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher(), activityRetainedComponent.savedStateHandle);

      // Builds an OtpRepositoryImpl from the ApiService and the language provider, both reached
      // through the view-model component's singleton reference. Cases 52 and 65 each build their
      // own in the same way.
      case 51: return new RegisterPartOneViewModel(singletonComponent.textInputValidationServiceImpl(), singletonComponent.countryServiceImpl(), new OtpRepositoryImpl((ApiService) activityRetainedComponent.singletonComponentImpl.apiServiceProvider.get(), (LanguageProviderService) activityRetainedComponent.singletonComponentImpl.languageProviderServiceProvider.get()), singletonComponent.localizedResourceServiceImpl(), CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher());

      // The saved state handle comes first, followed by its own OtpRepositoryImpl, the auth
      // service and a dispatcher.
      case 52: return new RegisterPartTwoViewModel(activityRetainedComponent.savedStateHandle, new OtpRepositoryImpl((ApiService) activityRetainedComponent.singletonComponentImpl.apiServiceProvider.get(), (LanguageProviderService) activityRetainedComponent.singletonComponentImpl.languageProviderServiceProvider.get()), (AuthService) singletonComponent.authServiceProvider.get(), CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher());

      // Receives both the parcel repository and the parcel cache provider, plus text validation
      // and the saved state handle.
      case 53: return new SearchAwbViewModel(activityRetainedComponent.parcelRepositoryImpl(), (ParcelCachedDataService) singletonComponent.parcelCachedDataServiceProvider.get(), CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher(), singletonComponent.localizedResourceServiceImpl(), singletonComponent.textInputValidationServiceImpl(), activityRetainedComponent.savedStateHandle, (ClarityService) singletonComponent.clarityServiceProvider.get());

      // The OneTrust service provider is passed here. Days off and account repositories come from
      // the view-model component.
      case 54: return new SettingsScreenViewModel((SharedPreferencesService) singletonComponent.sharedPreferencesServiceProvider.get(), singletonComponent.userTokenStorageServiceImpl(), activityRetainedComponent.accountRepositoryImpl(), activityRetainedComponent.daysOffRepositoryImpl(), (OneTrustService) singletonComponent.oneTrustServiceProvider.get(), (LanguageProviderService) singletonComponent.languageProviderServiceProvider.get(), CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher(), activityRetainedComponent.savedStateHandle);

      // Draws on shared preferences, token storage, the geolocation repository, threat detection
      // and remote configuration. The dispatcher is the last argument.
      case 55: return new SplashViewModel((SharedPreferencesService) singletonComponent.sharedPreferencesServiceProvider.get(), singletonComponent.userTokenStorageServiceImpl(), activityRetainedComponent.geolocationRepositoryImpl(), (ThreatsDetectionService) singletonComponent.threatsDetectionServiceProvider.get(), (FirebaseRemoteConfigurationService) singletonComponent.firebaseRemoteConfigurationServiceProvider.get(), CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher());

      // The dispatcher comes first, then the refresh token, health check and internet connection
      // services. The user token storage service is passed between the health check and internet
      // connection services.
      case 56: return new TechnicalIssueViewModel(CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher(), (RefreshTokenService) singletonComponent.refreshTokenServiceProvider.get(), (HealthCheckService) singletonComponent.healthCheckServiceProvider.get(), singletonComponent.userTokenStorageServiceImpl(), (InternetConnectionService) singletonComponent.internetConnectionServiceProvider.get(), activityRetainedComponent.savedStateHandle);

      // TutorialPagesProviderServiceImpl is created with no arguments, so every call gets a new
      // one.
      case 57: return new TutorialViewModel((SharedPreferencesService) singletonComponent.sharedPreferencesServiceProvider.get(), singletonComponent.userTokenStorageServiceImpl(), new TutorialPagesProviderServiceImpl(), CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher());

      // Takes the campaign repository, the payload and voucher caches, localized resources, a
      // dispatcher and ClarityService.
      case 58: return new VoucherViewModel(activityRetainedComponent.campaignRepositoryImpl(), (C2CPayloadCachedDataService) singletonComponent.c2CPayloadCachedDataServiceProvider.get(), (VoucherWithServiceCachedDataService) singletonComponent.voucherWithServiceCachedDataServiceProvider.get(), singletonComponent.localizedResourceServiceImpl(), CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher(), (ClarityService) singletonComponent.clarityServiceProvider.get());

      // Three arguments: the auth service, the analytics service and a dispatcher.
      case 59: return new WelcomeViewModel((AuthService) singletonComponent.authServiceProvider.get(), (AnalyticsEventHandlerService) singletonComponent.analyticsEventHandlerServiceProvider.get(), CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher());

      // View models registered by hand after the first generated set (same shape as above).
      case 60: return new com.raldano.client.mobile.ui.drawer.LogoutDialogViewModel((AuthService) singletonComponent.authServiceProvider.get(), activityRetainedComponent.accountRepositoryImpl());
      // The class is named by its full package path because it has no import. The constructor
      // takes no arguments.
      case 64: return new com.raldano.client.mobile.ui.common.animation.AnimationCoordinatorViewModel();
      // This label sits before 65 in the source, which has no effect on matching. It builds a
      // CourierRepositoryImpl the same way as case 24.
      case 67: return new com.raldano.client.mobile.ui.garbefen.livetracking.map.LiveTrackingMapViewModel(new CourierRepositoryImpl((ApiService) activityRetainedComponent.singletonComponentImpl.apiServiceProvider.get()), activityRetainedComponent.parcelRepositoryImpl(), (SharedPreferencesService) singletonComponent.sharedPreferencesServiceProvider.get(), CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher());
      // RegisterParteOneViewModel is a different class from the RegisterPartOneViewModel of case
      // 51, even though both share a package. It takes only an OtpRepositoryImpl and a dispatcher.
      case 65: return new com.raldano.client.mobile.ui.authenticate.register.partone.RegisterParteOneViewModel(new OtpRepositoryImpl((ApiService) activityRetainedComponent.singletonComponentImpl.apiServiceProvider.get(), (LanguageProviderService) activityRetainedComponent.singletonComponentImpl.languageProviderServiceProvider.get()), CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher());
      // This NotificationViewModel is a different class from the NotificationsViewModel of case
      // 43, and its only dependency is a new SettingsRepositoryImpl.
      case 68: return new com.raldano.client.mobile.ui.settings.notification.NotificationViewModel(new SettingsRepositoryImpl((ApiService) activityRetainedComponent.singletonComponentImpl.apiServiceProvider.get()));
      // Takes only the card details repository and a dispatcher, a much smaller set than case 40.
      case 72: return new com.raldano.client.mobile.ui.mycards.MyCardsViewModel(activityRetainedComponent.cardsDetailsRepositoryImpl(), CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher());
      // The provider result is passed without a cast, so the provider's declared type must already
      // fit the constructor's parameter for this line to compile.
      case 74: return new com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.sender.C2CSenderDetailsViewModel(singletonComponent.c2CSenderStateCacheServiceProvider.get());
      // The user token storage service, from a plain singleton method, is the only argument.
      case 79: return new com.raldano.client.mobile.ui.terms.GeneralTermsViewModel(singletonComponent.userTokenStorageServiceImpl());
      // Takes only the shared preferences service. Case 34 builds a separate language view model
      // that also takes a dispatcher.
      case 80: return new com.raldano.client.mobile.ui.selectlanguage.SelectLanguageViewModel((SharedPreferencesService) singletonComponent.sharedPreferencesServiceProvider.get());

      // Reached for any index outside 0 to 81. The AssertionError carries the offending index, and
      // the failure happens only when get() is called, not when the provider is built.
      default: throw new AssertionError(providerIndex);
    }
  }
}
