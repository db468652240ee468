/*
 * Dagger Factory that builds TextInputValidationServiceImpl from four providers. create only
 * stores the providers. Each get call asks every provider for a value and passes the four values
 * to newInstance, so whether instances are shared depends on the providers and not on this class.
 * newInstance lets callers that already hold the dependencies build the service directly.
 */
package com.raldano.client.mobile.ui.common.validation;

import com.raldano.client.mobile.datasource.services.ibanvalidation.IbanValidationService;
import com.raldano.client.mobile.tools.services.LocaleProviderService;
import com.raldano.client.mobile.tools.services.LocalizedResourceService;
import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.CountryService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TextInputValidationServiceImpl_Factory implements Factory<TextInputValidationServiceImpl> {
  /**
   * Each provider is read on every get call and never cached here.
   */
  public final Provider<LocalizedResourceService> localizedResourceServiceProvider;

  public final Provider<IbanValidationService> ibanValidationServiceProvider;

  public final Provider<CountryService> countryServiceProvider;

  public final Provider<LocaleProviderService> localeProviderServiceProvider;

  public TextInputValidationServiceImpl_Factory(
      Provider<LocalizedResourceService> localizedResourceServiceProvider,
      Provider<IbanValidationService> ibanValidationServiceProvider,
      Provider<CountryService> countryServiceProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider) {
    this.localizedResourceServiceProvider = localizedResourceServiceProvider;
    this.ibanValidationServiceProvider = ibanValidationServiceProvider;
    this.countryServiceProvider = countryServiceProvider;
    this.localeProviderServiceProvider = localeProviderServiceProvider;
  }

  @Override
  public TextInputValidationServiceImpl get() {
    // The argument order must match TextInputValidationServiceImpl's constructor: resources, IBAN
    // validation, country, then locale.
    return newInstance(
        localizedResourceServiceProvider.get(),
        ibanValidationServiceProvider.get(),
        countryServiceProvider.get(),
        localeProviderServiceProvider.get());
  }

  /**
   * Does no work beyond construction; no provider is read until get is called.
   */
  public static TextInputValidationServiceImpl_Factory create(
      Provider<LocalizedResourceService> localizedResourceServiceProvider,
      Provider<IbanValidationService> ibanValidationServiceProvider,
      Provider<CountryService> countryServiceProvider,
      Provider<LocaleProviderService> localeProviderServiceProvider) {
    return new TextInputValidationServiceImpl_Factory(
        localizedResourceServiceProvider,
        ibanValidationServiceProvider,
        countryServiceProvider,
        localeProviderServiceProvider);
  }

  /**
   * Builds a new service on each call.
   */
  public static TextInputValidationServiceImpl newInstance(
      LocalizedResourceService localizedResourceService,
      IbanValidationService ibanValidationService,
      CountryService countryService,
      LocaleProviderService localeProviderService) {
    return new TextInputValidationServiceImpl(
        localizedResourceService, ibanValidationService, countryService, localeProviderService);
  }
}
