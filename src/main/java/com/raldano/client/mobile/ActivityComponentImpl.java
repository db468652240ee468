/*
 * Wires dependencies for a single activity. It keeps references to the application-wide component,
 * the retained component and three per-activity modules, and builds objects from them on request.
 * Two getters pass the held activity to a module's static provider method to get an analytics
 * logger or a feedback listener. The builder methods start child components for fragments, views
 * and view models, and pass each one the parent components it needs. The key map lists every view
 * model class name the Hilt view model factory may create, and getHiltInternalFactoryFactory pairs
 * that map with a new view model component builder. injectMainActivity fills an activity's service
 * fields from singleton providers, so it has to run before the activity reads any of them.
 */
package com.raldano.client.mobile;

import android.app.Activity;

import com.google.common.collect.ImmutableMap;
import com.raldano.client.mobile.di.AnalyticsEventLoggerModule;
import com.raldano.client.mobile.di.AnalyticsEventLoggerModule_ProvideAnalyticsEventLoggerFactory;
import com.raldano.client.mobile.di.FeedbackRequestListenerModule;
import com.raldano.client.mobile.di.FeedbackRequestListenerModule_ProvideFeedbackRequestListenerFactory;
import com.raldano.client.mobile.di.OneTrustManagerModule;
import com.raldano.client.mobile.tools.analytics.AnalyticsEventLogger;
import com.raldano.client.mobile.ui.AppThemeViewModel_HiltModules;
import com.raldano.client.mobile.ui.AppThemeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.MainViewModel_HiltModules;
import com.raldano.client.mobile.ui.MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.mitero.AccountVoucherViewModel_HiltModules;
import com.raldano.client.mobile.ui.mitero.AccountVoucherViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.addresses.AddressesViewModel_HiltModules;
import com.raldano.client.mobile.ui.addresses.AddressesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.addresses.common.components.cityselection.CitySelectionViewModel_HiltModules;
import com.raldano.client.mobile.ui.addresses.common.components.cityselection.CitySelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.addresses.common.components.countyselection.CountySelectionViewModel_HiltModules;
import com.raldano.client.mobile.ui.addresses.common.components.countyselection.CountySelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.addresses.common.components.locationselection.LocationSelectionViewModel_HiltModules;
import com.raldano.client.mobile.ui.addresses.common.components.locationselection.LocationSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.addresses.details.AddressDetailsViewModel_HiltModules;
import com.raldano.client.mobile.ui.addresses.details.AddressDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.appupdate.AppUpdateViewModel_HiltModules;
import com.raldano.client.mobile.ui.appupdate.AppUpdateViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.authenticate.register.partone.RegisterPartOneViewModel_HiltModules;
import com.raldano.client.mobile.ui.authenticate.register.partone.RegisterPartOneViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.authenticate.register.parttwo.RegisterPartTwoViewModel_HiltModules;
import com.raldano.client.mobile.ui.authenticate.register.parttwo.RegisterPartTwoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.autoextend.SolleVexViewModel_HiltModules;
import com.raldano.client.mobile.ui.autoextend.SolleVexViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.garbefen.active.DetailsActiveAwbViewModel_HiltModules;
import com.raldano.client.mobile.ui.garbefen.active.DetailsActiveAwbViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.garbefen.c2c.DetailsAwbC2CViewModel_HiltModules;
import com.raldano.client.mobile.ui.garbefen.c2c.DetailsAwbC2CViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.garbefen.livetracking.details.DetailsAwbInDeliveryViewModel_HiltModules;
import com.raldano.client.mobile.ui.garbefen.livetracking.details.DetailsAwbInDeliveryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.DetailsAwbCysafenViewModel_HiltModules;
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.DetailsAwbCysafenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment.ExtendCysafenTimePaymentViewModel_HiltModules;
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.payment.ExtendCysafenTimePaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time.ExtendCysafenTimeViewModel_HiltModules;
import com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time.ExtendCysafenTimeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.garbefen.pickup.pudo.DetailsAwbPudoViewModel_HiltModules;
import com.raldano.client.mobile.ui.garbefen.pickup.pudo.DetailsAwbPudoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.garbefen.pickup.pudo.schedule.DetailsScheduleViewModel_HiltModules;
import com.raldano.client.mobile.ui.garbefen.pickup.pudo.schedule.DetailsScheduleViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.base.BaseViewModel_HiltModules;
import com.raldano.client.mobile.ui.base.BaseViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.billing.business.BillingBusinessViewModel_HiltModules;
import com.raldano.client.mobile.ui.billing.business.BillingBusinessViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.billing.individual.BillingIndividualViewModel_HiltModules;
import com.raldano.client.mobile.ui.billing.individual.BillingIndividualViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.billing.tabs.BillingDataTabsViewModel_HiltModules;
import com.raldano.client.mobile.ui.billing.tabs.BillingDataTabsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.c2c.common.browser.BrowserViewModel_HiltModules;
import com.raldano.client.mobile.ui.c2c.common.browser.BrowserViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.c2c.root.C2CRootViewModel_HiltModules;
import com.raldano.client.mobile.ui.c2c.root.C2CRootViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.c2c.stepfive.C2CStepFiveViewModel_HiltModules;
import com.raldano.client.mobile.ui.c2c.stepfive.C2CStepFiveViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.c2c.stepfour.C2CStepFourViewModel_HiltModules;
import com.raldano.client.mobile.ui.c2c.stepfour.C2CStepFourViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.c2c.stepone.C2CStepOneViewModel_HiltModules;
import com.raldano.client.mobile.ui.c2c.stepone.C2CStepOneViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.c2c.stepthree.C2CStepThreeViewModel_HiltModules;
import com.raldano.client.mobile.ui.c2c.stepthree.C2CStepThreeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.c2c.steptwo.C2CStepTwoViewModel_HiltModules;
import com.raldano.client.mobile.ui.c2c.steptwo.C2CStepTwoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.c2c.thankyou.C2CThankYouViewModel_HiltModules;
import com.raldano.client.mobile.ui.c2c.thankyou.C2CThankYouViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.c2cinternational.C2CInternationalViewModel_HiltModules;
import com.raldano.client.mobile.ui.c2cinternational.C2CInternationalViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.common.feedback.FeedbackRequestListener;
import com.raldano.client.mobile.ui.deliveryoptions.DeliveryOptionsViewModel_HiltModules;
import com.raldano.client.mobile.ui.deliveryoptions.DeliveryOptionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.detailsawbactive.ratecourier.RateCourierViewModel_HiltModules;
import com.raldano.client.mobile.ui.detailsawbactive.ratecourier.RateCourierViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.drawer.DrawerViewModel_HiltModules;
import com.raldano.client.mobile.ui.drawer.DrawerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.history.HistoryViewModel_HiltModules;
import com.raldano.client.mobile.ui.history.HistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.home.HomepageViewModel_HiltModules;
import com.raldano.client.mobile.ui.home.HomepageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.location.LocationMapPickerViewModel_HiltModules;
import com.raldano.client.mobile.ui.location.LocationMapPickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.main.MainTabsViewModel_HiltModules;
import com.raldano.client.mobile.ui.main.MainTabsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.myaccount.MyAccountViewModel_HiltModules;
import com.raldano.client.mobile.ui.myaccount.MyAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.mycards.MyCardsScreenViewModel_HiltModules;
import com.raldano.client.mobile.ui.mycards.MyCardsScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.notification.NotificationsViewModel_HiltModules;
import com.raldano.client.mobile.ui.notification.NotificationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.notificationsettings.NotificationSettingsViewModel_HiltModules;
import com.raldano.client.mobile.ui.notificationsettings.NotificationSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.oohes.dradavo.DradaVoScreenViewModel_HiltModules;
import com.raldano.client.mobile.ui.oohes.dradavo.DradaVoScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.oohes.map.OohMapViewModel_HiltModules;
import com.raldano.client.mobile.ui.oohes.map.OohMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.oohes.mypickuppoints.MyPickupPointsViewModel_HiltModules;
import com.raldano.client.mobile.ui.oohes.mypickuppoints.MyPickupPointsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.payment.compose.OrderPaymentViewModel_HiltModules;
import com.raldano.client.mobile.ui.payment.compose.OrderPaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.postponedeivery.PostponeDeliveryViewModel_HiltModules;
import com.raldano.client.mobile.ui.postponedeivery.PostponeDeliveryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.redirect.toaddress.RedirectToAddressViewModel_HiltModules;
import com.raldano.client.mobile.ui.redirect.toaddress.RedirectToAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.redirect.toneighbour.RedirectToNeighbourViewModel_HiltModules;
import com.raldano.client.mobile.ui.redirect.toneighbour.RedirectToNeighbourViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.redirect.toooh.RedirectToOohViewModel_HiltModules;
import com.raldano.client.mobile.ui.redirect.toooh.RedirectToOohViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.searchawb.SearchAwbViewModel_HiltModules;
import com.raldano.client.mobile.ui.searchawb.SearchAwbViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.selectlanguage.LanguageViewModel_HiltModules;
import com.raldano.client.mobile.ui.selectlanguage.LanguageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.settings.SettingsScreenViewModel_HiltModules;
import com.raldano.client.mobile.ui.settings.SettingsScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.splash.SplashViewModel_HiltModules;
import com.raldano.client.mobile.ui.splash.SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.technicalissue.TechnicalIssueViewModel_HiltModules;
import com.raldano.client.mobile.ui.technicalissue.TechnicalIssueViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.tutorial.TutorialViewModel_HiltModules;
import com.raldano.client.mobile.ui.tutorial.TutorialViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.voucher.VoucherViewModel_HiltModules;
import com.raldano.client.mobile.ui.voucher.VoucherViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.raldano.client.mobile.ui.welcome.WelcomeViewModel_HiltModules;
import com.raldano.client.mobile.ui.welcome.WelcomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

