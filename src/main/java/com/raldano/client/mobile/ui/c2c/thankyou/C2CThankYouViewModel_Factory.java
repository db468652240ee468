/*
 * Dagger factory that builds C2CThankYouViewModel from seven dependency providers. The container
 * calls create once with the providers, then calls get each time a view model is needed. get takes
 * one value from every provider and passes them in order to newInstance, which runs the
 * constructor. The @QualifierMetadata entry records the IoDispatcher qualifier, which tags the
 * CoroutineDispatcher dependency.
 */
package com.raldano.client.mobile.ui.c2c.thankyou;

import com.raldano.client.mobile.datasource.repositories.AccountRepository;
import com.raldano.client.mobile.datasource.repositories.EmailConsentRepository;
import com.raldano.client.mobile.datasource.repositories.pickupawb.PickupPointRepository;
import com.raldano.client.mobile.datasource.services.cache.c2c.C2CPayloadCachedDataService;
import com.raldano.client.mobile.datasource.services.clarity.ClarityService;
import com.raldano.client.mobile.datasource.services.inappreview.InAppReviewService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
public final class C2CThankYouViewModel_Factory implements Factory<C2CThankYouViewModel> {
  /**
   * The providers themselves are stored, not their values, so each get call asks them again.
   * Whether that yields a fresh object or a shared one depends on how each binding is scoped.
   */
  public final Provider<C2CPayloadCachedDataService> c2cPayloadCachedDataServiceProvider;

  public final Provider<PickupPointRepository> pickupPointRepositoryProvider;

  public final Provider<InAppReviewService> inAppReviewServiceProvider;

  public final Provider<EmailConsentRepository> emailConsentRepositoryProvider;

  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<ClarityService> clarityServiceProvider;

  /**
   * The parameters follow the same order as the C2CThankYouViewModel constructor, and create and
   * newInstance keep that order too.
   */
  public C2CThankYouViewModel_Factory(
      Provider<C2CPayloadCachedDataService> c2cPayloadCachedDataServiceProvider,
      Provider<PickupPointRepository> pickupPointRepositoryProvider,
      Provider<InAppReviewService> inAppReviewServiceProvider,
      Provider<EmailConsentRepository> emailConsentRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ClarityService> clarityServiceProvider) {
    this.c2cPayloadCachedDataServiceProvider = c2cPayloadCachedDataServiceProvider;
    this.pickupPointRepositoryProvider = pickupPointRepositoryProvider;
    this.inAppReviewServiceProvider = inAppReviewServiceProvider;
    this.emailConsentRepositoryProvider = emailConsentRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.clarityServiceProvider = clarityServiceProvider;
  }

  @Override
  public C2CThankYouViewModel get() {
    // Each call reads every provider once, in field order, and returns a new view model, because
    // newInstance always runs the constructor.
    return newInstance(c2cPayloadCachedDataServiceProvider.get(), pickupPointRepositoryProvider.get(), inAppReviewServiceProvider.get(), emailConsentRepositoryProvider.get(), accountRepositoryProvider.get(), coroutineDispatcherProvider.get(), clarityServiceProvider.get());
  }

  /**
   * Static entry point used for wiring. It forwards to the constructor and caches nothing, unlike
   * the dependency-free factories that return one shared holder instance.
   */
  public static C2CThankYouViewModel_Factory create(
      Provider<C2CPayloadCachedDataService> c2cPayloadCachedDataServiceProvider,
      Provider<PickupPointRepository> pickupPointRepositoryProvider,
      Provider<InAppReviewService> inAppReviewServiceProvider,
      Provider<EmailConsentRepository> emailConsentRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ClarityService> clarityServiceProvider) {
    return new C2CThankYouViewModel_Factory(c2cPayloadCachedDataServiceProvider, pickupPointRepositoryProvider, inAppReviewServiceProvider, emailConsentRepositoryProvider, accountRepositoryProvider, coroutineDispatcherProvider, clarityServiceProvider);
  }

  /**
   * Lets a caller build the view model from ready values without going through providers. The
   * argument order mirrors the C2CThankYouViewModel constructor.
   */
  public static C2CThankYouViewModel newInstance(
      C2CPayloadCachedDataService c2cPayloadCachedDataService,
      PickupPointRepository pickupPointRepository, InAppReviewService inAppReviewService,
      EmailConsentRepository emailConsentRepository, AccountRepository accountRepository,
      CoroutineDispatcher coroutineDispatcher, ClarityService clarityService) {
    return new C2CThankYouViewModel(c2cPayloadCachedDataService, pickupPointRepository, inAppReviewService, emailConsentRepository, accountRepository, coroutineDispatcher, clarityService);
  }
}
