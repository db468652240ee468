/*
 * Fills BaseActivity's service fields from five providers. injectMembers reads each provider once
 * per call in a fixed order (analytics, language, Bitly, Clarity, Singular) and hands each value
 * to a static setter that other injectors can also call on their own. MainActivity_MembersInjector
 * builds one of these and runs it before its own fields, so a change here reaches MainActivity as
 * well.
 */
package com.raldano.client.mobile;

import com.raldano.client.mobile.datasource.services.SingularService;
import com.raldano.client.mobile.datasource.services.analytics.AnalyticsEventHandlerService;
import com.raldano.client.mobile.datasource.services.bitly.BitlyService;
import com.raldano.client.mobile.datasource.services.clarity.ClarityService;
import com.raldano.client.mobile.tools.services.LanguageProviderService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Sets the five injected fields declared on BaseActivity. The fields are assigned directly, so
 * none of them may be made private.
 */
@QualifierMetadata
@DaggerGenerated
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Named after the field it fills, analyticsEventDataCachedService, though what it yields is an
   * AnalyticsEventHandlerService.
   */
  public final Provider<AnalyticsEventHandlerService> analyticsEventDataCachedServiceProvider;

  public final Provider<LanguageProviderService> languageProviderServiceProvider;

  public final Provider<BitlyService> bitlyServiceProvider;

  public final Provider<ClarityService> clarityServiceProvider;

  public final Provider<SingularService> singularServiceProvider;

  /**
   * Only stores the providers; no service is resolved until injectMembers runs.
   */
  public BaseActivity_MembersInjector(
      Provider<AnalyticsEventHandlerService> analyticsEventDataCachedServiceProvider,
      Provider<LanguageProviderService> languageProviderServiceProvider,
      Provider<BitlyService> bitlyServiceProvider, Provider<ClarityService> clarityServiceProvider,
      Provider<SingularService> singularServiceProvider) {
    this.analyticsEventDataCachedServiceProvider = analyticsEventDataCachedServiceProvider;
    this.languageProviderServiceProvider = languageProviderServiceProvider;
    this.bitlyServiceProvider = bitlyServiceProvider;
    this.clarityServiceProvider = clarityServiceProvider;
    this.singularServiceProvider = singularServiceProvider;
  }

  /**
   * Static route to the constructor with the same providers in the same order; each call returns a
   * new injector.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<AnalyticsEventHandlerService> analyticsEventDataCachedServiceProvider,
      Provider<LanguageProviderService> languageProviderServiceProvider,
      Provider<BitlyService> bitlyServiceProvider, Provider<ClarityService> clarityServiceProvider,
      Provider<SingularService> singularServiceProvider) {
    return new BaseActivity_MembersInjector(analyticsEventDataCachedServiceProvider, languageProviderServiceProvider, bitlyServiceProvider, clarityServiceProvider, singularServiceProvider);
  }

  /**
   * Each get() is called at injection time, so the values come from the graph as it stands then.
   * If one provider throws, the sequence stops and the fields after it keep whatever they held
   * before.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectAnalyticsEventDataCachedService(instance, analyticsEventDataCachedServiceProvider.get());
    injectLanguageProviderService(instance, languageProviderServiceProvider.get());
    injectBitlyService(instance, bitlyServiceProvider.get());
    injectClarityService(instance, clarityServiceProvider.get());
    injectSingularService(instance, singularServiceProvider.get());
  }

  /**
   * Each static injector takes the instance and the value separately, so a caller can set one
   * field without going through the providers.
   */
  @InjectedFieldSignature("com.raldano.client.mobile.BaseActivity.analyticsEventDataCachedService")
  public static void injectAnalyticsEventDataCachedService(BaseActivity instance,
      AnalyticsEventHandlerService analyticsEventDataCachedService) {
    instance.analyticsEventDataCachedService = analyticsEventDataCachedService;
  }

  @InjectedFieldSignature("com.raldano.client.mobile.BaseActivity.languageProviderService")
  public static void injectLanguageProviderService(BaseActivity instance,
      LanguageProviderService languageProviderService) {
    instance.languageProviderService = languageProviderService;
  }

  @InjectedFieldSignature("com.raldano.client.mobile.BaseActivity.bitlyService")
  public static void injectBitlyService(BaseActivity instance, BitlyService bitlyService) {
    instance.bitlyService = bitlyService;
  }

  /**
   * clarityService is an open property, so this goes through its setter: an override in a
   * subclass then receives the value as well.
   */
  @InjectedFieldSignature("com.raldano.client.mobile.BaseActivity.clarityService")
  public static void injectClarityService(BaseActivity instance, ClarityService clarityService) {
    instance.setClarityService(clarityService);
  }

  @InjectedFieldSignature("com.raldano.client.mobile.BaseActivity.singularService")
  public static void injectSingularService(BaseActivity instance, SingularService singularService) {
    instance.singularService = singularService;
  }
}
