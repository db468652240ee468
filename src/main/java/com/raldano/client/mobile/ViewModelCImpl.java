/*
 * Supplies ViewModel providers and newly built repositories and services for one ViewModel-level
 * Hilt component derived from App_HiltComponents.ViewModelC. The constructor stores the singleton
 * component and the SavedStateHandle. It then creates 69 ViewModelSwitchingProvider objects, each
 * given the singleton component, this component and an integer index. getHiltViewModelMap exposes
 * those providers keyed by ViewModel class name, while getHiltViewModelAssistedMap reports no
 * entries. The factory methods build a new object on every call from dependencies fetched through
 * the singleton component, and several call one another, so one service request produces a small
 * tree of new repositories.
 */
package com.raldano.client.mobile;

import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableMap;
import com.raldano.client.mobile.datasource.repositories.AccountRepositoryImpl;
import com.raldano.client.mobile.datasource.repositories.AddressRepositoryImpl;
import com.raldano.client.mobile.datasource.repositories.BillingRepositoryImpl;
import com.raldano.client.mobile.datasource.repositories.CampaignRepositoryImpl;
import com.raldano.client.mobile.datasource.repositories.CardsDetailsRepositoryImpl;
import com.raldano.client.mobile.datasource.repositories.DaysOffRepositoryImpl;
import com.raldano.client.mobile.datasource.repositories.EmailConsentRepositoryImpl;
import com.raldano.client.mobile.datasource.repositories.GeolocationRepositoryImpl;
import com.raldano.client.mobile.datasource.repositories.activepaymentmethods.ActivePaymentMethodsRepositoryImpl;
import com.raldano.client.mobile.datasource.repositories.appsettings.AppSettingsRepositoryImpl;
import com.raldano.client.mobile.datasource.repositories.autoextend.SolleVexRepositoryImpl;
import com.raldano.client.mobile.datasource.repositories.c2c.C2CRepositoryImpl;
import com.raldano.client.mobile.datasource.repositories.cards.CardsRepositoryMapper;
import com.raldano.client.mobile.datasource.repositories.googlemap.GoogleMapAddressRepositoryImpl;
import com.raldano.client.mobile.datasource.repositories.lastusedpaymentmethod.LastUsedPaymentMethodRepositoryImpl;
import com.raldano.client.mobile.datasource.repositories.newpayment.PaymentMethodsRepositoryImpl;
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepositoryImpl;
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepositoryMapper;
import com.raldano.client.mobile.datasource.repositories.payumerchantcode.PayUMerchantCodeRepositoryImpl;
import com.raldano.client.mobile.datasource.repositories.pickupawb.PickUpAwbRepositoryMapper;
import com.raldano.client.mobile.datasource.repositories.pickupawb.PickupPointRepositoryImpl;
import com.raldano.client.mobile.datasource.repositories.rating.RatingRepositoryImpl;
import com.raldano.client.mobile.datasource.services.autoextend.SolleVexServiceImpl;
import com.raldano.client.mobile.datasource.services.c2c.C2CCreateAwbServiceImpl;
import com.raldano.client.mobile.datasource.services.c2c.estimatecost.EstimateCostServiceImpl;
import com.raldano.client.mobile.datasource.services.paymentmethods.PaymentMethodServiceImpl;
import com.raldano.client.mobile.di.CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory;
import com.raldano.client.mobile.tools.services.SortObjectsByWordsServiceImpl;
import com.raldano.client.mobile.ui.AppThemeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.mitero.AccountVoucherViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.addresses.AddressesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.addresses.common.components.cityselection.CitySelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.addresses.common.components.countyselection.CountySelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.addresses.common.components.locationselection.LocationSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.addresses.details.AddressDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.appupdate.AppUpdateViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.authenticate.register.partone.RegisterPartOneViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.authenticate.register.parttwo.RegisterPartTwoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.autoextend.SolleVexViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.garbefen.active.DetailsActiveAwbViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.garbefen.c2c.DetailsAwbC2CViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.garbefen.livetracking.details.DetailsAwbInDeliveryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.DetailsAwbCysafenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment.ExtendCysafenTimePaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time.ExtendCysafenTimeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.garbefen.pickup.pudo.DetailsAwbPudoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.garbefen.pickup.pudo.schedule.DetailsScheduleViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.base.BaseViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.billing.business.BillingBusinessViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.billing.individual.BillingIndividualViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.billing.tabs.BillingDataTabsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.c2c.common.browser.BrowserViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.c2c.root.C2CRootViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.c2c.stepfive.C2CStepFiveViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.c2c.stepfour.C2CStepFourViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.c2c.stepone.C2CStepOneViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.c2c.stepthree.C2CStepThreeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.c2c.steptwo.C2CStepTwoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.c2c.thankyou.C2CThankYouViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.c2cinternational.C2CInternationalViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.deliveryoptions.DeliveryOptionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.detailsawbactive.ratecourier.RateCourierViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.drawer.DrawerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.history.HistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.home.HomepageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.location.LocationMapPickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.main.MainTabsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.myaccount.MyAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.mycards.MyCardsScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.notification.NotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.notificationsettings.NotificationSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.oohes.dradavo.DradaVoScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.oohes.map.OohMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.oohes.mypickuppoints.MyPickupPointsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.payment.compose.OrderPaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.postponedeivery.PostponeDeliveryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.redirect.toaddress.RedirectToAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.redirect.toneighbour.RedirectToNeighbourViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.redirect.toooh.RedirectToOohViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.searchawb.SearchAwbViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.selectlanguage.LanguageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.settings.SettingsScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.splash.SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.technicalissue.TechnicalIssueViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.tutorial.TutorialViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.voucher.VoucherViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.raldano.client.mobile.ui.welcome.WelcomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

