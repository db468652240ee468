/*
 * Builds RegisterPartOneViewModel from five providers. get draws one value from each provider and
 * passes them to newInstance, which calls the constructor. create wraps the given providers in a
 * new factory, and newInstance can also be used on its own with ready values.
 */
package com.raldano.client.mobile.ui.authenticate.register.partone;

import com.raldano.client.mobile.datasource.repositories.otp.OtpRepository;
import com.raldano.client.mobile.tools.services.LocalizedResourceService;
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.CountryService;
import com.raldano.client.mobile.ui.common.validation.TextInputValidationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records that a dependency of this factory carries the IoDispatcher qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
public final class RegisterPartOneViewModel_Factory implements Factory<RegisterPartOneViewModel> {
  /**
   * Each provider is stored as given and is only read inside get.
   */
  public final Provider<TextInputValidationService> textInputValidationServiceProvider;

  public final Provider<CountryService> countryServiceProvider;

  public final Provider<OtpRepository> otpRepositoryProvider;

  public final Provider<LocalizedResourceService> localizedResourceServiceProvider;

  /**
   * Supplies the coroutine dispatcher, which is passed last to the view model's constructor.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public RegisterPartOneViewModel_Factory(
      Provider<TextInputValidationService> textInputValidationServiceProvider,
      Provider<CountryService> countryServiceProvider,
      Provider<OtpRepository> otpRepositoryProvider,
      Provider<LocalizedResourceService> localizedResourceServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.textInputValidationServiceProvider = textInputValidationServiceProvider;
    this.countryServiceProvider = countryServiceProvider;
    this.otpRepositoryProvider = otpRepositoryProvider;
    this.localizedResourceServiceProvider = localizedResourceServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RegisterPartOneViewModel get() {
    // Every call draws values from all five providers and builds a new view model. Whether a
    // dependency is shared depends on its binding, not on this factory.
    return newInstance(textInputValidationServiceProvider.get(), countryServiceProvider.get(), otpRepositoryProvider.get(), localizedResourceServiceProvider.get(), dispatcherProvider.get());
  }

  /**
   * Does not call the providers; they are first used when get runs.
   */
  public static RegisterPartOneViewModel_Factory create(
      Provider<TextInputValidationService> textInputValidationServiceProvider,
      Provider<CountryService> countryServiceProvider,
      Provider<OtpRepository> otpRepositoryProvider,
      Provider<LocalizedResourceService> localizedResourceServiceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RegisterPartOneViewModel_Factory(textInputValidationServiceProvider, countryServiceProvider, otpRepositoryProvider, localizedResourceServiceProvider, dispatcherProvider);
  }

  /**
   * Arguments go to the constructor in this order. Because all five types differ, a misordered
   * call fails to compile.
   */
  public static RegisterPartOneViewModel newInstance(
      TextInputValidationService textInputValidationService, CountryService countryService,
      OtpRepository otpRepository, LocalizedResourceService localizedResourceService,
      CoroutineDispatcher dispatcher) {
    return new RegisterPartOneViewModel(textInputValidationService, countryService, otpRepository, localizedResourceService, dispatcher);
  }
}
