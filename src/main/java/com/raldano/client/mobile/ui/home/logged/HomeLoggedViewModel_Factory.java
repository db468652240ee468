/*
 * Builds HomeLoggedViewModel instances for the view-model component. The constructor stores twelve
 * providers. get() asks each provider for one value, in the view model's constructor order, and
 * forwards them to newInstance, which calls that constructor. The class annotation records the
 * IoDispatcher qualifier, which matches the ioDispatcher parameter fed by the last provider.
 * create and newInstance are static, so callers can build either a factory from providers or a
 * view model from ready values.
 */
package com.raldano.client.mobile.ui.home.logged;

import com.raldano.client.mobile.datasource.repositories.AccountRepository;
import com.raldano.client.mobile.datasource.repositories.BillingRepository;
import com.raldano.client.mobile.datasource.repositories.CampaignRepository;
import com.raldano.client.mobile.datasource.repositories.DaysOffRepository;
import com.raldano.client.mobile.datasource.repositories.NotificationRepository;
import com.raldano.client.mobile.datasource.repositories.SenderInformationRepository;
import com.raldano.client.mobile.datasource.repositories.c2c.C2CRepository;
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository;
import com.raldano.client.mobile.datasource.services.cache.AnalyticsEventDataCachedService;
import com.raldano.client.mobile.datasource.services.cache.ParcelCachedDataService;
import com.raldano.client.mobile.datasource.services.navshortcutservice.NavShortcutService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
public final class HomeLoggedViewModel_Factory implements Factory<HomeLoggedViewModel> {
  /**
   * Kept unresolved; no provider is called until get().
   */
  public final Provider<ParcelRepository> parcelRepositoryProvider;

  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<SenderInformationRepository> senderInformationRepositoryProvider;

  public final Provider<NavShortcutService> navShortcutServiceProvider;

  public final Provider<NotificationRepository> notificationRepositoryProvider;

  public final Provider<DaysOffRepository> daysOffRepositoryProvider;

  public final Provider<AnalyticsEventDataCachedService> analyticsEventDataCachedServiceProvider;

  public final Provider<BillingRepository> billingRepositoryProvider;

  public final Provider<C2CRepository> c2cRepositoryProvider;

  public final Provider<ParcelCachedDataService> parcelCachedDataServiceProvider;

  public final Provider<CampaignRepository> campaignRepositoryProvider;

  /**
   * Feeds the ioDispatcher parameter of newInstance. It is the only dependency here that is
   * neither a repository nor a service.
   */
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * Parameter order is the same in the constructor, create, newInstance and the view model's
   * constructor: the parcel repository comes first and the dispatcher last. Every type differs, so
   * a misordered call fails to compile rather than silently swapping values.
   */
  public HomeLoggedViewModel_Factory(Provider<ParcelRepository> parcelRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SenderInformationRepository> senderInformationRepositoryProvider,
      Provider<NavShortcutService> navShortcutServiceProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<DaysOffRepository> daysOffRepositoryProvider,
      Provider<AnalyticsEventDataCachedService> analyticsEventDataCachedServiceProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<C2CRepository> c2cRepositoryProvider,
      Provider<ParcelCachedDataService> parcelCachedDataServiceProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.parcelRepositoryProvider = parcelRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.senderInformationRepositoryProvider = senderInformationRepositoryProvider;
    this.navShortcutServiceProvider = navShortcutServiceProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.daysOffRepositoryProvider = daysOffRepositoryProvider;
    this.analyticsEventDataCachedServiceProvider = analyticsEventDataCachedServiceProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.c2cRepositoryProvider = c2cRepositoryProvider;
    this.parcelCachedDataServiceProvider = parcelCachedDataServiceProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public HomeLoggedViewModel get() {
    // Each call asks all twelve providers once and returns a new view model. Whether two view
    // models share a repository depends only on how that provider is scoped.
    return newInstance(parcelRepositoryProvider.get(), accountRepositoryProvider.get(), senderInformationRepositoryProvider.get(), navShortcutServiceProvider.get(), notificationRepositoryProvider.get(), daysOffRepositoryProvider.get(), analyticsEventDataCachedServiceProvider.get(), billingRepositoryProvider.get(), c2cRepositoryProvider.get(), parcelCachedDataServiceProvider.get(), campaignRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  /**
   * Static way to build the factory; a fresh factory is returned each time.
   */
  public static HomeLoggedViewModel_Factory create(
      Provider<ParcelRepository> parcelRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SenderInformationRepository> senderInformationRepositoryProvider,
      Provider<NavShortcutService> navShortcutServiceProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<DaysOffRepository> daysOffRepositoryProvider,
      Provider<AnalyticsEventDataCachedService> analyticsEventDataCachedServiceProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<C2CRepository> c2cRepositoryProvider,
      Provider<ParcelCachedDataService> parcelCachedDataServiceProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new HomeLoggedViewModel_Factory(parcelRepositoryProvider, accountRepositoryProvider, senderInformationRepositoryProvider, navShortcutServiceProvider, notificationRepositoryProvider, daysOffRepositoryProvider, analyticsEventDataCachedServiceProvider, billingRepositoryProvider, c2cRepositoryProvider, parcelCachedDataServiceProvider, campaignRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Builds the view model straight from given values, with no providers involved, for callers that
   * already hold all twelve dependencies. For example, get() resolves the twelve providers and
   * lands here with each value in the same position.
   */
  public static HomeLoggedViewModel newInstance(ParcelRepository parcelRepository,
      AccountRepository accountRepository, SenderInformationRepository senderInformationRepository,
      NavShortcutService navShortcutService, NotificationRepository notificationRepository,
      DaysOffRepository daysOffRepository,
      AnalyticsEventDataCachedService analyticsEventDataCachedService,
      BillingRepository billingRepository, C2CRepository c2cRepository,
      ParcelCachedDataService parcelCachedDataService, CampaignRepository campaignRepository,
      CoroutineDispatcher ioDispatcher) {
    return new HomeLoggedViewModel(parcelRepository, accountRepository, senderInformationRepository, navShortcutService, notificationRepository, daysOffRepository, analyticsEventDataCachedService, billingRepository, c2cRepository, parcelCachedDataService, campaignRepository, ioDispatcher);
  }
}