import app.di.ViewModelSwitchingProvider;

/**
 * Every field is final and set once in the constructor, so one instance keeps a fixed set of
 * providers for its whole life. The two overridden map methods only read those fields and wrap
 * them in a map.
 */
public final class ViewModelCImpl extends App_HiltComponents.ViewModelC {

  /**
   * All shared dependencies come from here. The factory methods below reach the API service, the
   * DAOs, the cached-data services and the application context only through this object's
   * providers and methods, and each ViewModelSwitchingProvider is also handed this reference.
   */
  public final SingletonComponentImpl singletonComponentImpl;

  /**
   * Holds the handle passed in at construction. This class only stores it; being public and final,
   * any code holding the component can read it but not replace it.
   */
  public final SavedStateHandle savedStateHandle;

  /**
   * Each of these sixty providers is paired with one map key in getHiltViewModelMap taken from a
   * LazyMapKey class's lazyClassKeyName. The field and the key class carry the same ViewModel
   * name, for example accountVoucherViewModelProvider with AccountVoucherViewModel's key.
   */
  public final ViewModelSwitchingProvider accountVoucherViewModelProvider;

  public final ViewModelSwitchingProvider addressDetailsViewModelProvider;

  public final ViewModelSwitchingProvider addressesViewModelProvider;

  public final ViewModelSwitchingProvider appThemeViewModelProvider;

  public final ViewModelSwitchingProvider appUpdateViewModelProvider;

  public final ViewModelSwitchingProvider baseViewModelProvider;

  public final ViewModelSwitchingProvider billingBusinessViewModelProvider;

  public final ViewModelSwitchingProvider billingDataTabsViewModelProvider;

  public final ViewModelSwitchingProvider billingIndividualViewModelProvider;

  public final ViewModelSwitchingProvider browserViewModelProvider;

  public final ViewModelSwitchingProvider c2cInternationalViewModelProvider;

  public final ViewModelSwitchingProvider c2cRootViewModelProvider;

  public final ViewModelSwitchingProvider c2cStepFiveViewModelProvider;

  public final ViewModelSwitchingProvider c2cStepFourViewModelProvider;

  public final ViewModelSwitchingProvider c2cStepOneViewModelProvider;

  public final ViewModelSwitchingProvider c2cStepThreeViewModelProvider;

  public final ViewModelSwitchingProvider c2cStepTwoViewModelProvider;

  public final ViewModelSwitchingProvider c2cThankYouViewModelProvider;

  public final ViewModelSwitchingProvider citySelectionViewModelProvider;

  public final ViewModelSwitchingProvider countySelectionViewModelProvider;

  public final ViewModelSwitchingProvider deliveryOptionsViewModelProvider;

  public final ViewModelSwitchingProvider detailsActiveAwbViewModelProvider;

  public final ViewModelSwitchingProvider detailsAwbC2CViewModelProvider;

  public final ViewModelSwitchingProvider detailsAwbCysafenViewModelProvider;

  public final ViewModelSwitchingProvider detailsAwbInDeliveryViewModelProvider;

