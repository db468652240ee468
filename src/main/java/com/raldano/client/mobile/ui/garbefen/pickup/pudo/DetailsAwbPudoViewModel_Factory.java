/*
 * Builds DetailsAwbPudoViewModel instances for Dagger from ten providers: the parcel repository,
 * navigation shortcuts, timers, locale, sharing, schedule calculation and Clarity. create stores
 * the providers. get resolves all of them and passes the results to newInstance, which calls the
 * constructor directly, so both paths build the object the same way. Nothing is cached here. The
 * qualifier metadata records the IoDispatcher qualifier carried by one of these bindings.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.pudo;

import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository;
import com.raldano.client.mobile.datasource.services.clarity.ClarityService;
import com.raldano.client.mobile.datasource.services.countdowntimerservice.CountDownTimerService;
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcutService;
import com.raldano.client.mobile.datasource.services.shareinfo.ShareInfoService;
import com.raldano.client.mobile.datasource.services.sharemessage.ShareMessageService;
import com.raldano.client.mobile.tools.services.ExpiryTimerService;
import com.raldano.client.mobile.tools.services.LocaleProviderService;
import com.raldano.client.mobile.tools.services.ScheduleModelCalculatorService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
public final class DetailsAwbPudoViewModel_Factory implements Factory<DetailsAwbPudoViewModel> {
  /**
   * Providers are kept instead of resolved values, so each dependency is looked up only when get
   * runs.
   */
  public final Provider<ParcelRepository> parcelRepositoryProvider;

  public final Provider<NavShortcutService> navShortcutServiceProvider;

  public final Provider<ExpiryTimerService> expiryTimerServiceProvider;

  /**
   * Resolved on each get call like the others; which dispatcher it yields is decided by its
   * binding, not by this class.
   */
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<LocaleProviderService> localeProviderServiceProvider;

  public final Provider<ShareMessageService> shareMessageServiceProvider;

  public final Provider<CountDownTimerService> countDownTimerServiceProvider;

  public final Provider<ScheduleModelCalculatorService> scheduleModelCalculatorServiceProvider;

  public final Provider<ShareInfoService> shareInfoServiceProvider;

  public final Provider<ClarityService> clarityServiceProvider;

  /**
   * Each provider lands in the field of the same name. Every parameter has a distinct type, so a
   * call with the arguments in the wrong order fails to compile rather than wiring the wrong
   * service.
   */
  public DetailsAwbPudoViewModel_Factory(
      Provider<ParcelRepository> parcelRepositoryProvider,
      Provider<NavShortcutService> navShortcutServiceProvider,
      Provider<ExpiryTimerService> expiryTimerServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider,
      Provider<ShareMessageService> shareMessageServiceProvider,
      Provider<CountDownTimerService> countDownTimerServiceProvider,
      Provider<ScheduleModelCalculatorService> scheduleModelCalculatorServiceProvider,
      Provider<ShareInfoService> shareInfoServiceProvider,
      Provider<ClarityService> clarityServiceProvider) {
    this.parcelRepositoryProvider = parcelRepositoryProvider;
    this.navShortcutServiceProvider = navShortcutServiceProvider;
    this.expiryTimerServiceProvider = expiryTimerServiceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.localeProviderServiceProvider = localeProviderServiceProvider;
    this.shareMessageServiceProvider = shareMessageServiceProvider;
    this.countDownTimerServiceProvider = countDownTimerServiceProvider;
    this.scheduleModelCalculatorServiceProvider = scheduleModelCalculatorServiceProvider;
    this.shareInfoServiceProvider = shareInfoServiceProvider;
    this.clarityServiceProvider = clarityServiceProvider;
  }

  /**
   * Every call resolves all ten providers and builds a new view model, so two calls give two
   * distinct instances. Whether they share dependencies depends on how each provider is scoped.
   */
  @Override
  public DetailsAwbPudoViewModel get() {
    // Providers are resolved left to right in constructor order. If one throws, the later ones are
    // not called and no view model is built.
    return newInstance(parcelRepositoryProvider.get(), navShortcutServiceProvider.get(), expiryTimerServiceProvider.get(), coroutineDispatcherProvider.get(), localeProviderServiceProvider.get(), shareMessageServiceProvider.get(), countDownTimerServiceProvider.get(), scheduleModelCalculatorServiceProvider.get(), shareInfoServiceProvider.get(), clarityServiceProvider.get());
  }

  /**
   * Wraps the providers without resolving any of them; nothing is built until get is called.
   */
  public static DetailsAwbPudoViewModel_Factory create(
      Provider<ParcelRepository> parcelRepositoryProvider,
      Provider<NavShortcutService> navShortcutServiceProvider,
      Provider<ExpiryTimerService> expiryTimerServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider,
      Provider<ShareMessageService> shareMessageServiceProvider,
      Provider<CountDownTimerService> countDownTimerServiceProvider,
      Provider<ScheduleModelCalculatorService> scheduleModelCalculatorServiceProvider,
      Provider<ShareInfoService> shareInfoServiceProvider,
      Provider<ClarityService> clarityServiceProvider) {
    return new DetailsAwbPudoViewModel_Factory(parcelRepositoryProvider, navShortcutServiceProvider, expiryTimerServiceProvider, coroutineDispatcherProvider, localeProviderServiceProvider, shareMessageServiceProvider, countDownTimerServiceProvider, scheduleModelCalculatorServiceProvider, shareInfoServiceProvider, clarityServiceProvider);
  }

  /**
   * Builds the view model from values that are already resolved, without using providers. A caller
   * building it by hand must pass the arguments in this same order.
   */
  public static DetailsAwbPudoViewModel newInstance(ParcelRepository parcelRepository,
      NavShortcutService navShortcutService, ExpiryTimerService expiryTimerService,
      CoroutineDispatcher coroutineDispatcher, LocaleProviderService localeProviderService,
      ShareMessageService shareMessageService, CountDownTimerService countDownTimerService,
      ScheduleModelCalculatorService scheduleModelCalculatorService,
      ShareInfoService shareInfoService, ClarityService clarityService) {
    return new DetailsAwbPudoViewModel(parcelRepository, navShortcutService, expiryTimerService, coroutineDispatcher, localeProviderService, shareMessageService, countDownTimerService, scheduleModelCalculatorService, shareInfoService, clarityService);
  }
}
