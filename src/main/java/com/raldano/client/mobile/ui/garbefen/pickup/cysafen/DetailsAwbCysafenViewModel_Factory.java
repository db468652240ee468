/*
 * Builds DetailsAwbCysafenViewModel for the dependency graph from eleven providers. Callers obtain
 * the factory through create, and every get() resolves each provider anew. get() passes the
 * resolved values, in constructor order, to newInstance, which only calls the constructor. Whether
 * a dependency is shared between view models depends on how its provider is scoped, not on this
 * class. The coroutine dispatcher passed in is the one bound with the IoDispatcher qualifier named
 * in the class annotation.
 */
package com.raldano.client.mobile.ui.garbefen.pickup.cysafen;

import com.raldano.client.mobile.datasource.repositories.CysafenTermExtensionRepository;
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository;
import com.raldano.client.mobile.datasource.services.autoextend.SolleVexService;
import com.raldano.client.mobile.datasource.services.clarity.ClarityService;
import com.raldano.client.mobile.datasource.services.countdowntimerservice.CountDownTimerService;
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcutService;
import com.raldano.client.mobile.datasource.services.shareinfo.ShareInfoService;
import com.raldano.client.mobile.datasource.services.sharemessage.ShareMessageService;
import com.raldano.client.mobile.tools.services.ExpiryTimerService;
import com.raldano.client.mobile.tools.services.LocaleProviderService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope annotation means the view model binding itself carries no scope. The qualifier
 * annotation records the IoDispatcher qualifier used on one constructor parameter.
 */
@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
public final class DetailsAwbCysafenViewModel_Factory implements Factory<DetailsAwbCysafenViewModel> {
  public final Provider<ParcelRepository> parcelRepositoryProvider;

  public final Provider<NavShortcutService> navShortcutServiceProvider;

  public final Provider<CysafenTermExtensionRepository> cysafenTermExtensionRepositoryProvider;

  public final Provider<ExpiryTimerService> expiryTimerServiceProvider;

  /**
   * Supplies the IoDispatcher-qualified dispatcher, which newInstance passes on as ioDispatcher.
   */
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<LocaleProviderService> localeProviderServiceProvider;

  public final Provider<ShareMessageService> shareMessageServiceProvider;

  public final Provider<CountDownTimerService> countDownTimerServiceProvider;

  public final Provider<ShareInfoService> shareInfoServiceProvider;

  public final Provider<SolleVexService> solleVexServiceProvider;

  public final Provider<ClarityService> clarityServiceProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called, so building the factory
   * has no side effects on the dependencies.
   */
  public DetailsAwbCysafenViewModel_Factory(
      Provider<ParcelRepository> parcelRepositoryProvider,
      Provider<NavShortcutService> navShortcutServiceProvider,
      Provider<CysafenTermExtensionRepository> cysafenTermExtensionRepositoryProvider,
      Provider<ExpiryTimerService> expiryTimerServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider,
      Provider<ShareMessageService> shareMessageServiceProvider,
      Provider<CountDownTimerService> countDownTimerServiceProvider,
      Provider<ShareInfoService> shareInfoServiceProvider,
      Provider<SolleVexService> solleVexServiceProvider,
      Provider<ClarityService> clarityServiceProvider) {
    // All provider fields are final and set once here, so a factory always resolves from the same
    // eleven providers.
    this.parcelRepositoryProvider = parcelRepositoryProvider;
    this.navShortcutServiceProvider = navShortcutServiceProvider;
    this.cysafenTermExtensionRepositoryProvider = cysafenTermExtensionRepositoryProvider;
    this.expiryTimerServiceProvider = expiryTimerServiceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.localeProviderServiceProvider = localeProviderServiceProvider;
    this.shareMessageServiceProvider = shareMessageServiceProvider;
    this.countDownTimerServiceProvider = countDownTimerServiceProvider;
    this.shareInfoServiceProvider = shareInfoServiceProvider;
    this.solleVexServiceProvider = solleVexServiceProvider;
    this.clarityServiceProvider = clarityServiceProvider;
  }

  @Override
  public DetailsAwbCysafenViewModel get() {
    // Resolves all eleven providers on every call, in argument order. A new view model is built
    // each time. If any provider throws, construction stops and no view model is created.
    return newInstance(parcelRepositoryProvider.get(), navShortcutServiceProvider.get(), cysafenTermExtensionRepositoryProvider.get(), expiryTimerServiceProvider.get(), coroutineDispatcherProvider.get(), localeProviderServiceProvider.get(), shareMessageServiceProvider.get(), countDownTimerServiceProvider.get(), shareInfoServiceProvider.get(), solleVexServiceProvider.get(), clarityServiceProvider.get());
  }

  /**
   * Static entry point used instead of the constructor; it takes the providers in the same order
   * as the constructor and does no resolving.
   */
  public static DetailsAwbCysafenViewModel_Factory create(
      Provider<ParcelRepository> parcelRepositoryProvider,
      Provider<NavShortcutService> navShortcutServiceProvider,
      Provider<CysafenTermExtensionRepository> cysafenTermExtensionRepositoryProvider,
      Provider<ExpiryTimerService> expiryTimerServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider,
      Provider<ShareMessageService> shareMessageServiceProvider,
      Provider<CountDownTimerService> countDownTimerServiceProvider,
      Provider<ShareInfoService> shareInfoServiceProvider,
      Provider<SolleVexService> solleVexServiceProvider,
      Provider<ClarityService> clarityServiceProvider) {
    return new DetailsAwbCysafenViewModel_Factory(parcelRepositoryProvider, navShortcutServiceProvider, cysafenTermExtensionRepositoryProvider, expiryTimerServiceProvider, coroutineDispatcherProvider, localeProviderServiceProvider, shareMessageServiceProvider, countDownTimerServiceProvider, shareInfoServiceProvider, solleVexServiceProvider, clarityServiceProvider);
  }

  /**
   * Takes dependencies that are already resolved, so code holding instances rather than providers
   * can build the view model. The parameter order mirrors the view model constructor.
   */
  public static DetailsAwbCysafenViewModel newInstance(ParcelRepository parcelRepository,
      NavShortcutService navShortcutService,
      CysafenTermExtensionRepository cysafenTermExtensionRepository,
      ExpiryTimerService expiryTimerService, CoroutineDispatcher ioDispatcher,
      LocaleProviderService localeProviderService, ShareMessageService shareMessageService,
      CountDownTimerService countDownTimerService, ShareInfoService shareInfoService,
      SolleVexService solleVexService, ClarityService clarityService) {
    // Direct constructor call; any checks on the arguments happen inside
    // DetailsAwbCysafenViewModel, not here.
    return new DetailsAwbCysafenViewModel(parcelRepository, navShortcutService, cysafenTermExtensionRepository, expiryTimerService, ioDispatcher, localeProviderService, shareMessageService, countDownTimerService, shareInfoService, solleVexService, clarityService);
  }
}