  public final ViewModelSwitchingProvider detailsAwbPudoViewModelProvider;

  public final ViewModelSwitchingProvider detailsScheduleViewModelProvider;

  public final ViewModelSwitchingProvider drawerViewModelProvider;

  public final ViewModelSwitchingProvider solleVexViewModelProvider;

  public final ViewModelSwitchingProvider dradaVoScreenViewModelProvider;

  public final ViewModelSwitchingProvider extendCysafenTimePaymentViewModelProvider;

  public final ViewModelSwitchingProvider extendCysafenTimeViewModelProvider;

  public final ViewModelSwitchingProvider historyViewModelProvider;

  public final ViewModelSwitchingProvider homepageViewModelProvider;

  public final ViewModelSwitchingProvider languageViewModelProvider;

  public final ViewModelSwitchingProvider locationMapPickerViewModelProvider;

  public final ViewModelSwitchingProvider locationSelectionViewModelProvider;

  public final ViewModelSwitchingProvider mainTabsViewModelProvider;

  public final ViewModelSwitchingProvider mainViewModelProvider;

  public final ViewModelSwitchingProvider myAccountViewModelProvider;

  public final ViewModelSwitchingProvider myCardsScreenViewModelProvider;

  public final ViewModelSwitchingProvider myPickupPointsViewModelProvider;

  public final ViewModelSwitchingProvider notificationSettingsViewModelProvider;

  public final ViewModelSwitchingProvider notificationsViewModelProvider;

  public final ViewModelSwitchingProvider oohMapViewModelProvider;

  public final ViewModelSwitchingProvider orderPaymentViewModelProvider;

  public final ViewModelSwitchingProvider postponeDeliveryViewModelProvider;

  public final ViewModelSwitchingProvider rateCourierViewModelProvider;

  public final ViewModelSwitchingProvider redirectToAddressViewModelProvider;

  public final ViewModelSwitchingProvider redirectToNeighbourViewModelProvider;

  public final ViewModelSwitchingProvider redirectToOohViewModelProvider;

  public final ViewModelSwitchingProvider registerPartOneViewModelProvider;

  public final ViewModelSwitchingProvider registerPartTwoViewModelProvider;

  public final ViewModelSwitchingProvider searchAwbViewModelProvider;

  public final ViewModelSwitchingProvider settingsScreenViewModelProvider;

  public final ViewModelSwitchingProvider splashViewModelProvider;

  public final ViewModelSwitchingProvider technicalIssueViewModelProvider;

  public final ViewModelSwitchingProvider tutorialViewModelProvider;

  public final ViewModelSwitchingProvider voucherViewModelProvider;

  /**
   * Last of the sixty LazyMapKey-backed providers. It is given index 59 and is the sixtieth entry
   * put into the map.
   */
  public final ViewModelSwitchingProvider welcomeViewModelProvider;
  /**
   * Unlike the sixty above, these nine providers are keyed in getHiltViewModelMap by literal fully
   * qualified class-name strings. Renaming or moving one of those ViewModel classes therefore
   * leaves its key here unchanged.
   */
  public final ViewModelSwitchingProvider logoutDialogViewModelProvider;
  public final ViewModelSwitchingProvider animationCoordinatorViewModelProvider;
  public final ViewModelSwitchingProvider liveTrackingMapViewModelProvider;
  /**
   * Paired with a literal key naming a class that ends in RegisterParteOneViewModel, in the same
   * package as the RegisterPartOneViewModel key class imported above. If that string ever equalled
   * another entry's key, build() would throw on the first map request.
   */
  public final ViewModelSwitchingProvider registerParteOneViewModelProvider;
  public final ViewModelSwitchingProvider notificationViewModelProvider;
  public final ViewModelSwitchingProvider myCardsViewModelProvider;
  public final ViewModelSwitchingProvider c2CSenderDetailsViewModelProvider;
  public final ViewModelSwitchingProvider generalTermsViewModelProvider;
  /**
   * Keyed by the literal name of a SelectLanguageViewModel in the selectlanguage package, the same
   * package as the LanguageViewModel whose key backs languageViewModelProvider. The two are
   * separate entries with separate providers, at indices 34 and 80.
   */
  public final ViewModelSwitchingProvider selectLanguageViewModelProvider;

