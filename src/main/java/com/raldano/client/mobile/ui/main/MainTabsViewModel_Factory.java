/*
 * Builds MainTabsViewModel instances for dependency injection from twenty-four providers, one for
 * each constructor argument of the view model. The constructor or create only stores the
 * providers. Each get call then asks every provider for a value in parameter order and passes the
 * results to newInstance, which calls the view model constructor. Nothing is cached here, so every
 * get call yields a new view model. Whether its dependencies are shared objects depends only on
 * how each provider was bound. newInstance also lets code that already holds the dependencies
 * build the view model without any providers.
 */
package com.raldano.client.mobile.ui.main;

import androidx.lifecycle.SavedStateHandle;

import com.raldano.client.mobile.datasource.repositories.AccountRepository;
import com.raldano.client.mobile.datasource.repositories.AddressRepository;
import com.raldano.client.mobile.datasource.repositories.BillingRepository;
import com.raldano.client.mobile.datasource.repositories.CardsDetailsRepository;
import com.raldano.client.mobile.datasource.repositories.DaysOffRepository;
import com.raldano.client.mobile.datasource.repositories.EmailConsentRepository;
import com.raldano.client.mobile.datasource.repositories.activepaymentmethods.ActivePaymentMethodsRepository;
import com.raldano.client.mobile.datasource.repositories.appsettings.AppSettingsRepository;
import com.raldano.client.mobile.datasource.repositories.banners.BannersRepository;
import com.raldano.client.mobile.datasource.repositories.c2c.C2CRepository;
import com.raldano.client.mobile.datasource.repositories.lastusedpaymentmethod.LastUsedPaymentMethodRepository;
import com.raldano.client.mobile.datasource.repositories.newpayment.PaymentMethodsRepository;
import com.raldano.client.mobile.datasource.repositories.parcel.ParcelRepository;
import com.raldano.client.mobile.datasource.repositories.pickupawb.PickupPointRepository;
import com.raldano.client.mobile.datasource.repositories.rating.RatingRepository;
import com.raldano.client.mobile.datasource.services.SharedPreferencesService;
import com.raldano.client.mobile.datasource.services.SingularService;
import com.raldano.client.mobile.datasource.services.analytics.AnalyticsEventHandlerService;
import com.raldano.client.mobile.tools.services.FirebaseRemoteConfigurationService;
import com.raldano.client.mobile.tools.services.LocalizedResourceService;
import com.raldano.client.mobile.tools.services.MainTabsEventsValidatorService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope annotation marks this binding as unscoped, so the component keeps no view model
 * it receives from get. The qualifier annotation records that the IoDispatcher qualifier appears
 * among the dependencies, so at least one of them is looked up by that qualifier and not by its
 * type alone.
 */
