/*
 * Builds RegisterParteOneViewModel for Dagger from an OTP repository provider and a coroutine
 * dispatcher provider. get() resolves both and hands them to newInstance, which calls the
 * constructor.
 */
package com.raldano.client.mobile.ui.authenticate.register.partone;

import com.raldano.client.mobile.datasource.repositories.otp.OtpRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
public final class RegisterParteOneViewModel_Factory implements Factory<RegisterParteOneViewModel> {
  public final Provider<OtpRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public RegisterParteOneViewModel_Factory(Provider<OtpRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RegisterParteOneViewModel get() {
    // Both providers are asked on every get(), so each call yields a new view model; whether the
    // repository object is shared depends on its own binding.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static RegisterParteOneViewModel_Factory create(
      Provider<OtpRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Only stores the providers; nothing is resolved until get().
    return new RegisterParteOneViewModel_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Lets callers that already hold both values skip the providers; argument order matches the
   * constructor.
   */
  public static RegisterParteOneViewModel newInstance(OtpRepository repository,
      CoroutineDispatcher dispatcher) {
    return new RegisterParteOneViewModel(repository, dispatcher);
  }
}
