/*
 * Injects dependencies into fragments for Dagger Hilt's fragment-level component. Each inject
 * method receives a fragment and sets its members by calling static injector helpers, one helper
 * class per level of the fragment's class hierarchy. Values come from two parent components held
 * in fields. The activity component supplies the feedback request listener, the analytics logger,
 * the view-model factory and the activity itself. The singleton component supplies app-wide
 * services through provider fields or getters. Every method sets base-class members before the
 * fragment's own, and the component keeps no other state than the two parent references.
 */
package com.raldano.client.mobile;

import com.raldano.client.mobile.di.OneTrustManagerModule_ProvideOneTrustManagerFactory;
import com.raldano.client.mobile.ui.mitero.AccountVoucherFragment;
import com.raldano.client.mobile.ui.addresses.AddressesFragment;
import com.raldano.client.mobile.ui.addresses.AddressesFragment_MembersInjector;
import com.raldano.client.mobile.ui.addresses.common.components.cityselection.CitySelectionFragment;
import com.raldano.client.mobile.ui.addresses.common.components.countyselection.CountySelectionFragment;
import com.raldano.client.mobile.ui.addresses.details.AddressDetailsFragment;
import com.raldano.client.mobile.ui.addresses.details.AddressDetailsFragment_MembersInjector;
import com.raldano.client.mobile.ui.appupdate.AppUpdateFragment;
import com.raldano.client.mobile.ui.authenticate.register.partone.RegisterPartOneFragment;
import com.raldano.client.mobile.ui.authenticate.register.partone.RegisterPartOneFragment_MembersInjector;
import com.raldano.client.mobile.ui.authenticate.register.parttwo.RegisterPartTwoFragment;
import com.raldano.client.mobile.ui.autoextend.SolleVexFragment;
import com.raldano.client.mobile.ui.autoextend.SolleVexFragment_MembersInjector;
import com.raldano.client.mobile.ui.garbefen.active.DetailsActiveAwbFragment;
import com.raldano.client.mobile.ui.garbefen.active.DetailsActiveAwbFragment_MembersInjector;
import com.raldano.client.mobile.ui.garbefen.c2c.DetailsAwbC2CFragment;
import com.raldano.client.mobile.ui.garbefen.c2c.DetailsAwbC2CFragment_MembersInjector;
import com.raldano.client.mobile.ui.garbefen.livetracking.details.DetailsAwbInDeliveryFragment;
import com.raldano.client.mobile.ui.garbefen.livetracking.details.DetailsAwbInDeliveryFragment_MembersInjector;
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.DetailsAwbCysafenFragment;
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.DetailsAwbCysafenFragment_MembersInjector;
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment.ExtendCysafenTimePaymentFragment;
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment.ExtendCysafenTimePaymentFragment_MembersInjector;
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time.ExtendCysafenTimeFragment;
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time.ExtendCysafenTimeFragment_MembersInjector;
import com.raldano.client.mobile.ui.garbefen.pickup.pudo.DetailsAwbPudoFragment;
import com.raldano.client.mobile.ui.garbefen.pickup.pudo.DetailsAwbPudoFragment_MembersInjector;
import com.raldano.client.mobile.ui.garbefen.pickup.pudo.schedule.DetailsPudoScheduleFragment;
import com.raldano.client.mobile.ui.garbefen.pickup.pudo.schedule.DetailsPudoScheduleFragment_MembersInjector;
import com.raldano.client.mobile.ui.base.BaseComposeHostBottomSheetDialogFragment_MembersInjector;
import com.raldano.client.mobile.ui.base.BaseComposeHostFragment_MembersInjector;
import com.raldano.client.mobile.ui.base.BaseFragment_MembersInjector;
import com.raldano.client.mobile.ui.billing.BillingDataSelectionFragment;
import com.raldano.client.mobile.ui.billing.business.BillingBusinessDialogFragment;
import com.raldano.client.mobile.ui.c2c.common.browser.BrowserFragment;
import com.raldano.client.mobile.ui.c2c.root.C2CRootFragment;
import com.raldano.client.mobile.ui.c2c.root.C2CRootFragment_MembersInjector;
import com.raldano.client.mobile.ui.c2cinternational.C2CInternationalFragment;
import com.raldano.client.mobile.ui.common.file.PdfFileViewerFragment;
import com.raldano.client.mobile.ui.deliveryoptions.DeliveryOptionsFragment;
import com.raldano.client.mobile.ui.detailsawbactive.ratecourier.RateCourierFragment;
import com.raldano.client.mobile.ui.location.LocationMapPickerFragment;
import com.raldano.client.mobile.ui.main.MainTabsFragment;
import com.raldano.client.mobile.ui.main.MainTabsFragment_MembersInjector;
import com.raldano.client.mobile.ui.myaccount.MyAccountFragment;
import com.raldano.client.mobile.ui.myaccount.MyAccountFragment_MembersInjector;
import com.raldano.client.mobile.ui.mycards.MyCardsFragment;
import com.raldano.client.mobile.ui.mycards.MyCardsFragment_MembersInjector;
import com.raldano.client.mobile.ui.notification.NotificationsFragment;
import com.raldano.client.mobile.ui.notificationsettings.NotificationSettingsFragment;
import com.raldano.client.mobile.ui.oohes.dradavo.DradaVoFragment;
import com.raldano.client.mobile.ui.oohes.map.OohMapFragment;
import com.raldano.client.mobile.ui.oohes.map.OohMapFragment_MembersInjector;
import com.raldano.client.mobile.ui.oohes.mypickuppoints.MyPickupPointsFragment;
import com.raldano.client.mobile.ui.payment.compose.OrderPaymentFragment;
import com.raldano.client.mobile.ui.payment.compose.OrderPaymentFragment_MembersInjector;
import com.raldano.client.mobile.ui.postponedeivery.PostponeDeliveryFragment;
import com.raldano.client.mobile.ui.redirect.toaddress.RedirectToAddressFragment;
import com.raldano.client.mobile.ui.redirect.toaddress.RedirectToAddressFragment_MembersInjector;
import com.raldano.client.mobile.ui.redirect.toneighbour.RedirectToNeighbourFragment;
import com.raldano.client.mobile.ui.redirect.toneighbour.RedirectToNeighbourFragment_MembersInjector;
import com.raldano.client.mobile.ui.redirect.toooh.RedirectToOohFragment;
import com.raldano.client.mobile.ui.searchawb.SearchAwbFragment;
import com.raldano.client.mobile.ui.selectlanguage.LanguageFragment;
import com.raldano.client.mobile.ui.settings.SettingsFragment;
import com.raldano.client.mobile.ui.settings.SettingsFragment_MembersInjector;
import com.raldano.client.mobile.ui.splash.SplashFragment;
import com.raldano.client.mobile.ui.technicalissue.TechnicalIssueFragment;
import com.raldano.client.mobile.ui.tutorial.TutorialFragment;
import com.raldano.client.mobile.ui.voucher.VoucherFragment;
import com.raldano.client.mobile.ui.welcome.WelcomeFragment;
import com.raldano.client.mobile.ui.welcome.WelcomeFragment_MembersInjector;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Overrides the abstract inject methods declared on App_HiltComponents.FragmentC. Java picks the
 * overload from the fragment's static type, so the two BrowserFragment classes in different
 * packages each reach their own method even though they share a simple name.
 */
