/*
 * Dagger factory for RegisterPartTwoViewModel that holds one provider for each constructor
 * argument: saved state, OTP repository, auth service and a coroutine dispatcher. get pulls a
 * value from each provider and passes them to newInstance, which calls the constructor. create is
 * the static entry point that wires the four providers into a factory.
 */
package com.raldano.client.mobile.ui.authenticate.register.parttwo;

import androidx.lifecycle.SavedStateHandle;

import com.raldano.client.mobile.datasource.repositories.otp.OtpRepository;
import com.raldano.client.mobile.datasource.services.authservice.AuthService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher argument carries the IoDispatcher qualifier, so the dispatcher bound under that
 * qualifier is the one supplied.
 */
@ScopeMetadata
@QualifierMetadata("com.raldano.client.mobile.di.IoDispatcher")
@DaggerGenerated
public final class RegisterPartTwoViewModel_Factory implements Factory<RegisterPartTwoViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<OtpRepository> repositoryProvider;

  public final Provider<AuthService> serviceProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public RegisterPartTwoViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<OtpRepository> repositoryProvider, Provider<AuthService> serviceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.handleProvider = handleProvider;
    this.repositoryProvider = repositoryProvider;
    this.serviceProvider = serviceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RegisterPartTwoViewModel get() {
    // Each get queries every provider again and builds a new view model; arguments are read in
    // constructor order.
    return newInstance(handleProvider.get(), repositoryProvider.get(), serviceProvider.get(), dispatcherProvider.get());
  }

  public static RegisterPartTwoViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<OtpRepository> repositoryProvider,
      Provider<AuthService> serviceProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RegisterPartTwoViewModel_Factory(handleProvider, repositoryProvider, serviceProvider, dispatcherProvider);
  }

  /**
   * Builds the view model straight from values already in hand, without touching the providers.
   */
  public static RegisterPartTwoViewModel newInstance(SavedStateHandle handle,
      OtpRepository repository, AuthService service, CoroutineDispatcher dispatcher) {
    return new RegisterPartTwoViewModel(handle, repository, service, dispatcher);
  }
}