// Hilt activity component: provides sub-component builders, the view model key map and MainActivity injection
public final class ActivityComponentImpl extends App_HiltComponents.ActivityC {
	/**
	 * The activity this component serves. Both provider getters pass it to their module, so the
	 * logger and feedback listener they return are tied to this activity instance rather than to
	 * the application.
	 */
	public final Activity activity;
	/**
	 * Alias of this that is handed to child component builders so that a fragment component can
	 * reach activity-level bindings. It is a final field assigned during field initialization, so
	 * it already holds this when the constructor body runs.
	 */
	public final ActivityComponentImpl self = this;
	/**
	 * Parent component that Hilt keeps across configuration changes. It goes to every fragment and
	 * view model builder made here, so their retained-scope bindings resolve against the same
	 * retained component as this activity.
	 */
	public final ActivityRetainedComponentImpl activityRetainedComponent;

	/**
	 * Module instance whose provider method builds an AnalyticsEventLogger from the activity. It
	 * is stored once, so every getAnalyticsEventLogger call goes through the same module object.
	 */
	public final AnalyticsEventLoggerModule analyticsEventLoggerModule;
	/**
	 * Serves the same role as analyticsEventLoggerModule, but for the FeedbackRequestListener
	 * returned by getFeedbackRequestListener.
	 */
	public final FeedbackRequestListenerModule feedbackRequestListenerModule;
	public final OneTrustManagerModule oneTrustManagerModule;
	/**
	 * Application-wide component. Its provider fields supply every service injected into
	 * MainActivity, and it is passed to each child builder so that fragments and view models share
	 * one singleton graph with this activity.
	 */
	public final SingletonComponentImpl singletonComponent;

