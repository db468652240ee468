/*
 * Declares the Dagger component tree that Hilt uses to inject the app. There is one nested
 * abstract class per Hilt scope, each listing the modules whose bindings it owns and the injector
 * or entry-point interfaces it must satisfy. Creation flows down the tree through builder entry
 * points: the singleton root hands out builders for the activity-retained and service components,
 * the activity-retained one hands out the activity builder, and the activity one hands out
 * fragment, view and ViewModel builders, with fragments handing out the view-with-fragment
 * builder. A child sees every binding of its ancestors, so where a module is installed decides
 * both who can inject its types and how long a scoped instance lives. ViewModels are split across
 * two classes: key modules in the activity-retained component name which ViewModels Hilt creates,
 * and binds modules in the ViewModel component supply the providers that build them.
 */
package com.raldano.client.mobile;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.raldano.client.mobile.di.AccountJwtParserServiceModule;
import com.raldano.client.mobile.di.AnalyticsEventLoggerModule;
import com.raldano.client.mobile.di.ApiServiceModule;
import com.raldano.client.mobile.di.AuthServiceModule;
import com.raldano.client.mobile.di.BehaviourModule;
import com.raldano.client.mobile.di.CachedDataServicesModule;
import com.raldano.client.mobile.di.CoroutineDispatcherProviderModule;
import com.raldano.client.mobile.di.DatabaseModule;
import com.raldano.client.mobile.di.DebugDetectionServiceModule;
import com.raldano.client.mobile.di.DeliveryEstimationDateServiceModule;
import com.raldano.client.mobile.di.EmagAuthenticatorModule;
import com.raldano.client.mobile.di.FeedbackRequestListenerModule;
import com.raldano.client.mobile.di.HealthCheckApiServiceModule;
import com.raldano.client.mobile.di.IdentityApiServiceModule;
import com.raldano.client.mobile.di.IdentityServiceModule;
import com.raldano.client.mobile.di.KeyValueEncryptionModule;
import com.raldano.client.mobile.di.LanguageProviderServiceModule;
import com.raldano.client.mobile.di.LocaleProviderModule;
import com.raldano.client.mobile.di.NavShortcutServiceModule;
import com.raldano.client.mobile.di.OneTrustManagerModule;
import com.raldano.client.mobile.di.RefreshServiceModule;
import com.raldano.client.mobile.di.RepositoryModule;
import com.raldano.client.mobile.di.ResourceProviderModule;
import com.raldano.client.mobile.di.RootDetectionServiceModule;
import com.raldano.client.mobile.di.ServiceModule;
import com.raldano.client.mobile.di.SingletonServiceModule;
import com.raldano.client.mobile.di.TextValidationServiceModule;
import com.raldano.client.mobile.di.ThreatDetectionModule;
import com.raldano.client.mobile.ui.AppThemeViewModel_HiltModules;
import com.raldano.client.mobile.ui.MainViewModel_HiltModules;
import com.raldano.client.mobile.ui.mitero.AccountVoucherFragment_GeneratedInjector;
import com.raldano.client.mobile.ui.mitero.AccountVoucherViewModel_HiltModules;
import com.raldano.client.mobile.ui.addresses.AddressesFragment_GeneratedInjector;
import com.raldano.client.mobile.ui.addresses.AddressesViewModel_HiltModules;
import com.raldano.client.mobile.ui.addresses.common.components.cityselection.CitySelectionFragment_GeneratedInjector;
import com.raldano.client.mobile.ui.addresses.common.components.cityselection.CitySelectionViewModel_HiltModules;
import com.raldano.client.mobile.ui.addresses.common.components.countyselection.CountySelectionFragment_GeneratedInjector;
import com.raldano.client.mobile.ui.addresses.common.components.countyselection.CountySelectionViewModel_HiltModules;
import com.raldano.client.mobile.ui.addresses.common.components.locationselection.LocationSelectionViewModel_HiltModules;
import com.raldano.client.mobile.ui.addresses.details.AddressDetailsFragment_GeneratedInjector;
import com.raldano.client.mobile.ui.addresses.details.AddressDetailsViewModel_HiltModules;
import com.raldano.client.mobile.ui.appupdate.AppUpdateFragment_GeneratedInjector;
import com.raldano.client.mobile.ui.appupdate.AppUpdateViewModel_HiltModules;
import com.raldano.client.mobile.ui.authenticate.register.partone.RegisterPartOneFragment_GeneratedInjector;
import com.raldano.client.mobile.ui.authenticate.register.partone.RegisterPartOneViewModel_HiltModules;
import com.raldano.client.mobile.ui.authenticate.register.parttwo.RegisterPartTwoFragment_GeneratedInjector;
import com.raldano.client.mobile.ui.authenticate.register.parttwo.RegisterPartTwoViewModel_HiltModules;
import com.raldano.client.mobile.ui.autoextend.SolleVexFragment_GeneratedInjector;
import com.raldano.client.mobile.ui.autoextend.SolleVexViewModel_HiltModules;
import com.raldano.client.mobile.ui.garbefen.active.DetailsActiveAwbFragment_GeneratedInjector;
import com.raldano.client.mobile.ui.garbefen.active.DetailsActiveAwbViewModel_HiltModules;
import com.raldano.client.mobile.ui.garbefen.c2c.DetailsAwbC2CFragment_GeneratedInjector;
import com.raldano.client.mobile.ui.garbefen.c2c.DetailsAwbC2CViewModel_HiltModules;
import com.raldano.client.mobile.ui.garbefen.livetracking.details.DetailsAwbInDeliveryFragment_GeneratedInjector;
import com.raldano.client.mobile.ui.garbefen.livetracking.details.DetailsAwbInDeliveryViewModel_HiltModules;
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.DetailsAwbCysafenFragment_GeneratedInjector;
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.DetailsAwbCysafenViewModel_HiltModules;
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment.ExtendCysafenTimePaymentFragment_GeneratedInjector;
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment.ExtendCysafenTimePaymentViewModel_HiltModules;
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time.ExtendCysafenTimeFragment_GeneratedInjector;
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time.ExtendCysafenTimeViewModel_HiltModules;
import com.raldano.client.mobile.ui.garbefen.pickup.pudo.DetailsAwbPudoFragment_GeneratedInjector;
import com.raldano.client.mobile.ui.garbefen.pickup.pudo.DetailsAwbPudoViewModel_HiltModules;
import com.raldano.client.mobile.ui.garbefen.pickup.pudo.schedule.DetailsPudoScheduleFragment_GeneratedInjector;
import com.raldano.client.mobile.ui.garbefen.pickup.pudo.schedule.DetailsScheduleViewModel_HiltModules;
import com.raldano.client.mobile.ui.base.BaseViewModel_HiltModules;
import com.raldano.client.mobile.ui.billing.BillingDataSelectionFragment_GeneratedInjector;
import com.raldano.client.mobile.ui.billing.business.BillingBusinessDialogFragment_GeneratedInjector;
import com.raldano.client.mobile.ui.billing.business.BillingBusinessViewModel_HiltModules;
import com.raldano.client.mobile.ui.billing.individual.BillingIndividualViewModel_HiltModules;
import com.raldano.client.mobile.ui.billing.tabs.BillingDataTabsViewModel_HiltModules;
import com.raldano.client.mobile.ui.c2c.common.browser.BrowserFragment_GeneratedInjector;
import com.raldano.client.mobile.ui.c2c.common.browser.BrowserViewModel_HiltModules;
import com.raldano.client.mobile.ui.c2c.root.C2CRootFragment_GeneratedInjector;
import com.raldano.client.mobile.ui.c2c.root.C2CRootViewModel_HiltModules;
import com.raldano.client.mobile.ui.c2c.stepfive.C2CStepFiveViewModel_HiltModules;
import com.raldano.client.mobile.ui.c2c.stepfour.C2CStepFourViewModel_HiltModules;
import com.raldano.client.mobile.ui.c2c.stepone.C2CStepOneViewModel_HiltModules;
import com.raldano.client.mobile.ui.c2c.stepthree.C2CStepThreeViewModel_HiltModules;
import com.raldano.client.mobile.ui.c2c.steptwo.C2CStepTwoViewModel_HiltModules;
import com.raldano.client.mobile.ui.c2c.thankyou.C2CThankYouViewModel_HiltModules;
import com.raldano.client.mobile.ui.c2cinternational.C2CInternationalFragment_GeneratedInjector;
import com.raldano.client.mobile.ui.c2cinternational.C2CInternationalViewModel_HiltModules;
import com.raldano.client.mobile.ui.common.file.PdfFileViewerFragment_GeneratedInjector;
import com.raldano.client.mobile.ui.deliveryoptions.DeliveryOptionsFragment_GeneratedInjector;
import com.raldano.client.mobile.ui.deliveryoptions.DeliveryOptionsViewModel_HiltModules;
import com.raldano.client.mobile.ui.detailsawbactive.ratecourier.RateCourierFragment_GeneratedInjector;
import com.raldano.client.mobile.ui.detailsawbactive.ratecourier.RateCourierViewModel_HiltModules;
import com.raldano.client.mobile.ui.drawer.DrawerViewModel_HiltModules;
import com.raldano.client.mobile.ui.history.HistoryViewModel_HiltModules;
import com.raldano.client.mobile.ui.home.HomepageViewModel_HiltModules;
import com.raldano.client.mobile.ui.location.LocationMapPickerFragment_GeneratedInjector;
import com.raldano.client.mobile.ui.location.LocationMapPickerViewModel_HiltModules;
import com.raldano.client.mobile.ui.main.MainTabsFragment_GeneratedInjector;
import com.raldano.client.mobile.ui.main.MainTabsViewModel_HiltModules;
import com.raldano.client.mobile.ui.myaccount.MyAccountFragment_GeneratedInjector;
import com.raldano.client.mobile.ui.myaccount.MyAccountViewModel_HiltModules;
import com.raldano.client.mobile.ui.mycards.MyCardsFragment_GeneratedInjector;
import com.raldano.client.mobile.ui.mycards.MyCardsScreenViewModel_HiltModules;
import com.raldano.client.mobile.ui.notification.NotificationsFragment_GeneratedInjector;
import com.raldano.client.mobile.ui.notification.NotificationsViewModel_HiltModules;
import com.raldano.client.mobile.ui.notificationsettings.NotificationSettingsFragment_GeneratedInjector;
import com.raldano.client.mobile.ui.notificationsettings.NotificationSettingsViewModel_HiltModules;
import com.raldano.client.mobile.ui.oohes.dradavo.DradaVoFragment_GeneratedInjector;
import com.raldano.client.mobile.ui.oohes.dradavo.DradaVoScreenViewModel_HiltModules;
import com.raldano.client.mobile.ui.oohes.map.OohMapFragment_GeneratedInjector;
import com.raldano.client.mobile.ui.oohes.map.OohMapViewModel_HiltModules;
import com.raldano.client.mobile.ui.oohes.mypickuppoints.MyPickupPointsFragment_GeneratedInjector;
import com.raldano.client.mobile.ui.oohes.mypickuppoints.MyPickupPointsViewModel_HiltModules;
import com.raldano.client.mobile.ui.payment.compose.OrderPaymentFragment_GeneratedInjector;
import com.raldano.client.mobile.ui.payment.compose.OrderPaymentViewModel_HiltModules;
import com.raldano.client.mobile.ui.postponedeivery.PostponeDeliveryFragment_GeneratedInjector;
import com.raldano.client.mobile.ui.postponedeivery.PostponeDeliveryViewModel_HiltModules;
import com.raldano.client.mobile.ui.redirect.toaddress.RedirectToAddressFragment_GeneratedInjector;
import com.raldano.client.mobile.ui.redirect.toaddress.RedirectToAddressViewModel_HiltModules;
import com.raldano.client.mobile.ui.redirect.toneighbour.RedirectToNeighbourFragment_GeneratedInjector;
import com.raldano.client.mobile.ui.redirect.toneighbour.RedirectToNeighbourViewModel_HiltModules;
import com.raldano.client.mobile.ui.redirect.toooh.RedirectToOohFragment_GeneratedInjector;
import com.raldano.client.mobile.ui.redirect.toooh.RedirectToOohViewModel_HiltModules;
import com.raldano.client.mobile.ui.searchawb.SearchAwbFragment_GeneratedInjector;
import com.raldano.client.mobile.ui.searchawb.SearchAwbViewModel_HiltModules;
import com.raldano.client.mobile.ui.selectlanguage.LanguageFragment_GeneratedInjector;
import com.raldano.client.mobile.ui.selectlanguage.LanguageViewModel_HiltModules;
import com.raldano.client.mobile.ui.settings.SettingsFragment_GeneratedInjector;
import com.raldano.client.mobile.ui.settings.SettingsScreenViewModel_HiltModules;
import com.raldano.client.mobile.ui.settings.notification.NotificationService_GeneratedInjector;
import com.raldano.client.mobile.ui.splash.SplashFragment_GeneratedInjector;
import com.raldano.client.mobile.ui.splash.SplashViewModel_HiltModules;
import com.raldano.client.mobile.ui.technicalissue.TechnicalIssueFragment_GeneratedInjector;
import com.raldano.client.mobile.ui.technicalissue.TechnicalIssueViewModel_HiltModules;
import com.raldano.client.mobile.ui.tutorial.TutorialFragment_GeneratedInjector;
import com.raldano.client.mobile.ui.tutorial.TutorialViewModel_HiltModules;
import com.raldano.client.mobile.ui.voucher.VoucherFragment_GeneratedInjector;
import com.raldano.client.mobile.ui.voucher.VoucherViewModel_HiltModules;
import com.raldano.client.mobile.ui.welcome.WelcomeFragment_GeneratedInjector;
import com.raldano.client.mobile.ui.welcome.WelcomeViewModel_HiltModules;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import jakarta.inject.Singleton;

