/*
 * Yields the IdentityServiceProvider by passing the Application from its provider to the module's
 * provideIdentityService, failing with a NullPointerException if the module returns null.
 */
package com.raldano.client.mobile.di;

import android.app.Application;

import com.raldano.client.mobile.datasource.services.IdentityServiceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope metadata means the component is expected to reuse one instance, though this
 * factory builds a fresh one on each get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class IdentityServiceModule_ProvideIdentityServiceFactory implements Factory<IdentityServiceProvider> {
  public final IdentityServiceModule module;

  public final Provider<Application> applicationProvider;

  public IdentityServiceModule_ProvideIdentityServiceFactory(IdentityServiceModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IdentityServiceProvider get() {
    // The Application is looked up at get() time rather than at construction, so creating the
    // factory resolves nothing.
    return provideIdentityService(module, applicationProvider.get());
  }

  public static IdentityServiceModule_ProvideIdentityServiceFactory create(
      IdentityServiceModule module, Provider<Application> applicationProvider) {
    // Static creation path; it stores the module and provider unchanged.
    return new IdentityServiceModule_ProvideIdentityServiceFactory(module, applicationProvider);
  }

  public static IdentityServiceProvider provideIdentityService(IdentityServiceModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideIdentityService(application));
  }
}
