/*
 * Supplies ErrorHandlingInterceptor objects to Dagger with a HealthCheckService dependency. The
 * constructor or create() stores the provider, and each get() resolves it and passes the result to
 * newInstance().
 */
package com.raldano.client.mobile.datasource.services.interceptor;

import com.raldano.client.mobile.datasource.services.checkserverhealth.HealthCheckService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ErrorHandlingInterceptor_Factory implements Factory<ErrorHandlingInterceptor> {
  public final Provider<HealthCheckService> healthCheckServiceProvider;

  public ErrorHandlingInterceptor_Factory(
      Provider<HealthCheckService> healthCheckServiceProvider) {
    this.healthCheckServiceProvider = healthCheckServiceProvider;
  }

  @Override
  public ErrorHandlingInterceptor get() {
    return newInstance(healthCheckServiceProvider.get());
  }

  public static ErrorHandlingInterceptor_Factory create(
      Provider<HealthCheckService> healthCheckServiceProvider) {
    return new ErrorHandlingInterceptor_Factory(healthCheckServiceProvider);
  }

  public static ErrorHandlingInterceptor newInstance(HealthCheckService healthCheckService) {
    // Because it is static, callers that already hold a HealthCheckService can build an
    // interceptor directly without the provider. Each call yields a new interceptor.
    return new ErrorHandlingInterceptor(healthCheckService);
  }
}
