/*
 * Builds SolleVexServiceImpl from ten dependencies, each reached through its own Provider.
 * create() wraps the providers in a factory, and every later get() resolves all ten and passes the
 * values to newInstance(), which calls the constructor. newInstance() can also be called directly
 * with values already in hand, skipping the providers entirely. The parameter order is the same in
 * create(), the constructor, get() and newInstance(), and it must match the SolleVexServiceImpl
 * constructor.
 */
package com.raldano.client.mobile.datasource.services.autoextend;

import com.raldano.client.mobile.datasource.database.destructive.dao.CysafenDao;
import com.raldano.client.mobile.datasource.repositories.BillingRepository;
import com.raldano.client.mobile.datasource.repositories.CardsDetailsRepository;
import com.raldano.client.mobile.datasource.repositories.appsettings.AppSettingsRepository;
import com.raldano.client.mobile.datasource.repositories.autoextend.SolleVexRepository;
import com.raldano.client.mobile.datasource.repositories.newpayment.PaymentMethodsRepository;
import com.raldano.client.mobile.datasource.services.cache.BillingCachedDataService;
import com.raldano.client.mobile.datasource.services.cache.PaymentCardsCachedDataService;
import com.raldano.client.mobile.tools.services.FirebaseRemoteConfigurationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Factory that builds SolleVexServiceImpl for Dagger. The empty scope metadata marks the
 * binding as unscoped, so every get() returns a new service. The qualifier metadata records that
 * the dispatcher dependency is bound under IoDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
public final class SolleVexServiceImpl_Factory implements Factory<SolleVexServiceImpl> {
  /**
   * The providers are stored here and the constructor never calls get() on any of them, so no
   * dependency is resolved until the factory's own get() runs.
   */
  public final Provider<FirebaseRemoteConfigurationService> firebaseRemoteConfigurationServiceProvider;

  public final Provider<SolleVexRepository> solleVexRepositoryProvider;

  public final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  public final Provider<CardsDetailsRepository> cardsDetailsRepositoryProvider;

  public final Provider<PaymentCardsCachedDataService> paymentCardsCachedDataServiceProvider;

  public final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  public final Provider<BillingRepository> billingRepositoryProvider;

  public final Provider<BillingCachedDataService> billingCachedDataServiceProvider;

  public final Provider<CysafenDao> cysafenDaoProvider;

  /**
   * This comes last in every parameter list, so it is the last provider asked in get().
   */
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * This only stores the providers. create() forwards its arguments here unchanged and is the
   * usual way in.
   */
  public SolleVexServiceImpl_Factory(
      Provider<FirebaseRemoteConfigurationService> firebaseRemoteConfigurationServiceProvider,
      Provider<SolleVexRepository> solleVexRepositoryProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<CardsDetailsRepository> cardsDetailsRepositoryProvider,
      Provider<PaymentCardsCachedDataService> paymentCardsCachedDataServiceProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<BillingCachedDataService> billingCachedDataServiceProvider,
      Provider<CysafenDao> cysafenDaoProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.firebaseRemoteConfigurationServiceProvider = firebaseRemoteConfigurationServiceProvider;
    this.solleVexRepositoryProvider = solleVexRepositoryProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
    this.cardsDetailsRepositoryProvider = cardsDetailsRepositoryProvider;
    this.paymentCardsCachedDataServiceProvider = paymentCardsCachedDataServiceProvider;
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.billingCachedDataServiceProvider = billingCachedDataServiceProvider;
    this.cysafenDaoProvider = cysafenDaoProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public SolleVexServiceImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, from the
    // remote configuration service to the dispatcher, with ten get() calls for each service built.
    // Each provider decides whether it returns a fresh object or a shared one. If any provider
    // throws, the exception propagates and no service is built.
    return newInstance(firebaseRemoteConfigurationServiceProvider.get(), solleVexRepositoryProvider.get(), appSettingsRepositoryProvider.get(), cardsDetailsRepositoryProvider.get(), paymentCardsCachedDataServiceProvider.get(), paymentMethodsRepositoryProvider.get(), billingRepositoryProvider.get(), billingCachedDataServiceProvider.get(), cysafenDaoProvider.get(), coroutineDispatcherProvider.get());
  }

  /**
   * Each call allocates a new factory bound to the given providers. It never reuses an instance,
   * unlike the no-dependency factories in the cache package.
   */
  public static SolleVexServiceImpl_Factory create(
      Provider<FirebaseRemoteConfigurationService> firebaseRemoteConfigurationServiceProvider,
      Provider<SolleVexRepository> solleVexRepositoryProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<CardsDetailsRepository> cardsDetailsRepositoryProvider,
      Provider<PaymentCardsCachedDataService> paymentCardsCachedDataServiceProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<BillingCachedDataService> billingCachedDataServiceProvider,
      Provider<CysafenDao> cysafenDaoProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new SolleVexServiceImpl_Factory(firebaseRemoteConfigurationServiceProvider, solleVexRepositoryProvider, appSettingsRepositoryProvider, cardsDetailsRepositoryProvider, paymentCardsCachedDataServiceProvider, paymentMethodsRepositoryProvider, billingRepositoryProvider, billingCachedDataServiceProvider, cysafenDaoProvider, coroutineDispatcherProvider);
  }

  /**
   * This builds the service from values that are already resolved and touches no provider, so
   * callers and tests can construct it directly.
   */
  public static SolleVexServiceImpl newInstance(
      FirebaseRemoteConfigurationService firebaseRemoteConfigurationService,
      SolleVexRepository solleVexRepository,
      AppSettingsRepository appSettingsRepository, CardsDetailsRepository cardsDetailsRepository,
      PaymentCardsCachedDataService paymentCardsCachedDataService,
      PaymentMethodsRepository paymentMethodsRepository, BillingRepository billingRepository,
      BillingCachedDataService billingCachedDataService, CysafenDao cysafenDao,
      CoroutineDispatcher coroutineDispatcher) {
    // Adding, removing or reordering a constructor dependency means changing the fields, the
    // constructor, create(), get() and this call together.
    return new SolleVexServiceImpl(firebaseRemoteConfigurationService, solleVexRepository, appSettingsRepository, cardsDetailsRepository, paymentCardsCachedDataService, paymentMethodsRepository, billingRepository, billingCachedDataService, cysafenDao, coroutineDispatcher);
  }
}
