/*
 * Supplies an EmagAuthenticator by calling EmagAuthenticatorModule.provideEmagAuthenticator with
 * no other inputs, then rejects a null result.
 */
package com.raldano.client.mobile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ro.calmero.auth.EmagAuthenticator;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EmagAuthenticatorModule_ProvideEmagAuthenticatorFactory implements Factory<EmagAuthenticator> {
  public final EmagAuthenticatorModule module;

  /**
   * Only the module is needed, since the authenticator takes no injected dependencies here.
   */
  public EmagAuthenticatorModule_ProvideEmagAuthenticatorFactory(EmagAuthenticatorModule module) {
    this.module = module;
  }

  @Override
  public EmagAuthenticator get() {
    // The module method runs again on every call; the Singleton metadata is not enforced by this
    // class.
    return provideEmagAuthenticator(module);
  }

  public static EmagAuthenticatorModule_ProvideEmagAuthenticatorFactory create(
      EmagAuthenticatorModule module) {
    return new EmagAuthenticatorModule_ProvideEmagAuthenticatorFactory(module);
  }

  public static EmagAuthenticator provideEmagAuthenticator(EmagAuthenticatorModule module) {
    // A null authenticator from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideEmagAuthenticator());
  }
}