	/**
	 * The constructor only stores references and builds nothing. Creating the component is
	 * therefore cheap, and any failure inside a module provider shows up when a getter first runs,
	 * not here. None of the arguments is checked for null, so a null singleton component fails
	 * only later, with a NullPointerException, at the first injectMainActivity call.
	 */
	public ActivityComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, AnalyticsEventLoggerModule analyticsEventLoggerModule, FeedbackRequestListenerModule feedbackRequestListenerModule, OneTrustManagerModule oneTrustManagerModule, Activity activity) {
		// The assignment order has no effect: no field is read while the others are being set, and
		// the constructor calls no method of this class.
		this.singletonComponent = singletonComponent;
		this.activityRetainedComponent = activityRetainedComponent;
		this.feedbackRequestListenerModule = feedbackRequestListenerModule;
		this.activity = activity;
		this.analyticsEventLoggerModule = analyticsEventLoggerModule;
		this.oneTrustManagerModule = oneTrustManagerModule;
	}

	/**
	 * Each call is delegated to the module's static provider method with the stored module and
	 * activity. Nothing is cached in this class, so whether two calls get the same logger depends
	 * only on what that provider returns.
	 */
	public final AnalyticsEventLogger getAnalyticsEventLogger() {
		// Both arguments are final fields set once in the constructor, so the provider sees the
		// same module and the same activity for the whole life of this component.
		return AnalyticsEventLoggerModule_ProvideAnalyticsEventLoggerFactory.provideAnalyticsEventLogger(analyticsEventLoggerModule, activity);
	}

	/**
	 * Works like getAnalyticsEventLogger: every request makes a new provider call with the stored
	 * FeedbackRequestListenerModule and activity, and nothing is memoized at this level.
	 */
	public final FeedbackRequestListener getFeedbackRequestListener() {
		return FeedbackRequestListenerModule_ProvideFeedbackRequestListenerFactory.provideFeedbackRequestListener(feedbackRequestListenerModule, activity);
	}

	@Override
	public FragmentComponentBuilder fragmentComponentBuilder() {
		// Returns a new builder on every call. The three arguments form the full parent chain of
		// singleton, retained and this activity component, so a fragment component built from it
		// can resolve bindings from any of those three scopes.
		return new FragmentComponentBuilderImpl(singletonComponent, activityRetainedComponent, self);
	}

	@Override
	public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
		// Rebuilds the key map on every call and pairs it with a new view model component builder.
		// For example, a request for a view model class is checked by its class name against the
		// map. A name that is present, such as the homepage view model's, is built through the
		// view model component, and a name that is absent is left to the default factory. Only the
		// singleton and retained components are passed, so a view model cannot receive bindings
		// scoped to this activity and so does not keep hold of an activity that may be destroyed
		// while the view model survives.
		return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent));
	}

	/**
	 * Unlike the fragment and view model builders, this builder is constructed with no parent
	 * components from this class, so nothing from this activity's chain reaches it through this
	 * method.
	 */
	@Override
	public ViewComponentBuilder viewComponentBuilder() { return new ViewComponentBuilderImpl(); }

	/**
	 * Constructs the same kind of builder that getHiltInternalFactoryFactory creates, from the
	 * same two parent components. Each call returns a new builder instance.
	 */
	@Override
	public ViewModelComponentBuilder getViewModelComponentBuilder() { return new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent); }

	/**
	 * Builds a map keyed by fully qualified view model class names. Sixty keys come from
	 * LazyMapKey holders and are paired with KeyModule.provide() results, and nine literal names
	 * are mapped to true, for sixty-nine entries in all. LazyClassKeyMap accepts lookups by Class
	 * but stores only the name strings, so the listed classes do not have to be loaded to build
	 * the map. The 82 passed to builderWithExpectedSize only presizes the builder and neither
	 * limits nor pads the result. Guava's build() throws IllegalArgumentException when two puts
	 * share a key, so each class name may appear only once.
	 */
	@Override
	public Map getViewModelKeys() { return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(82)
			.put(AccountVoucherViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AccountVoucherViewModel_HiltModules.KeyModule.provide())
			.put(AddressDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddressDetailsViewModel_HiltModules.KeyModule.provide())
			.put(AddressesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddressesViewModel_HiltModules.KeyModule.provide())
			.put(AppThemeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AppThemeViewModel_HiltModules.KeyModule.provide())
			.put(AppUpdateViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AppUpdateViewModel_HiltModules.KeyModule.provide())
			.put(BaseViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BaseViewModel_HiltModules.KeyModule.provide())
			.put(BillingBusinessViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BillingBusinessViewModel_HiltModules.KeyModule.provide())
			.put(BillingDataTabsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BillingDataTabsViewModel_HiltModules.KeyModule.provide())
			.put(BillingIndividualViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BillingIndividualViewModel_HiltModules.KeyModule.provide())
			.put(BrowserViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BrowserViewModel_HiltModules.KeyModule.provide())
			.put(C2CInternationalViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, C2CInternationalViewModel_HiltModules.KeyModule.provide())
			.put(C2CRootViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, C2CRootViewModel_HiltModules.KeyModule.provide())
			.put(C2CStepFiveViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, C2CStepFiveViewModel_HiltModules.KeyModule.provide())
			.put(C2CStepFourViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, C2CStepFourViewModel_HiltModules.KeyModule.provide())
			.put(C2CStepOneViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, C2CStepOneViewModel_HiltModules.KeyModule.provide())
			.put(C2CStepThreeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, C2CStepThreeViewModel_HiltModules.KeyModule.provide())
			.put(C2CStepTwoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, C2CStepTwoViewModel_HiltModules.KeyModule.provide())
			.put(C2CThankYouViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, C2CThankYouViewModel_HiltModules.KeyModule.provide())
			.put(CitySelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CitySelectionViewModel_HiltModules.KeyModule.provide())
			.put(CountySelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CountySelectionViewModel_HiltModules.KeyModule.provide())
			.put(DeliveryOptionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DeliveryOptionsViewModel_HiltModules.KeyModule.provide())
			.put(DetailsActiveAwbViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DetailsActiveAwbViewModel_HiltModules.KeyModule.provide())
			.put(DetailsAwbC2CViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DetailsAwbC2CViewModel_HiltModules.KeyModule.provide())
			.put(DetailsAwbCysafenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DetailsAwbCysafenViewModel_HiltModules.KeyModule.provide())
			.put(DetailsAwbInDeliveryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DetailsAwbInDeliveryViewModel_HiltModules.KeyModule.provide())
			.put(DetailsAwbPudoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DetailsAwbPudoViewModel_HiltModules.KeyModule.provide())
			.put(DetailsScheduleViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DetailsScheduleViewModel_HiltModules.KeyModule.provide())
			.put(DrawerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DrawerViewModel_HiltModules.KeyModule.provide())
			.put(SolleVexViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SolleVexViewModel_HiltModules.KeyModule.provide())
			.put(DradaVoScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DradaVoScreenViewModel_HiltModules.KeyModule.provide())
			.put(ExtendCysafenTimePaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ExtendCysafenTimePaymentViewModel_HiltModules.KeyModule.provide())
			.put(ExtendCysafenTimeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ExtendCysafenTimeViewModel_HiltModules.KeyModule.provide())
			.put(HistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HistoryViewModel_HiltModules.KeyModule.provide())
			.put(HomepageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomepageViewModel_HiltModules.KeyModule.provide())
			.put(LanguageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LanguageViewModel_HiltModules.KeyModule.provide())
			.put(LocationMapPickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LocationMapPickerViewModel_HiltModules.KeyModule.provide())
			.put(LocationSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LocationSelectionViewModel_HiltModules.KeyModule.provide())
			.put(MainTabsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MainTabsViewModel_HiltModules.KeyModule.provide())
			.put(MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MainViewModel_HiltModules.KeyModule.provide())
			.put(MyAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MyAccountViewModel_HiltModules.KeyModule.provide())
			.put(MyCardsScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MyCardsScreenViewModel_HiltModules.KeyModule.provide())
			.put(MyPickupPointsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MyPickupPointsViewModel_HiltModules.KeyModule.provide())
			.put(NotificationSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NotificationSettingsViewModel_HiltModules.KeyModule.provide())
			.put(NotificationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NotificationsViewModel_HiltModules.KeyModule.provide())
			.put(OohMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OohMapViewModel_HiltModules.KeyModule.provide())
			.put(OrderPaymentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OrderPaymentViewModel_HiltModules.KeyModule.provide())
			.put(PostponeDeliveryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PostponeDeliveryViewModel_HiltModules.KeyModule.provide())
			.put(RateCourierViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RateCourierViewModel_HiltModules.KeyModule.provide())
			.put(RedirectToAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RedirectToAddressViewModel_HiltModules.KeyModule.provide())
			.put(RedirectToNeighbourViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RedirectToNeighbourViewModel_HiltModules.KeyModule.provide())
			.put(RedirectToOohViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RedirectToOohViewModel_HiltModules.KeyModule.provide())
			.put(RegisterPartOneViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RegisterPartOneViewModel_HiltModules.KeyModule.provide())
			.put(RegisterPartTwoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RegisterPartTwoViewModel_HiltModules.KeyModule.provide())
			.put(SearchAwbViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchAwbViewModel_HiltModules.KeyModule.provide())
			.put(SettingsScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SettingsScreenViewModel_HiltModules.KeyModule.provide())
			.put(SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SplashViewModel_HiltModules.KeyModule.provide())
			.put(TechnicalIssueViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TechnicalIssueViewModel_HiltModules.KeyModule.provide())
			.put(TutorialViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TutorialViewModel_HiltModules.KeyModule.provide())
			.put(VoucherViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VoucherViewModel_HiltModules.KeyModule.provide())
			.put(WelcomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WelcomeViewModel_HiltModules.KeyModule.provide())
			.put("com.raldano.client.mobile.ui.drawer.LogoutDialogViewModel", true)
			.put("com.raldano.client.mobile.ui.common.animation.AnimationCoordinatorViewModel", true)
			.put("com.raldano.client.mobile.ui.garbefen.livetracking.map.LiveTrackingMapViewModel", true)
			.put("com.raldano.client.mobile.ui.authenticate.register.partone.RegisterParteOneViewModel", true)
			.put("com.raldano.client.mobile.ui.settings.notification.NotificationViewModel", true)
			.put("com.raldano.client.mobile.ui.mycards.MyCardsViewModel", true)
			.put("com.raldano.client.mobile.ui.dispatchC2C.c2cSplit.sender.C2CSenderDetailsViewModel", true)
			.put("com.raldano.client.mobile.ui.terms.GeneralTermsViewModel", true)
			.put("com.raldano.client.mobile.ui.selectlanguage.SelectLanguageViewModel", true)
			.build()); }

	/**
	 * Fills eleven fields of the given activity, each from a provider on the singleton component:
	 * five through BaseActivity's injector and six through MainActivity's. None of this
	 * component's modules is used here. Field injection assigns values after the activity object
	 * exists, so any activity code that reads these fields before this method runs finds them
	 * unset.
	 */
	@Override
	public void injectMainActivity(MainActivity mainActivity){
		// Reads the field once into a local variable that serves all eleven lookups. The same
		// component is used either way, since the field is final.
		SingletonComponentImpl singletonComponent = this.singletonComponent;
		// Each get() runs exactly at its line, so whatever work a provider does to create or fetch
		// its service happens during injection, in this top-to-bottom order. Whether repeated
		// injections receive the same instance depends on how each provider is scoped.
		BaseActivity_MembersInjector.injectAnalyticsEventDataCachedService(mainActivity, singletonComponent.analyticsEventHandlerServiceProvider.get());
		BaseActivity_MembersInjector.injectLanguageProviderService(mainActivity, singletonComponent.languageProviderServiceProvider.get());
		BaseActivity_MembersInjector.injectSingularService(mainActivity, singletonComponent.singularServiceProvider.get());
		BaseActivity_MembersInjector.injectBitlyService(mainActivity, singletonComponent.bitlyServiceProvider.get());
		BaseActivity_MembersInjector.injectClarityService(mainActivity, singletonComponent.clarityServiceProvider.get());
		// The calls from here on set the six fields that MainActivity declares itself, apart from
		// the five inherited from BaseActivity that are set above.
		MainActivity_MembersInjector.injectShortcutService(mainActivity, singletonComponent.navShortcutServiceProvider.get());
		MainActivity_MembersInjector.injectParcelCachedDataService(mainActivity, singletonComponent.parcelCachedDataServiceProvider.get());
		MainActivity_MembersInjector.injectFirebaseRemoteConfigurationService(mainActivity, singletonComponent.firebaseRemoteConfigurationServiceProvider.get());
		MainActivity_MembersInjector.injectOneTrustService(mainActivity, singletonComponent.oneTrustServiceProvider.get());
		MainActivity_MembersInjector.injectInternetConnectionService(mainActivity, singletonComponent.internetConnectionServiceProvider.get());
		// If any earlier get() throws, this line and every assignment after the failing one never
		// run, and the activity is left partly injected. Fields already set are not rolled back.
		MainActivity_MembersInjector.injectDeeplinkHandlerService(mainActivity, singletonComponent.deeplinkHandlerServiceProvider.get());
	}
}
