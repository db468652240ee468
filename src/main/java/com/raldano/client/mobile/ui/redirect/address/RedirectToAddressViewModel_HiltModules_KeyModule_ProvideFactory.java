/*
 * Supplies the KeyModule key-set string as a provider; get delegates to the static provide, so
 * both return the same constant name.
 */
package com.raldano.client.mobile.ui.redirect.address;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import addresskey.AddressKeyFactoryHolder;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RedirectToAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RedirectToAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared INSTANCE from AddressKeyFactoryHolder instead of building a new factory.
    return AddressKeyFactoryHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides fails on a null result; the wrapped method returns a string
    // literal, so the check passes.
    return Preconditions.checkNotNullFromProvides(RedirectToAddressViewModel_HiltModules.KeyModule.provide());
  }
}