@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainTabsViewModel_Factory implements Factory<MainTabsViewModel> {
  // Every provider field is public and final and is assigned once in the constructor. None is
  // resolved until get runs, so a provider whose binding fails throws only when a view model is
  // actually requested.
  public final Provider<BillingRepository> billingRepositoryProvider;

  public final Provider<BannersRepository> bannersRepositoryProvider;

  public final Provider<C2CRepository> c2cRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<DaysOffRepository> daysOffRepositoryProvider;

  public final Provider<CardsDetailsRepository> cardsDetailsRepositoryProvider;

  public final Provider<AnalyticsEventHandlerService> analyticsEventHandlerServiceProvider;

  public final Provider<RatingRepository> ratingRepositoryProvider;

  public final Provider<ParcelRepository> parcelRepositoryProvider;

  public final Provider<PickupPointRepository> pickupPointRepositoryProvider;

  public final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  // This is the first of the two SavedStateHandle providers, and it feeds the twelfth constructor
  // argument.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<MainTabsEventsValidatorService> mainTabsEventsValidatorServiceProvider;

  public final Provider<ActivePaymentMethodsRepository> activePaymentMethodsRepositoryProvider;

  public final Provider<LastUsedPaymentMethodRepository> lastUsedPaymentMethodRepositoryProvider;

  public final Provider<EmailConsentRepository> emailConsentRepositoryProvider;

  public final Provider<SharedPreferencesService> sharedPreferencesServiceProvider;

  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<SingularService> singularServiceProvider;

  public final Provider<LocalizedResourceService> localizedResourceServiceProvider;

  public final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  public final Provider<FirebaseRemoteConfigurationService> firebaseRemoteConfigurationServiceProvider;

  // The second SavedStateHandle provider feeds the twenty-third argument. It shares its type with
  // savedStateHandleProvider, so swapping the two in any argument list still compiles but hands
  // each handle to the other parameter.
  public final Provider<SavedStateHandle> secondSavedStateHandleProvider;

  // Supplies the CoroutineDispatcher, which is passed as the last constructor argument.
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  // Providers arrive in the same order as the view model constructor's parameters. Nothing is
  // checked for null, so a null provider shows up as a NullPointerException only when get calls
  // it.
  public MainTabsViewModel_Factory(Provider<BillingRepository> billingRepositoryProvider,
      Provider<BannersRepository> bannersRepositoryProvider,
      Provider<C2CRepository> c2cRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<DaysOffRepository> daysOffRepositoryProvider,
      Provider<CardsDetailsRepository> cardsDetailsRepositoryProvider,
      Provider<AnalyticsEventHandlerService> analyticsEventHandlerServiceProvider,
      Provider<RatingRepository> ratingRepositoryProvider,
      Provider<ParcelRepository> parcelRepositoryProvider,
      Provider<PickupPointRepository> pickupPointRepositoryProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MainTabsEventsValidatorService> mainTabsEventsValidatorServiceProvider,
      Provider<ActivePaymentMethodsRepository> activePaymentMethodsRepositoryProvider,
      Provider<LastUsedPaymentMethodRepository> lastUsedPaymentMethodRepositoryProvider,
      Provider<EmailConsentRepository> emailConsentRepositoryProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SingularService> singularServiceProvider,
      Provider<LocalizedResourceService> localizedResourceServiceProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<FirebaseRemoteConfigurationService> firebaseRemoteConfigurationServiceProvider,
      Provider<SavedStateHandle> secondSavedStateHandleProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    // These assignments only store references and call no provider, so building the factory has no
    // effect on the dependencies themselves.
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.bannersRepositoryProvider = bannersRepositoryProvider;
    this.c2cRepositoryProvider = c2cRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.daysOffRepositoryProvider = daysOffRepositoryProvider;
    this.cardsDetailsRepositoryProvider = cardsDetailsRepositoryProvider;
    this.analyticsEventHandlerServiceProvider = analyticsEventHandlerServiceProvider;
    this.ratingRepositoryProvider = ratingRepositoryProvider;
    this.parcelRepositoryProvider = parcelRepositoryProvider;
    this.pickupPointRepositoryProvider = pickupPointRepositoryProvider;
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mainTabsEventsValidatorServiceProvider = mainTabsEventsValidatorServiceProvider;
    this.activePaymentMethodsRepositoryProvider = activePaymentMethodsRepositoryProvider;
    this.lastUsedPaymentMethodRepositoryProvider = lastUsedPaymentMethodRepositoryProvider;
    this.emailConsentRepositoryProvider = emailConsentRepositoryProvider;
    this.sharedPreferencesServiceProvider = sharedPreferencesServiceProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.singularServiceProvider = singularServiceProvider;
    this.localizedResourceServiceProvider = localizedResourceServiceProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
    this.firebaseRemoteConfigurationServiceProvider = firebaseRemoteConfigurationServiceProvider;
    this.secondSavedStateHandleProvider = secondSavedStateHandleProvider;
    // All twenty-four fields are final, so a factory's providers cannot be replaced after
    // construction. A different set of dependencies needs a new factory.
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  // Resolves the dependencies afresh on each call and returns a new view model. Java evaluates the
  // arguments left to right, so the providers run in argument order; if one throws, the later ones
  // are never called and no view model is made.
  @Override
  public MainTabsViewModel get() {
    // Example: two calls to get produce two distinct MainTabsViewModel objects even if every
    // provider returns the same object, because newInstance always uses new.
    return newInstance(billingRepositoryProvider.get(), bannersRepositoryProvider.get(), c2cRepositoryProvider.get(), addressRepositoryProvider.get(), daysOffRepositoryProvider.get(), cardsDetailsRepositoryProvider.get(), analyticsEventHandlerServiceProvider.get(), ratingRepositoryProvider.get(), parcelRepositoryProvider.get(), pickupPointRepositoryProvider.get(), paymentMethodsRepositoryProvider.get(), savedStateHandleProvider.get(), mainTabsEventsValidatorServiceProvider.get(), activePaymentMethodsRepositoryProvider.get(), lastUsedPaymentMethodRepositoryProvider.get(), emailConsentRepositoryProvider.get(), sharedPreferencesServiceProvider.get(), accountRepositoryProvider.get(), singularServiceProvider.get(), localizedResourceServiceProvider.get(), appSettingsRepositoryProvider.get(), firebaseRemoteConfigurationServiceProvider.get(), secondSavedStateHandleProvider.get(), coroutineDispatcherProvider.get());
  }

  // Static entry point used instead of the constructor. It takes the same twenty-four providers in
  // the same order and returns a new factory on each call, so two create calls with identical
  // providers give two separate factories.
  public static MainTabsViewModel_Factory create(
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<BannersRepository> bannersRepositoryProvider,
      Provider<C2CRepository> c2cRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<DaysOffRepository> daysOffRepositoryProvider,
      Provider<CardsDetailsRepository> cardsDetailsRepositoryProvider,
      Provider<AnalyticsEventHandlerService> analyticsEventHandlerServiceProvider,
      Provider<RatingRepository> ratingRepositoryProvider,
      Provider<ParcelRepository> parcelRepositoryProvider,
      Provider<PickupPointRepository> pickupPointRepositoryProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MainTabsEventsValidatorService> mainTabsEventsValidatorServiceProvider,
      Provider<ActivePaymentMethodsRepository> activePaymentMethodsRepositoryProvider,
      Provider<LastUsedPaymentMethodRepository> lastUsedPaymentMethodRepositoryProvider,
      Provider<EmailConsentRepository> emailConsentRepositoryProvider,
      Provider<SharedPreferencesService> sharedPreferencesServiceProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SingularService> singularServiceProvider,
      Provider<LocalizedResourceService> localizedResourceServiceProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<FirebaseRemoteConfigurationService> firebaseRemoteConfigurationServiceProvider,
      Provider<SavedStateHandle> secondSavedStateHandleProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    // Pure forwarding, so the argument order must stay in step with the constructor. Only the two
    // SavedStateHandle providers share a type, so they are the only pair the type checker would
    // not catch if they were swapped.
    return new MainTabsViewModel_Factory(billingRepositoryProvider, bannersRepositoryProvider, c2cRepositoryProvider, addressRepositoryProvider, daysOffRepositoryProvider, cardsDetailsRepositoryProvider, analyticsEventHandlerServiceProvider, ratingRepositoryProvider, parcelRepositoryProvider, pickupPointRepositoryProvider, paymentMethodsRepositoryProvider, savedStateHandleProvider, mainTabsEventsValidatorServiceProvider, activePaymentMethodsRepositoryProvider, lastUsedPaymentMethodRepositoryProvider, emailConsentRepositoryProvider, sharedPreferencesServiceProvider, accountRepositoryProvider, singularServiceProvider, localizedResourceServiceProvider, appSettingsRepositoryProvider, firebaseRemoteConfigurationServiceProvider, secondSavedStateHandleProvider, coroutineDispatcherProvider);
  }

  // Builds the view model straight from resolved values without touching any provider. It adds no
  // checks or defaults of its own and simply calls the constructor.
  public static MainTabsViewModel newInstance(BillingRepository billingRepository,
      BannersRepository bannersRepository, C2CRepository c2cRepository,
      AddressRepository addressRepository, DaysOffRepository daysOffRepository,
      CardsDetailsRepository cardsDetailsRepository,
      AnalyticsEventHandlerService analyticsEventHandlerService, RatingRepository ratingRepository,
      ParcelRepository parcelRepository, PickupPointRepository pickupPointRepository,
      PaymentMethodsRepository paymentMethodsRepository, SavedStateHandle savedStateHandle,
      MainTabsEventsValidatorService mainTabsEventsValidatorService,
      ActivePaymentMethodsRepository activePaymentMethodsRepository,
      LastUsedPaymentMethodRepository lastUsedPaymentMethodRepository,
      EmailConsentRepository emailConsentRepository, SharedPreferencesService sharedPreferencesService,
      AccountRepository accountRepository, SingularService singularService,
      LocalizedResourceService localizedResourceService, AppSettingsRepository appSettingsRepository,
      FirebaseRemoteConfigurationService firebaseRemoteConfigurationService,
      SavedStateHandle secondSavedStateHandle, CoroutineDispatcher coroutineDispatcher) {
    // The arguments follow the constructor's order: savedStateHandle goes twelfth,
    // secondSavedStateHandle twenty-third and the coroutine dispatcher last.
    return new MainTabsViewModel(billingRepository, bannersRepository, c2cRepository, addressRepository, daysOffRepository, cardsDetailsRepository, analyticsEventHandlerService, ratingRepository, parcelRepository, pickupPointRepository, paymentMethodsRepository, savedStateHandle, mainTabsEventsValidatorService, activePaymentMethodsRepository, lastUsedPaymentMethodRepository, emailConsentRepository, sharedPreferencesService, accountRepository, singularService, localizedResourceService, appSettingsRepository, firebaseRemoteConfigurationService, secondSavedStateHandle, coroutineDispatcher);
  }
}