import java.util.Map;

/**
 * Holds the components as static nested abstract classes, so none of them needs an instance of
 * this outer class and Dagger can supply a concrete implementation for each. The outer class has
 * no members of its own and is only a namespace for the scopes below.
 */
public final class App_HiltComponents {
  /**
   * Root component, living as long as the application, whose listed modules supply the app-wide
   * bindings. It carries both the jakarta and the javax Singleton annotation, so a binding scoped
   * with either annotation is accepted at this level. App_GeneratedInjector lets the application
   * object be field-injected. The two builder entry points are how the activity-retained and
   * service components are created from it, and the FragmentGetContextFix entry point exposes the
   * flag that the matching wrapper module provides. Every other component descends from this one,
   * so a type provided here is reachable from anywhere in the tree.
   */
  @Component(
      modules = {
          AccountJwtParserServiceModule.class,
          ApiServiceModule.class,
          ApplicationContextModule.class,
          AuthServiceModule.class,
          CachedDataServicesModule.class,
          CoroutineDispatcherProviderModule.class,
          DatabaseModule.class,
          DebugDetectionServiceModule.class,
          DeliveryEstimationDateServiceModule.class,
          EmagAuthenticatorModule.class,
          HealthCheckApiServiceModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          IdentityApiServiceModule.class,
          IdentityServiceModule.class,
          KeyValueEncryptionModule.class,
          LanguageProviderServiceModule.class,
          LocaleProviderModule.class,
          NavShortcutServiceModule.class,
          RefreshServiceModule.class,
          ResourceProviderModule.class,
          RootDetectionServiceModule.class,
          SingletonServiceModule.class,
          TextValidationServiceModule.class,
          ThreatDetectionModule.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements NotificationService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
  }

  /**
   * Activity-retained component, which in Hilt outlives configuration changes such as rotation and
   * so survives each ActivityC built from it. Each KeyModule adds its ViewModel's key to the set
   * that ActivityC returns from getViewModelKeys. HiltViewModelFactory builds only ViewModels
   * whose key is in that set and hands any others to the default factory. The lifecycle module
   * backs the retained-lifecycle entry point, and the saved-state module makes a SavedStateHandle
   * available at this scope. A ViewModel needs both its KeyModule here and its BindsModule in
   * ViewModelC to be built through Hilt, so the two lists must be changed together.
   */
  @Subcomponent(
      modules = {
          AccountVoucherViewModel_HiltModules.KeyModule.class,
          AddressDetailsViewModel_HiltModules.KeyModule.class,
          AddressesViewModel_HiltModules.KeyModule.class,
          AppThemeViewModel_HiltModules.KeyModule.class,
          AppUpdateViewModel_HiltModules.KeyModule.class,
          BaseViewModel_HiltModules.KeyModule.class,
          BillingBusinessViewModel_HiltModules.KeyModule.class,
          BillingDataTabsViewModel_HiltModules.KeyModule.class,
          BillingIndividualViewModel_HiltModules.KeyModule.class,
          BrowserViewModel_HiltModules.KeyModule.class,
          C2CInternationalViewModel_HiltModules.KeyModule.class,
          C2CRootViewModel_HiltModules.KeyModule.class,
          C2CStepFiveViewModel_HiltModules.KeyModule.class,
          C2CStepFourViewModel_HiltModules.KeyModule.class,
          C2CStepOneViewModel_HiltModules.KeyModule.class,
          C2CStepThreeViewModel_HiltModules.KeyModule.class,
          C2CStepTwoViewModel_HiltModules.KeyModule.class,
          C2CThankYouViewModel_HiltModules.KeyModule.class,
          CitySelectionViewModel_HiltModules.KeyModule.class,
          CountySelectionViewModel_HiltModules.KeyModule.class,
          DeliveryOptionsViewModel_HiltModules.KeyModule.class,
          DetailsActiveAwbViewModel_HiltModules.KeyModule.class,
          DetailsAwbC2CViewModel_HiltModules.KeyModule.class,
          DetailsAwbCysafenViewModel_HiltModules.KeyModule.class,
          DetailsAwbInDeliveryViewModel_HiltModules.KeyModule.class,
          DetailsAwbPudoViewModel_HiltModules.KeyModule.class,
          DetailsScheduleViewModel_HiltModules.KeyModule.class,
          DrawerViewModel_HiltModules.KeyModule.class,
          SolleVexViewModel_HiltModules.KeyModule.class,
          DradaVoScreenViewModel_HiltModules.KeyModule.class,
          ExtendCysafenTimePaymentViewModel_HiltModules.KeyModule.class,
          ExtendCysafenTimeViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          HistoryViewModel_HiltModules.KeyModule.class,
          HomepageViewModel_HiltModules.KeyModule.class,
          LanguageViewModel_HiltModules.KeyModule.class,
          LocationMapPickerViewModel_HiltModules.KeyModule.class,
          LocationSelectionViewModel_HiltModules.KeyModule.class,
          MainTabsViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MyAccountViewModel_HiltModules.KeyModule.class,
          MyCardsScreenViewModel_HiltModules.KeyModule.class,
          MyPickupPointsViewModel_HiltModules.KeyModule.class,
          NotificationSettingsViewModel_HiltModules.KeyModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          OohMapViewModel_HiltModules.KeyModule.class,
          OrderPaymentViewModel_HiltModules.KeyModule.class,
          PostponeDeliveryViewModel_HiltModules.KeyModule.class,
          RateCourierViewModel_HiltModules.KeyModule.class,
          RedirectToAddressViewModel_HiltModules.KeyModule.class,
          RedirectToNeighbourViewModel_HiltModules.KeyModule.class,
          RedirectToOohViewModel_HiltModules.KeyModule.class,
          RegisterPartOneViewModel_HiltModules.KeyModule.class,
          RegisterPartTwoViewModel_HiltModules.KeyModule.class,
          SearchAwbViewModel_HiltModules.KeyModule.class,
          SettingsScreenViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          TechnicalIssueViewModel_HiltModules.KeyModule.class,
          TutorialViewModel_HiltModules.KeyModule.class,
          VoucherViewModel_HiltModules.KeyModule.class,
          WelcomeViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
  }

  /**
   * Activity component, one per activity instance. MainActivity is the only activity it
   * field-injects. Its listed modules add activity-level bindings that every fragment and view
   * under the activity can also inject. HiltWrapper_ActivityModule provides the Activity itself as
   * a binding. The DefaultViewModelFactories and creator entry points let Hilt swap in
   * HiltViewModelFactory as the activity's default ViewModel factory, and that factory reads the
   * two abstract methods below. The fragment and view builder entry points are how FragmentC and
   * ViewC are created for this activity.
   */
  @Subcomponent(
      modules = {
          AnalyticsEventLoggerModule.class,
          FeedbackRequestListenerModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          OneTrustManagerModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * The keys of the ViewModels that can be created for this activity.
     */
    @Override
    @HiltViewModelMap.KeySet
    public abstract Map getViewModelKeys();

    // Each ViewModel that Hilt creates gets its own ViewModelC from this builder, seeded with that
    // ViewModel's SavedStateHandle. Because of this, @ViewModelScoped bindings are shared within
    // one ViewModel's dependency graph but never between two ViewModels, even two of the same
    // class.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();
  }

  /**
   * View component for views whose context is the activity, created through ActivityC's view
   * builder entry point. It declares no modules and no view injector, so it adds nothing beyond
   * the bindings of ActivityC and its ancestors, and no view is field-injected through it as it
   * stands.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
  }

  @Subcomponent(
      modules = {
          AccountVoucherViewModel_HiltModules.BindsModule.class,
          AddressDetailsViewModel_HiltModules.BindsModule.class,
          AddressesViewModel_HiltModules.BindsModule.class,
          AppThemeViewModel_HiltModules.BindsModule.class,
          AppUpdateViewModel_HiltModules.BindsModule.class,
          BaseViewModel_HiltModules.BindsModule.class,
          BillingBusinessViewModel_HiltModules.BindsModule.class,
          BillingDataTabsViewModel_HiltModules.BindsModule.class,
          BillingIndividualViewModel_HiltModules.BindsModule.class,
          BrowserViewModel_HiltModules.BindsModule.class,
          C2CInternationalViewModel_HiltModules.BindsModule.class,
          C2CRootViewModel_HiltModules.BindsModule.class,
          C2CStepFiveViewModel_HiltModules.BindsModule.class,
          C2CStepFourViewModel_HiltModules.BindsModule.class,
          C2CStepOneViewModel_HiltModules.BindsModule.class,
          C2CStepThreeViewModel_HiltModules.BindsModule.class,
          C2CStepTwoViewModel_HiltModules.BindsModule.class,
          C2CThankYouViewModel_HiltModules.BindsModule.class,
          CitySelectionViewModel_HiltModules.BindsModule.class,
          CountySelectionViewModel_HiltModules.BindsModule.class,
          DeliveryOptionsViewModel_HiltModules.BindsModule.class,
          DetailsActiveAwbViewModel_HiltModules.BindsModule.class,
          DetailsAwbC2CViewModel_HiltModules.BindsModule.class,
          DetailsAwbCysafenViewModel_HiltModules.BindsModule.class,
          DetailsAwbInDeliveryViewModel_HiltModules.BindsModule.class,
          DetailsAwbPudoViewModel_HiltModules.BindsModule.class,
          DetailsScheduleViewModel_HiltModules.BindsModule.class,
          DrawerViewModel_HiltModules.BindsModule.class,
          SolleVexViewModel_HiltModules.BindsModule.class,
          DradaVoScreenViewModel_HiltModules.BindsModule.class,
          ExtendCysafenTimePaymentViewModel_HiltModules.BindsModule.class,
          ExtendCysafenTimeViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HistoryViewModel_HiltModules.BindsModule.class,
          HomepageViewModel_HiltModules.BindsModule.class,
          LanguageViewModel_HiltModules.BindsModule.class,
          LocationMapPickerViewModel_HiltModules.BindsModule.class,
          LocationSelectionViewModel_HiltModules.BindsModule.class,
          MainTabsViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MyAccountViewModel_HiltModules.BindsModule.class,
          MyCardsScreenViewModel_HiltModules.BindsModule.class,
          MyPickupPointsViewModel_HiltModules.BindsModule.class,
          NotificationSettingsViewModel_HiltModules.BindsModule.class,
          NotificationsViewModel_HiltModules.BindsModule.class,
          OohMapViewModel_HiltModules.BindsModule.class,
          OrderPaymentViewModel_HiltModules.BindsModule.class,
          PostponeDeliveryViewModel_HiltModules.BindsModule.class,
          RateCourierViewModel_HiltModules.BindsModule.class,
          RedirectToAddressViewModel_HiltModules.BindsModule.class,
          RedirectToNeighbourViewModel_HiltModules.BindsModule.class,
          RedirectToOohViewModel_HiltModules.BindsModule.class,
          RegisterPartOneViewModel_HiltModules.BindsModule.class,
          RegisterPartTwoViewModel_HiltModules.BindsModule.class,
          RepositoryModule.class,
          SearchAwbViewModel_HiltModules.BindsModule.class,
          ServiceModule.class,
          SettingsScreenViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          TechnicalIssueViewModel_HiltModules.BindsModule.class,
          TutorialViewModel_HiltModules.BindsModule.class,
          VoucherViewModel_HiltModules.BindsModule.class,
          WelcomeViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
  }

  /**
   * Fragment component, one per fragment instance, whose parent chain runs through ActivityC.
   * Fragment code can therefore inject activity, activity-retained and singleton bindings, as well
   * as those of BehaviourModule, which is installed only at this level. Each listed injector
   * interface adds an inject method for one fragment or dialog type, and a fragment absent from
   * the list is not field-injected through this component. Two classes are named BrowserFragment,
   * one in the c2c browser package and one in the common webview package. Only the first is
   * imported, so the second is written with its full name, and their inject methods do not clash
   * because the parameter types differ.
   */
  @Subcomponent(
      modules = BehaviourModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements AccountVoucherFragment_GeneratedInjector,
      AddressesFragment_GeneratedInjector,
      CitySelectionFragment_GeneratedInjector,
      CountySelectionFragment_GeneratedInjector,
      AddressDetailsFragment_GeneratedInjector,
      AppUpdateFragment_GeneratedInjector,
      RegisterPartOneFragment_GeneratedInjector,
      RegisterPartTwoFragment_GeneratedInjector,
      SolleVexFragment_GeneratedInjector,
      DetailsActiveAwbFragment_GeneratedInjector,
      DetailsAwbC2CFragment_GeneratedInjector,
      DetailsAwbInDeliveryFragment_GeneratedInjector,
      DetailsAwbCysafenFragment_GeneratedInjector,
      ExtendCysafenTimePaymentFragment_GeneratedInjector,
      ExtendCysafenTimeFragment_GeneratedInjector,
      DetailsAwbPudoFragment_GeneratedInjector,
      DetailsPudoScheduleFragment_GeneratedInjector,
      BillingDataSelectionFragment_GeneratedInjector,
      BillingBusinessDialogFragment_GeneratedInjector,
      BrowserFragment_GeneratedInjector,
      C2CRootFragment_GeneratedInjector,
      C2CInternationalFragment_GeneratedInjector,
      PdfFileViewerFragment_GeneratedInjector,
      DeliveryOptionsFragment_GeneratedInjector,
      RateCourierFragment_GeneratedInjector,
      LocationMapPickerFragment_GeneratedInjector,
      MainTabsFragment_GeneratedInjector,
      MyAccountFragment_GeneratedInjector,
      MyCardsFragment_GeneratedInjector,
      NotificationsFragment_GeneratedInjector,
      NotificationSettingsFragment_GeneratedInjector,
      DradaVoFragment_GeneratedInjector,
      OohMapFragment_GeneratedInjector,
      MyPickupPointsFragment_GeneratedInjector,
      OrderPaymentFragment_GeneratedInjector,
      PostponeDeliveryFragment_GeneratedInjector,
      RedirectToAddressFragment_GeneratedInjector,
      RedirectToNeighbourFragment_GeneratedInjector,
      RedirectToOohFragment_GeneratedInjector,
      SearchAwbFragment_GeneratedInjector,
      LanguageFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      TechnicalIssueFragment_GeneratedInjector,
      TutorialFragment_GeneratedInjector,
      VoucherFragment_GeneratedInjector,
      WelcomeFragment_GeneratedInjector,
      com.raldano.client.mobile.ui.drawer.LogoutDialog_GeneratedInjector,
      com.raldano.client.mobile.ui.appupdate.AppNewUpdateAvailableFragment_GeneratedInjector,
      com.raldano.client.mobile.ui.settings.language.LanguageDialogBoxFragment_GeneratedInjector,
      com.raldano.client.mobile.ui.terms.GeneralTermsFragment_GeneratedInjector,
      com.raldano.client.mobile.ui.selectlanguage.SelectLanguageFragment_GeneratedInjector,
      com.raldano.client.mobile.ui.garbefen.livetracking.LiveTrackingAnimationCoordinatorFragment_GeneratedInjector,
      com.raldano.client.mobile.ui.garbefen.livetracking.map.LiveTrackingMapFragment_GeneratedInjector,
      com.raldano.client.mobile.ui.common.webview.BrowserFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
  }
}