public final class FragmentComponentImpl extends App_HiltComponents.FragmentC {
  /**
   * Parent for app-wide services. Every service below that is not tied to the activity is read
   * here, either through a provider field's get() or through a getter such as getCountryService();
   * whether repeated reads return one shared instance depends on how that component binds each
   * one.
   */
  public final SingletonComponentImpl singletonCImpl;

  /**
   * Parent for activity-bound values. These are the feedback request listener that every inject
   * method passes in, the analytics logger most of them pass in, the view-model factory source,
   * and the module and activity handed to the manager factory for the main tabs and settings
   * screens.
   */
  public final ActivityComponentImpl activityCImpl;

  /**
   * Keeps the singleton and activity references for later inject calls. Each activity-bound value
   * injected afterwards comes from the activityCImpl given here, so every fragment this component
   * serves receives that activity's listener, logger and activity reference.
   */
  public FragmentComponentImpl(SingletonComponentImpl singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityCImpl = activityCImpl;
  }

  /**
   * Delegates to the activity component rather than building a factory here, so fragments obtain
   * view models through the same factory source as their host activity.
   */
  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return activityCImpl.getHiltInternalFactoryFactory();
  }

  /**
   * Creates a new ViewWithFragmentComponentBuilderImpl with no arguments on each call. Nothing is
   * cached, so two calls give two distinct builders.
   */
  @Override
  public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
    return new ViewWithFragmentComponentBuilderImpl();
  }

  /**
   * A Compose-host fragment with no members of its own needs only the base pair: the feedback
   * request listener and the analytics logger. Both are read through the activity component's
   * getters on every injection. Many methods below follow this same two-line shape.
   */
  @Override
  public final void injectAccountVoucherFragment(AccountVoucherFragment instance) {
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
  }

  /**
   * After the base pair, the country service is read through singletonCImpl.getCountryService(), a
   * getter, not a provider field. The same getter also serves the my account, redirect to
   * neighbour and first registration screens and the C2C root, so a change in how it is bound
   * reaches all of them.
   */
  @Override
  public final void injectAddressDetailsFragment(AddressDetailsFragment instance) {
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
    AddressDetailsFragment_MembersInjector.injectCountryService(instance, singletonCImpl.getCountryService());
  }

  /**
   * Adds the fragment result listener service from its singleton provider. Several screens here
   * take it from the same provider, so a fragment that exchanges results with them must be given
   * it the same way, or it has no such service to call.
   */
  @Override
  public final void injectAddressesFragment(AddressesFragment instance) {
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
    AddressesFragment_MembersInjector.injectFragmentResultListenerService(instance, singletonCImpl.fragmentResultListenerServiceProvider.get());
  }

  /**
   * Sets only the two Compose-host base members. The separate new-update-available screen near the
   * end of the class extends BaseFragment instead, and so it also takes the authenticator.
   */
  @Override
  public final void injectAppUpdateFragment(AppUpdateFragment instance) {
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
  }

  /**
   * Bottom-sheet dialogs on the Compose host base are filled through
   * BaseComposeHostBottomSheetDialogFragment_MembersInjector, not the fragment base injector. It
   * sets the same two activity values, so moving a screen between a dialog base and a fragment
   * base means switching which helper these lines call.
   */
  @Override
  public final void injectBillingBusinessDialogFragment(
      BillingBusinessDialogFragment instance) {
    BaseComposeHostBottomSheetDialogFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    BaseComposeHostBottomSheetDialogFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
  }

  /**
   * Billing data selection is a Compose-host fragment that needs only the base pair; the business
   * billing dialog above gets the same two values through the dialog base injector.
   */
  @Override
  public final void injectBillingDataSelectionFragment(
      BillingDataSelectionFragment instance) {
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
  }

  /**
   * This overload is for the C2C browser, a bottom-sheet dialog. It receives only the dialog base
   * pair. The webview BrowserFragment further down is a different class on BaseFragment and also
   * gets a host verification service.
   */
  @Override
  public final void injectBrowserFragment(BrowserFragment instance) {
    BaseComposeHostBottomSheetDialogFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    BaseComposeHostBottomSheetDialogFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
  }

  /**
   * Only the base pair, unlike the C2C root just below, which takes six services on top of it.
   */
  @Override
  public final void injectC2CInternationalFragment(C2CInternationalFragment instance) {
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
  }

  /**
   * The C2C root takes the widest set of singleton services in this class, set after the base
   * pair. They are, in order, navigation shortcuts, countries, locale, fragment results,
   * connectivity and remote configuration. Each provider's get() is called once per injection.
   */
  @Override
  public final void injectC2CRootFragment(C2CRootFragment instance) {
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
    // Here the shortcut provider feeds a member named NavShortcutService. The details screens take
    // the same provider under ShortcutService, so trace it by provider field, not by member name.
    C2CRootFragment_MembersInjector.injectNavShortcutService(instance, singletonCImpl.navShortcutServiceProvider.get());
    C2CRootFragment_MembersInjector.injectCountryService(instance, singletonCImpl.getCountryService());
    C2CRootFragment_MembersInjector.injectLocaleProviderService(instance, singletonCImpl.localeProviderServiceProvider.get());
    C2CRootFragment_MembersInjector.injectFragmentResultListenerService(instance, singletonCImpl.fragmentResultListenerServiceProvider.get());
    C2CRootFragment_MembersInjector.injectInternetConnectionService(instance, singletonCImpl.internetConnectionServiceProvider.get());
    C2CRootFragment_MembersInjector.injectFirebaseRemoteConfigurationService(instance, singletonCImpl.firebaseRemoteConfigurationServiceProvider.get());
  }

  /**
   * The city picker and the county picker below it are bottom-sheet dialogs on the Compose host
   * base. Each gets just the dialog base pair, and neither receives the result listener service
   * that the addresses screens are given.
   */
  @Override
  public final void injectCitySelectionFragment(CitySelectionFragment instance) {
    BaseComposeHostBottomSheetDialogFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    BaseComposeHostBottomSheetDialogFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
  }

  @Override
  public final void injectCountySelectionFragment(CountySelectionFragment instance) {
    BaseComposeHostBottomSheetDialogFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    BaseComposeHostBottomSheetDialogFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
  }

  /**
   * Delivery options is also a Compose-host bottom sheet with nothing of its own to inject beyond
   * the dialog base pair.
   */
  @Override
  public final void injectDeliveryOptionsFragment(DeliveryOptionsFragment instance) {
    BaseComposeHostBottomSheetDialogFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    BaseComposeHostBottomSheetDialogFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
  }

  /**
   * Active shipment details take four services after the base pair: locale provider, result
   * listener, shortcut service and price formatter. It is one of the few screens here that gets
   * both shortcut and result listener services.
   */
  @Override
  public final void injectDetailsActiveAwbFragment(DetailsActiveAwbFragment instance) {
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
    DetailsActiveAwbFragment_MembersInjector.injectLocaleProviderService(instance, singletonCImpl.localeProviderServiceProvider.get());
    DetailsActiveAwbFragment_MembersInjector.injectFragmentResultListenerService(instance, singletonCImpl.fragmentResultListenerServiceProvider.get());
    DetailsActiveAwbFragment_MembersInjector.injectShortcutService(instance, singletonCImpl.navShortcutServiceProvider.get());
    DetailsActiveAwbFragment_MembersInjector.injectFormatPriceService(instance, singletonCImpl.formatPriceServiceProvider.get());
  }

  /**
   * The C2C details screen takes the shortcut service and the price formatter after the base pair,
   * the same two the in-delivery details screen receives.
   */
  @Override
  public final void injectDetailsAwbC2CFragment(DetailsAwbC2CFragment instance) {
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
    DetailsAwbC2CFragment_MembersInjector.injectShortcutService(instance, singletonCImpl.navShortcutServiceProvider.get());
    DetailsAwbC2CFragment_MembersInjector.injectFormatPriceService(instance, singletonCImpl.formatPriceServiceProvider.get());
  }

  /**
   * Takes no shortcut or result listener service, unlike the active details screen, only the
   * locale and price pair described inside.
   */
  @Override
  public final void injectDetailsAwbCysafenFragment(
      DetailsAwbCysafenFragment instance) {
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
    // Cysafen, PUDO and PUDO schedule details take the same pair of locale provider and price
    // formatter from the same providers.
    DetailsAwbCysafenFragment_MembersInjector.injectLocaleProviderService(instance, singletonCImpl.localeProviderServiceProvider.get());
    DetailsAwbCysafenFragment_MembersInjector.injectFormatPriceService(instance, singletonCImpl.formatPriceServiceProvider.get());
  }

  /**
   * Mirrors the C2C details injection: shortcut service, then price formatter, both read from
   * singleton providers after the activity base pair.
   */
  @Override
  public final void injectDetailsAwbInDeliveryFragment(
      DetailsAwbInDeliveryFragment instance) {
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
    DetailsAwbInDeliveryFragment_MembersInjector.injectShortcutService(instance, singletonCImpl.navShortcutServiceProvider.get());
    DetailsAwbInDeliveryFragment_MembersInjector.injectFormatPriceService(instance, singletonCImpl.formatPriceServiceProvider.get());
  }

  @Override
  public final void injectDetailsAwbPudoFragment(DetailsAwbPudoFragment instance) {
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
    DetailsAwbPudoFragment_MembersInjector.injectLocaleProviderService(instance, singletonCImpl.localeProviderServiceProvider.get());
    DetailsAwbPudoFragment_MembersInjector.injectFormatPriceService(instance, singletonCImpl.formatPriceServiceProvider.get());
  }

  /**
   * The schedule screen is injected by its own method, not through the PUDO details screen, so a
   * service it newly needs has to be added here even if the parent screen already has it.
   */
  @Override
  public final void injectDetailsPudoScheduleFragment(
      DetailsPudoScheduleFragment instance) {
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
    DetailsPudoScheduleFragment_MembersInjector.injectLocaleProviderService(instance, singletonCImpl.localeProviderServiceProvider.get());
    DetailsPudoScheduleFragment_MembersInjector.injectFormatPriceService(instance, singletonCImpl.formatPriceServiceProvider.get());
  }

  /**
   * Only the result listener service is added beyond the base pair, read from the same singleton
   * provider as the other screens that take it.
   */
  @Override
  public final void injectSolleVexFragment(
      SolleVexFragment instance) {
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
    SolleVexFragment_MembersInjector.injectFragmentResultListenerService(instance, singletonCImpl.fragmentResultListenerServiceProvider.get());
  }

  /**
   * Only the two Compose-host base values; there is no injector helper of this fragment's own.
   */
  @Override
  public final void injectDradaVoFragment(DradaVoFragment instance) {
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
  }

  /**
   * A bottom-sheet dialog that still has a member of its own. The price formatter is set through
   * ExtendCysafenTimeFragment_MembersInjector after the dialog base pair.
   */
  @Override
  public final void injectExtendCysafenTimeFragment(
      ExtendCysafenTimeFragment instance) {
    BaseComposeHostBottomSheetDialogFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    BaseComposeHostBottomSheetDialogFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
    ExtendCysafenTimeFragment_MembersInjector.injectFormatPriceService(instance, singletonCImpl.formatPriceServiceProvider.get());
  }

  /**
   * Unlike the bottom sheet above, this screen is a Compose-host fragment, so its base pair goes
   * through the fragment base injector. It then adds the result listener service and the price
   * formatter.
   */
  @Override
  public final void injectExtendCysafenTimePaymentFragment(
      ExtendCysafenTimePaymentFragment instance) {
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
    ExtendCysafenTimePaymentFragment_MembersInjector.injectFragmentResultListenerService(instance, singletonCImpl.fragmentResultListenerServiceProvider.get());
    ExtendCysafenTimePaymentFragment_MembersInjector.injectFormatPriceService(instance, singletonCImpl.formatPriceServiceProvider.get());
  }

  /**
   * One of three language screens with different bases. This Compose-host one gets the base pair,
   * LanguageDialogBoxFragment gets only the feedback listener, and SelectLanguageFragment gets the
   * three BaseFragment members.
   */
  @Override
  public final void injectLanguageFragment(LanguageFragment instance) {
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
  }

  /**
   * The map picker gets only the base pair; there are no location or connectivity services from
   * this component.
   */
  @Override
  public final void injectLocationMapPickerFragment(
      LocationMapPickerFragment instance) {
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
  }

  /**
   * Main tabs take five members after the base pair. The manager is not read from a provider.
   * Instead, the module factory's static provide method is called with the activity component's
   * module field and activity field, so each injection calls it again and this component keeps no
   * copy.
   */
  @Override
  public final void injectMainTabsFragment(MainTabsFragment instance) {
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
    MainTabsFragment_MembersInjector.injectInternetConnectionService(instance, singletonCImpl.internetConnectionServiceProvider.get());
    MainTabsFragment_MembersInjector.injectOneTrustManager(instance, OneTrustManagerModule_ProvideOneTrustManagerFactory.provideOneTrustManager(activityCImpl.oneTrustManagerModule, activityCImpl.activity));
    MainTabsFragment_MembersInjector.injectFormatPriceService(instance, singletonCImpl.formatPriceServiceProvider.get());
    MainTabsFragment_MembersInjector.injectFragmentResultListenerService(instance, singletonCImpl.fragmentResultListenerServiceProvider.get());
    MainTabsFragment_MembersInjector.injectLocaleProviderService(instance, singletonCImpl.localeProviderServiceProvider.get());
  }

  /**
   * Country service through the singleton getter, as for the address details and registration
   * screens.
   */
  @Override
  public final void injectMyAccountFragment(MyAccountFragment instance) {
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
    MyAccountFragment_MembersInjector.injectCountryService(instance, singletonCImpl.getCountryService());
  }

  /**
   * The saved cards screen adds only the result listener service from the singleton provider.
   */
  @Override
  public final void injectMyCardsFragment(MyCardsFragment instance) {
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
    MyCardsFragment_MembersInjector.injectFragmentResultListenerService(instance, singletonCImpl.fragmentResultListenerServiceProvider.get());
  }

  /**
   * The pickup points list takes only the base pair, while the map screen below also gets the
   * result listener service.
   */
  @Override
  public final void injectMyPickupPointsFragment(MyPickupPointsFragment instance) {
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
  }

  /**
   * Notification settings and the notifications list below it each take only the base pair.
   */
  @Override
  public final void injectNotificationSettingsFragment(
      NotificationSettingsFragment instance) {
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
  }

  @Override
  public final void injectNotificationsFragment(NotificationsFragment instance) {
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
  }

  /**
   * Adds the result listener service after the base pair.
   */
  @Override
  public final void injectOohMapFragment(OohMapFragment instance) {
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
    OohMapFragment_MembersInjector.injectFragmentResultListenerService(instance, singletonCImpl.fragmentResultListenerServiceProvider.get());
  }

  @Override
  public final void injectOrderPaymentFragment(OrderPaymentFragment instance) {
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
    // Order payment takes the same pair of members as the Cysafen payment step: result listener
    // service and price formatter.
    OrderPaymentFragment_MembersInjector.injectFragmentResultListenerService(instance, singletonCImpl.fragmentResultListenerServiceProvider.get());
    OrderPaymentFragment_MembersInjector.injectFormatPriceService(instance, singletonCImpl.formatPriceServiceProvider.get());
  }

  /**
   * The PDF viewer extends BaseFragment. Its injector sets three members: the authenticator from
   * the singleton component first, then the activity's feedback listener and analytics logger.
   * Every BaseFragment method in this class uses that same order.
   */
  @Override
  public final void injectPdfFileViewerFragment(PdfFileViewerFragment instance) {
    BaseFragment_MembersInjector.injectEmagAuthenticator(instance, singletonCImpl.emagAuthenticatorProvider.get());
    BaseFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    BaseFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
  }

  /**
   * Postpone delivery and rate courier below take only the Compose-host base pair.
   */
  @Override
  public final void injectPostponeDeliveryFragment(PostponeDeliveryFragment instance) {
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
  }

  @Override
  public final void injectRateCourierFragment(RateCourierFragment instance) {
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
  }

  /**
   * Of the redirect screens, this one takes the result listener service, the neighbour one takes
   * the country service, and the one to a pickup point takes neither.
   */
  @Override
  public final void injectRedirectToAddressFragment(
      RedirectToAddressFragment instance) {
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
    RedirectToAddressFragment_MembersInjector.injectFragmentResultListenerService(instance, singletonCImpl.fragmentResultListenerServiceProvider.get());
  }

  /**
   * Country service through singletonCImpl.getCountryService(), set after the base pair.
   */
  @Override
  public final void injectRedirectToNeighbourFragment(
      RedirectToNeighbourFragment instance) {
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
    RedirectToNeighbourFragment_MembersInjector.injectCountryService(instance, singletonCImpl.getCountryService());
  }

  /**
   * Only the base pair, with no redirect-specific service.
   */
  @Override
  public final void injectRedirectToOohFragment(RedirectToOohFragment instance) {
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
  }

  /**
   * The first registration step takes the country service from the singleton getter after the base
   * pair.
   */
  @Override
  public final void injectRegisterPartOneFragment(RegisterPartOneFragment instance) {
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
    RegisterPartOneFragment_MembersInjector.injectCountryService(instance, singletonCImpl.getCountryService());
  }

  /**
   * The second registration step gets no country service. Nothing carries a value over from the
   * first step's fragment, so a new member here needs its own injector call.
   */
  @Override
  public final void injectRegisterPartTwoFragment(RegisterPartTwoFragment instance) {
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
  }

  /**
   * The search screen takes only the base pair.
   */
  @Override
  public final void injectSearchAwbFragment(SearchAwbFragment instance) {
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
  }

  /**
   * The settings screen calls the same static provide method with the same module and activity as
   * main tabs. Whether the two screens end up holding one shared manager depends on what that
   * method returns for repeated calls.
   */
  @Override
  public final void injectSettingsFragment(SettingsFragment instance) {
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
    SettingsFragment_MembersInjector.injectOneTrustManager(instance, OneTrustManagerModule_ProvideOneTrustManagerFactory.provideOneTrustManager(activityCImpl.oneTrustManagerModule, activityCImpl.activity));
  }

  /**
   * The splash, technical issue, tutorial and voucher screens all take only the Compose-host base
   * pair.
   */
  @Override
  public final void injectSplashFragment(SplashFragment instance) {
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
  }

  @Override
  public final void injectTechnicalIssueFragment(TechnicalIssueFragment instance) {
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
  }

  @Override
  public final void injectTutorialFragment(TutorialFragment instance) {
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
  }

  @Override
  public final void injectVoucherFragment(VoucherFragment instance) {
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
  }

  /**
   * The Compose-host base injector sets only the two activity values. The welcome screen therefore
   * gets the authenticator through WelcomeFragment_MembersInjector, after them, from the same
   * singleton provider that the BaseFragment screens use.
   */
  @Override
  public final void injectWelcomeFragment(WelcomeFragment instance) {
    BaseComposeHostFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    BaseComposeHostFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
    WelcomeFragment_MembersInjector.injectEmagAuthenticator(instance, singletonCImpl.emagAuthenticatorProvider.get());
  }

  // Fragments registered by hand after the first generated set; same shape as the ones above.

  @Override
  public final void injectLogoutDialog(com.raldano.client.mobile.ui.drawer.LogoutDialog instance) {
    // BaseBottomSheetDialog's injector is called for a single member, the activity's feedback
    // request listener. This and the language dialog box are the only two methods here without the
    // analytics logger.
    com.raldano.client.mobile.ui.base.BaseBottomSheetDialog_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
  }









  /**
   * Same three BaseFragment members, in the same order, as the PDF viewer. The fully qualified
   * names here and below replace imports and change nothing at run time.
   */
  @Override
  public final void injectAppNewUpdateAvailableFragment(com.raldano.client.mobile.ui.appupdate.AppNewUpdateAvailableFragment instance) {
    com.raldano.client.mobile.ui.base.BaseFragment_MembersInjector.injectEmagAuthenticator(instance, singletonCImpl.emagAuthenticatorProvider.get());
    com.raldano.client.mobile.ui.base.BaseFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    com.raldano.client.mobile.ui.base.BaseFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
  }




  /**
   * Feedback listener only, through the BaseBottomSheetDialog injector, just like the logout
   * dialog.
   */
  @Override
  public final void injectLanguageDialogBoxFragment(com.raldano.client.mobile.ui.settings.language.LanguageDialogBoxFragment instance) {
    com.raldano.client.mobile.ui.base.BaseBottomSheetDialog_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
  }








  /**
   * Members are set in three groups: the BaseFragment trio, then the connectivity service through
   * AnimationCoordinatorFragment's injector, then the shortcut service through the live tracking
   * fragment's own injector. The groups run from the most general class down to the fragment
   * itself.
   */
  @Override
  public final void injectLiveTrackingAnimationCoordinatorFragment(com.raldano.client.mobile.ui.garbefen.livetracking.LiveTrackingAnimationCoordinatorFragment instance) {
    com.raldano.client.mobile.ui.base.BaseFragment_MembersInjector.injectEmagAuthenticator(instance, singletonCImpl.emagAuthenticatorProvider.get());
    com.raldano.client.mobile.ui.base.BaseFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    com.raldano.client.mobile.ui.base.BaseFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
    com.raldano.client.mobile.ui.common.animation.AnimationCoordinatorFragment_MembersInjector.injectInternetConnectionService(instance, singletonCImpl.internetConnectionServiceProvider.get());
    com.raldano.client.mobile.ui.garbefen.livetracking.LiveTrackingAnimationCoordinatorFragment_MembersInjector.injectShortcutService(instance, singletonCImpl.navShortcutServiceProvider.get());
  }

  /**
   * The live tracking map takes only the BaseFragment trio. It gets neither the connectivity
   * service nor the shortcut service that the animation coordinator receives.
   */
  @Override
  public final void injectLiveTrackingMapFragment(com.raldano.client.mobile.ui.garbefen.livetracking.map.LiveTrackingMapFragment instance) {
    com.raldano.client.mobile.ui.base.BaseFragment_MembersInjector.injectEmagAuthenticator(instance, singletonCImpl.emagAuthenticatorProvider.get());
    com.raldano.client.mobile.ui.base.BaseFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    com.raldano.client.mobile.ui.base.BaseFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
  }

  @Override
  public final void injectBrowserFragment(com.raldano.client.mobile.ui.common.webview.BrowserFragment instance) {
    // This overload's parameter is the webview BrowserFragment, distinct from the C2C dialog
    // browser earlier, so its BaseFragment members come first here.
    com.raldano.client.mobile.ui.base.BaseFragment_MembersInjector.injectEmagAuthenticator(instance, singletonCImpl.emagAuthenticatorProvider.get());
    com.raldano.client.mobile.ui.base.BaseFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    com.raldano.client.mobile.ui.base.BaseFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
    // A new HostVerificationServiceImpl is built with no arguments on every injection instead of
    // being taken from a provider. Each injected browser therefore receives its own instance, and
    // swapping the implementation means editing this line.
    com.raldano.client.mobile.ui.common.webview.BrowserFragment_MembersInjector.injectHostVerificationService(instance, new com.raldano.client.mobile.datasource.services.hostverificationservice.HostVerificationServiceImpl());
  }




  /**
   * General terms takes only the BaseFragment trio: authenticator, feedback listener and analytics
   * logger.
   */
  @Override
  public final void injectGeneralTermsFragment(com.raldano.client.mobile.ui.terms.GeneralTermsFragment instance) {
    com.raldano.client.mobile.ui.base.BaseFragment_MembersInjector.injectEmagAuthenticator(instance, singletonCImpl.emagAuthenticatorProvider.get());
    com.raldano.client.mobile.ui.base.BaseFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    com.raldano.client.mobile.ui.base.BaseFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
  }

  /**
   * SelectLanguageFragment sits on BaseFragment. Unlike LanguageFragment above, it receives the
   * authenticator as well as the two activity values.
   */
  @Override
  public final void injectSelectLanguageFragment(com.raldano.client.mobile.ui.selectlanguage.SelectLanguageFragment instance) {
    com.raldano.client.mobile.ui.base.BaseFragment_MembersInjector.injectEmagAuthenticator(instance, singletonCImpl.emagAuthenticatorProvider.get());
    com.raldano.client.mobile.ui.base.BaseFragment_MembersInjector.injectFeedbackRequestListener(instance, activityCImpl.getFeedbackRequestListener());
    com.raldano.client.mobile.ui.base.BaseFragment_MembersInjector.injectAnalyticsEventLogger(instance, activityCImpl.getAnalyticsEventLogger());
  }


}
