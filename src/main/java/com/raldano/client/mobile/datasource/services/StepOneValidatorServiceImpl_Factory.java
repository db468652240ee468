/*
 * Builds StepOneValidatorServiceImpl from a TextInputValidationService and a
 * C2CPayloadCachedDataService. The factory only holds the two providers; get resolves them in that
 * order, and newInstance calls the constructor with them. No scope or qualifier is recorded, so
 * each get returns a new validator service, while the cached data service it receives is whatever
 * instance its provider returns.
 */
package com.raldano.client.mobile.datasource.services;

import com.raldano.client.mobile.datasource.services.cache.c2c.C2CPayloadCachedDataService;
import com.raldano.client.mobile.ui.common.validation.TextInputValidationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StepOneValidatorServiceImpl_Factory implements Factory<StepOneValidatorServiceImpl> {
  public final Provider<TextInputValidationService> textInputValidationServiceProvider;

  public final Provider<C2CPayloadCachedDataService> c2CPayloadCachedDataServiceProvider;

  public StepOneValidatorServiceImpl_Factory(
      Provider<TextInputValidationService> textInputValidationServiceProvider,
      Provider<C2CPayloadCachedDataService> c2CPayloadCachedDataServiceProvider) {
    this.textInputValidationServiceProvider = textInputValidationServiceProvider;
    this.c2CPayloadCachedDataServiceProvider = c2CPayloadCachedDataServiceProvider;
  }

  @Override
  public StepOneValidatorServiceImpl get() {
    // If textInputValidationServiceProvider throws, the cached data provider is never called.
    return newInstance(textInputValidationServiceProvider.get(), c2CPayloadCachedDataServiceProvider.get());
  }

  public static StepOneValidatorServiceImpl_Factory create(
      Provider<TextInputValidationService> textInputValidationServiceProvider,
      Provider<C2CPayloadCachedDataService> c2CPayloadCachedDataServiceProvider) {
    return new StepOneValidatorServiceImpl_Factory(textInputValidationServiceProvider, c2CPayloadCachedDataServiceProvider);
  }

  /**
   * Builds the validator straight from given dependencies, skipping the providers; the argument
   * order mirrors the constructor.
   */
  public static StepOneValidatorServiceImpl newInstance(
      TextInputValidationService textInputValidationService,
      C2CPayloadCachedDataService c2CPayloadCachedDataService) {
    return new StepOneValidatorServiceImpl(textInputValidationService, c2CPayloadCachedDataService);
  }
}