  /**
   * Stores the two shared references first and then creates every provider in sequence. No
   * provider's creation depends on the statement order of the others, only on the index it is
   * given.
   */
  public ViewModelCImpl(SingletonComponentImpl singletonComponentImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
    // This is assigned before any provider is built, so the singletonComponentImpl field is
    // already set when this is passed to the first provider. Provider fields assigned further down
    // are still null at the moment each earlier provider is created.
    this.singletonComponentImpl = singletonComponentImpl;
    this.savedStateHandle = savedStateHandleParam;
    // The index given to each provider matches its place in getHiltViewModelMap
    this.accountVoucherViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 0);
    this.addressDetailsViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 1);
    this.addressesViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 2);
    this.appThemeViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 3);
    this.appUpdateViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 4);
    this.baseViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 5);
    this.billingBusinessViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 6);
    this.billingDataTabsViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 7);
    this.billingIndividualViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 8);
    this.browserViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 9);
    this.c2cInternationalViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 10);
    this.c2cRootViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 11);
    this.c2cStepFiveViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 12);
    this.c2cStepFourViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 13);
    this.c2cStepOneViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 14);
    this.c2cStepThreeViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 15);
    this.c2cStepTwoViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 16);
    this.c2cThankYouViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 17);
    this.citySelectionViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 18);
    this.countySelectionViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 19);
    this.deliveryOptionsViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 20);
    this.detailsActiveAwbViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 21);
    this.detailsAwbC2CViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 22);
    this.detailsAwbCysafenViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 23);
    this.detailsAwbInDeliveryViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 24);
    this.detailsAwbPudoViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 25);
    this.detailsScheduleViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 26);
    this.drawerViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 27);
    this.solleVexViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 28);
    this.dradaVoScreenViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 29);
    this.extendCysafenTimePaymentViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 30);
    this.extendCysafenTimeViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 31);
    this.historyViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 32);
    this.homepageViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 33);
    this.languageViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 34);
    this.locationMapPickerViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 35);
    this.locationSelectionViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 36);
    this.mainTabsViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 37);
    this.mainViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 38);
    this.myAccountViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 39);
    this.myCardsScreenViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 40);
    this.myPickupPointsViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 41);
    this.notificationSettingsViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 42);
    this.notificationsViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 43);
    this.oohMapViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 44);
    this.orderPaymentViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 45);
    this.postponeDeliveryViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 46);
    this.rateCourierViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 47);
    this.redirectToAddressViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 48);
    this.redirectToNeighbourViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 49);
    this.redirectToOohViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 50);
    this.registerPartOneViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 51);
    this.registerPartTwoViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 52);
    this.searchAwbViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 53);
    this.settingsScreenViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 54);
    this.splashViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 55);
    this.technicalIssueViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 56);
    this.tutorialViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 57);
    this.voucherViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 58);
    this.welcomeViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 59);
    // From here on the indices given are 60, 64, 67, 65, 68, 72, 74, 79 and 80. They skip values
    // and are not assigned in ascending order, so each provider is identified by the number it
    // receives rather than by where its statement sits. Across all 69 providers in this
    // constructor no index repeats.
    this.logoutDialogViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 60);
    this.animationCoordinatorViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 64);
    this.liveTrackingMapViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 67);
    this.registerParteOneViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 65);
    this.notificationViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 68);
    this.myCardsViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 72);
    this.c2CSenderDetailsViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 74);
    this.generalTermsViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 79);
    // The highest index used is 80 for 69 providers in total, so the index values span more
    // numbers than there are providers.
    this.selectLanguageViewModelProvider = new ViewModelSwitchingProvider(singletonComponentImpl, this, 80);
  }

  /**
   * Returns a new repository on each call. Six of its eight arguments are fetched with get() from
   * the singleton component's providers; the user-token and FCM-token storages come from method
   * calls on that component. The garbeFen DAO provider used here also feeds parcelRepositoryImpl.
   * Both c2CCreateAwbServiceImpl and paymentMethodServiceImpl call this method, and each gets its
   * own instance.
   */
  public final AccountRepositoryImpl accountRepositoryImpl() {
    return new AccountRepositoryImpl(singletonComponentImpl.apiServiceProvider.get(), singletonComponentImpl.languageProviderServiceProvider.get(), singletonComponentImpl.userTokenStorageImpl(), singletonComponentImpl.provideUserTokenDaoProvider.get(), singletonComponentImpl.garbeFenDaoProvider.get(), singletonComponentImpl.fcmTokenStorageImpl(), singletonComponentImpl.accountJwtParserServiceImplProvider.get(), singletonComponentImpl.singularServiceImplProvider.get());
  }

  /**
   * Builds a new repository per call from the API service and the address cached-data service. It
   * depends on no other factory method in this class.
   */
  public final AddressRepositoryImpl addressRepositoryImpl() {
    return new AddressRepositoryImpl(singletonComponentImpl.apiServiceProvider.get(), singletonComponentImpl.addressCachedDataServiceProvider.get());
  }

  /**
   * Returns a new instance on each call. The billing cached-data service it receives is also
   * passed straight into c2CRepositoryImpl and solleVexServiceImpl, so whatever object that
   * provider returns is reachable through all three.
   */
  public final BillingRepositoryImpl billingRepositoryImpl() {
    return new BillingRepositoryImpl(singletonComponentImpl.apiServiceProvider.get(), singletonComponentImpl.billingCachedDataServiceProvider.get(), singletonComponentImpl.languageProviderServiceProvider.get());
  }

  /**
   * Creates a fresh repository on each call from the API service, the C2C AWB cached data, the
   * price-threshold state and the billing cached data. c2CCreateAwbServiceImpl and
   * estimateCostServiceImpl each call this method, so two services built one after the other never
   * share a C2CRepositoryImpl.
   */
  public final C2CRepositoryImpl c2CRepositoryImpl() {
    return new C2CRepositoryImpl(singletonComponentImpl.apiServiceProvider.get(), singletonComponentImpl.c2CAwbServicesCachedDataServiceProvider.get(), singletonComponentImpl.bindPriceThresholdStateService.get(), singletonComponentImpl.billingCachedDataServiceProvider.get());
  }

  /**
   * Java evaluates these eleven arguments left to right, so accountRepositoryImpl() runs before
   * c2CRepositoryImpl(), emailConsentRepositoryImpl() and paymentMethodServiceImpl(). Because
   * paymentMethodServiceImpl() calls accountRepositoryImpl() again, one call here creates two
   * separate AccountRepositoryImpl objects: one passed directly and one held inside the payment
   * method service. Counting the service itself, the C2C, email consent, PayU, active and
   * last-used repositories, each call allocates at least nine objects. The IO dispatcher comes
   * from a static factory method, not from the singleton component.
   */
  public final C2CCreateAwbServiceImpl c2CCreateAwbServiceImpl() {
    return new C2CCreateAwbServiceImpl(accountRepositoryImpl(), singletonComponentImpl.sharedPreferencesServiceProvider.get(), singletonComponentImpl.bindCampaignCachedDataServiceProvider.get(), singletonComponentImpl.bindLocaleProviderService.get(), singletonComponentImpl.bindPriceThresholdStateService.get(), singletonComponentImpl.bindVoucherWithServiceCachedDataServiceProvider.get(), singletonComponentImpl.bindC2CPayloadCachedDataServiceProvider.get(), c2CRepositoryImpl(), emailConsentRepositoryImpl(), paymentMethodServiceImpl(), CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher());
  }

  /**
   * Returns a new repository per call. It shares the campaign cached-data provider with
   * c2CCreateAwbServiceImpl and estimateCostServiceImpl, which take that service directly instead
   * of going through this repository.
   */
  public final CampaignRepositoryImpl campaignRepositoryImpl() {
    return new CampaignRepositoryImpl(singletonComponentImpl.apiServiceProvider.get(), singletonComponentImpl.bindCampaignCachedDataServiceProvider.get());
  }

  /**
   * Each call also creates a new CardsRepositoryMapper. The payment-cards cached-data service
   * passed here is passed again, directly, into solleVexServiceImpl alongside the repository built
   * by this method.
   */
  public final CardsDetailsRepositoryImpl cardsDetailsRepositoryImpl() {
    return new CardsDetailsRepositoryImpl(singletonComponentImpl.apiServiceProvider.get(), new CardsRepositoryMapper(), singletonComponentImpl.bindPaymentCardsCachedDataServiceProvider.get());
  }

  /**
   * Pairs the API service with the legal-days-off DAO. It returns a new repository on each call
   * and calls no other factory method.
   */
  public final DaysOffRepositoryImpl daysOffRepositoryImpl() {
    return new DaysOffRepositoryImpl(singletonComponentImpl.apiServiceProvider.get(), singletonComponentImpl.legalDaysOffDaoProvider.get());
  }

  /**
   * Assembles the service from ten arguments evaluated left to right. SolleVexRepositoryImpl and
   * AppSettingsRepositoryImpl are created inline over the same API service, and three more
   * repositories come from cardsDetailsRepositoryImpl(), paymentMethodsRepositoryImpl() and
   * billingRepositoryImpl(). As a result, the payment-cards and billing cached-data services each
   * reach the service twice: once as direct arguments and once inside the repositories that wrap
   * them.
   */
  public final SolleVexServiceImpl solleVexServiceImpl() {
    return new SolleVexServiceImpl(singletonComponentImpl.bindFirebaseRemoteConfigurationServiceProvider.get(), new SolleVexRepositoryImpl(singletonComponentImpl.apiServiceProvider.get()), new AppSettingsRepositoryImpl(singletonComponentImpl.apiServiceProvider.get()), cardsDetailsRepositoryImpl(), singletonComponentImpl.bindPaymentCardsCachedDataServiceProvider.get(), paymentMethodsRepositoryImpl(), billingRepositoryImpl(), singletonComponentImpl.billingCachedDataServiceProvider.get(), singletonComponentImpl.provideCysafenDaoProvider.get(), CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher());
  }

  /**
   * This is the smallest factory here, taking only the API service. Within this class only
   * c2CCreateAwbServiceImpl calls it, and that service receives a new instance each time.
   */
  public final EmailConsentRepositoryImpl emailConsentRepositoryImpl() {
    return new EmailConsentRepositoryImpl(singletonComponentImpl.apiServiceProvider.get());
  }

  /**
   * Builds new C2C and geolocation repositories on every call, so the C2CRepositoryImpl here is
   * never the one inside a C2CCreateAwbServiceImpl. By contrast, the C2C payload, campaign and
   * voucher cached-data services come from the same singleton providers that
   * c2CCreateAwbServiceImpl reads.
   */
  public final EstimateCostServiceImpl estimateCostServiceImpl() {
    return new EstimateCostServiceImpl(c2CRepositoryImpl(), singletonComponentImpl.bindC2CPayloadCachedDataServiceProvider.get(), singletonComponentImpl.bindCampaignCachedDataServiceProvider.get(), singletonComponentImpl.bindVoucherWithServiceCachedDataServiceProvider.get(), geolocationRepositoryImpl(), CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher());
  }

  /**
   * Takes both the locale provider and the language provider, plus a new
   * SortObjectsByWordsServiceImpl on each call. Within this class, estimateCostServiceImpl is its
   * caller.
   */
  public final GeolocationRepositoryImpl geolocationRepositoryImpl() {
    return new GeolocationRepositoryImpl(singletonComponentImpl.apiServiceProvider.get(), singletonComponentImpl.countyDaoProvider.get(), singletonComponentImpl.bindGeolocationCachedDataServiceProvider.get(), new SortObjectsByWordsServiceImpl(), singletonComponentImpl.bindLocaleProviderService.get(), singletonComponentImpl.languageProviderServiceProvider.get());
  }

  /**
   * Obtains the application context through the static provideContext call on the singleton
   * component's application-context module rather than through a provider, and combines it with
   * the locale provider.
   */
  public final GoogleMapAddressRepositoryImpl googleMapAddressRepositoryImpl() {
    return new GoogleMapAddressRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule), singletonComponentImpl.bindLocaleProviderService.get());
  }

  /**
   * Gets the context the same way as googleMapAddressRepositoryImpl. Each call builds a new
   * AccountRepositoryImpl through accountRepositoryImpl() and three inline repositories: the PayU
   * merchant code repository over the API service, and the active and last-used payment method
   * repositories over their DAOs. Its caller in this class is c2CCreateAwbServiceImpl.
   */
  public final PaymentMethodServiceImpl paymentMethodServiceImpl() {
    return new PaymentMethodServiceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.applicationContextModule), accountRepositoryImpl(), new PayUMerchantCodeRepositoryImpl(singletonComponentImpl.apiServiceProvider.get()), new ActivePaymentMethodsRepositoryImpl(singletonComponentImpl.activePaymentMethodsDaoProvider.get()), new LastUsedPaymentMethodRepositoryImpl(singletonComponentImpl.lastUsedPaymentMethodDaoProvider.get()), CoroutineDispatcherProviderModule_ProvidesIODispatcherFactory.providesIODispatcher());
  }

  /**
   * Builds its own active and last-used payment method repositories over the same two DAO
   * providers that paymentMethodServiceImpl uses, so those wrapper objects are never shared
   * between the two. solleVexServiceImpl takes its instance from here.
   */
  public final PaymentMethodsRepositoryImpl paymentMethodsRepositoryImpl() {
    return new PaymentMethodsRepositoryImpl(singletonComponentImpl.apiServiceProvider.get(), new ActivePaymentMethodsRepositoryImpl(singletonComponentImpl.activePaymentMethodsDaoProvider.get()), new LastUsedPaymentMethodRepositoryImpl(singletonComponentImpl.lastUsedPaymentMethodDaoProvider.get()));
  }

  /**
   * Creates a new PickUpAwbRepositoryMapper with each repository and adds the OOH locations
   * cached-data service to the API service.
   */
  public final PickupPointRepositoryImpl pickupPointRepositoryImpl() {
    // The cysafen DAO provider used here also feeds solleVexServiceImpl(), so both read
    // from the same DAO source.
    return new PickupPointRepositoryImpl(singletonComponentImpl.apiServiceProvider.get(), new PickUpAwbRepositoryMapper(), singletonComponentImpl.bindOohLocationsCachedDataServiceProvider.get(), singletonComponentImpl.provideCysafenDaoProvider.get());
  }

  /**
   * Reads the rate-courier form DAO in addition to the API service, and returns a new repository
   * per call.
   */
  public final RatingRepositoryImpl ratingRepositoryImpl() {
    return new RatingRepositoryImpl(singletonComponentImpl.apiServiceProvider.get(), singletonComponentImpl.rateCourierFormDaoProvider.get());
  }

  /**
   * The mapper built here receives the locale provider, while the repository itself gets the
   * language provider. The repository also reads the garbeFen DAO, which accountRepositoryImpl
   * uses too, and the DAO for the maximum number of postponement days.
   */
  public final ParcelRepositoryImpl parcelRepositoryImpl() {
    return new ParcelRepositoryImpl(singletonComponentImpl.apiServiceProvider.get(), singletonComponentImpl.languageProviderServiceProvider.get(), new ParcelRepositoryMapper(singletonComponentImpl.bindLocaleProviderService.get()), singletonComponentImpl.garbeFenDaoProvider.get(), singletonComponentImpl.maxNumbOfDaysForPostponeDaoProvider.get());
  }

  /**
   * In total, sixty entries use a LazyMapKey class's lazyClassKeyName and nine use literal
   * strings, giving 69 entries, one per provider field. Against the capacity hint of 82, that
   * leaves 13 before the hint is passed. Because the Map types are raw, the compiler checks
   * neither keys nor values, so a wrongly typed value is not caught at build time. A literal key
   * must equal the ViewModel's fully qualified name exactly, or a lookup by that class will not
   * find it.
   */
  @Override
  public final Map getHiltViewModelMap() {
    // A new map is built on every call, but its values are the provider fields created once in the
    // constructor, so every map hands out the same 60 provider objects. The keys are class-name
    // strings rather than Class objects, and LazyClassKeyMap.of lets lookups by ViewModel class
    // reach those name keys. ImmutableMap's build() throws IllegalArgumentException on a repeated
    // key, so two entries with the same key name fail on the first call instead of one overwriting
    // the other. The 82 passed to builderWithExpectedSize is only a capacity hint. A 61st entry
    // would still work, but the hint should change together with the new field, its constructor
    // index and its entry here.
    return LazyClassKeyMap.of((Map) ImmutableMap.builderWithExpectedSize(82).put(AccountVoucherViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, accountVoucherViewModelProvider).put(AddressDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, addressDetailsViewModelProvider).put(AddressesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, addressesViewModelProvider).put(AppThemeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, appThemeViewModelProvider).put(AppUpdateViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, appUpdateViewModelProvider).put(BaseViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, baseViewModelProvider).put(BillingBusinessViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, billingBusinessViewModelProvider).put(BillingDataTabsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, billingDataTabsViewModelProvider).put(BillingIndividualViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, billingIndividualViewModelProvider).put(BrowserViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, browserViewModelProvider).put(C2CInternationalViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, c2cInternationalViewModelProvider).put(C2CRootViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, c2cRootViewModelProvider).put(C2CStepFiveViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, c2cStepFiveViewModelProvider).put(C2CStepFourViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, c2cStepFourViewModelProvider).put(C2CStepOneViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, c2cStepOneViewModelProvider).put(C2CStepThreeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, c2cStepThreeViewModelProvider).put(C2CStepTwoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, c2cStepTwoViewModelProvider).put(C2CThankYouViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, c2cThankYouViewModelProvider).put(CitySelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, citySelectionViewModelProvider).put(CountySelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, countySelectionViewModelProvider).put(DeliveryOptionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, deliveryOptionsViewModelProvider).put(DetailsActiveAwbViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, detailsActiveAwbViewModelProvider).put(DetailsAwbC2CViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, detailsAwbC2CViewModelProvider).put(DetailsAwbCysafenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, detailsAwbCysafenViewModelProvider).put(DetailsAwbInDeliveryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, detailsAwbInDeliveryViewModelProvider).put(DetailsAwbPudoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, detailsAwbPudoViewModelProvider).put(DetailsScheduleViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, detailsScheduleViewModelProvider).put(DrawerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, drawerViewModelProvider).put(SolleVexViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, solleVexViewModelProvider).put(DradaVoScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, dradaVoScreenViewModelProvider).put(ExtendCysafenTimePaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, extendCysafenTimePaymentViewModelProvider).put(ExtendCysafenTimeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, extendCysafenTimeViewModelProvider).put(HistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, historyViewModelProvider).put(HomepageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, homepageViewModelProvider).put(LanguageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, languageViewModelProvider).put(LocationMapPickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, locationMapPickerViewModelProvider).put(LocationSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, locationSelectionViewModelProvider).put(MainTabsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, mainTabsViewModelProvider).put(MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, mainViewModelProvider).put(MyAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, myAccountViewModelProvider).put(MyCardsScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, myCardsScreenViewModelProvider).put(MyPickupPointsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, myPickupPointsViewModelProvider).put(NotificationSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, notificationSettingsViewModelProvider).put(NotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, notificationsViewModelProvider).put(OohMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, oohMapViewModelProvider).put(OrderPaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, orderPaymentViewModelProvider).put(PostponeDeliveryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, postponeDeliveryViewModelProvider).put(RateCourierViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, rateCourierViewModelProvider).put(RedirectToAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, redirectToAddressViewModelProvider).put(RedirectToNeighbourViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, redirectToNeighbourViewModelProvider).put(RedirectToOohViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, redirectToOohViewModelProvider).put(RegisterPartOneViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, registerPartOneViewModelProvider).put(RegisterPartTwoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, registerPartTwoViewModelProvider).put(SearchAwbViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, searchAwbViewModelProvider).put(SettingsScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, settingsScreenViewModelProvider).put(SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, splashViewModelProvider).put(TechnicalIssueViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, technicalIssueViewModelProvider).put(TutorialViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, tutorialViewModelProvider).put(VoucherViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, voucherViewModelProvider).put(WelcomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, welcomeViewModelProvider).put("com.raldano.client.mobile.ui.drawer.LogoutDialogViewModel", logoutDialogViewModelProvider).put("com.raldano.client.mobile.ui.common.animation.AnimationCoordinatorViewModel", animationCoordinatorViewModelProvider).put("com.raldano.client.mobile.ui.garbefen.livetracking.map.LiveTrackingMapViewModel", liveTrackingMapViewModelProvider).put("com.raldano.client.mobile.ui.authenticate.register.partone.RegisterParteOneViewModel", registerParteOneViewModelProvider).put("com.raldano.client.mobile.ui.settings.notification.NotificationViewModel", notificationViewModelProvider).put("com.raldano.client.mobile.ui.mycards.MyCardsViewModel", myCardsViewModelProvider).put("com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.sender.C2CSenderDetailsViewModel", c2CSenderDetailsViewModelProvider).put("com.raldano.client.mobile.ui.terms.GeneralTermsViewModel", generalTermsViewModelProvider).put("com.raldano.client.mobile.ui.selectlanguage.SelectLanguageViewModel", selectLanguageViewModelProvider).build());
  }

  /**
   * Returns an empty immutable map, so no ViewModel is registered for assisted creation in this
   * component. ImmutableMap.get on it returns null for every key, and any attempt to put into it
   * throws UnsupportedOperationException.
   */
  @Override
  public final Map getHiltViewModelAssistedMap() {
    return ImmutableMap.of();
  }
}
