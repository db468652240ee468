/*
 * Dagger factory that builds a ContactRepositoryImpl from an Android Context and a CountryService.
 * Both providers are stored at construction. get() resolves them in parameter order and passes
 * them to newInstance, which calls the repository constructor, so each get() returns a new
 * repository.
 */
package com.raldano.client.mobile.datasource.repositories.contact;

import android.content.Context;

import com.raldano.client.mobile.ui.c2c.common.countrycodepicker.CountryService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ContactRepositoryImpl_Factory implements Factory<ContactRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<CountryService> countryServiceProvider;

  public ContactRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<CountryService> countryServiceProvider) {
    this.contextProvider = contextProvider;
    this.countryServiceProvider = countryServiceProvider;
  }

  @Override
  public ContactRepositoryImpl get() {
    // Context is resolved before CountryService, matching the constructor's parameter order.
    return newInstance(contextProvider.get(), countryServiceProvider.get());
  }

  public static ContactRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<CountryService> countryServiceProvider) {
    return new ContactRepositoryImpl_Factory(contextProvider, countryServiceProvider);
  }

  public static ContactRepositoryImpl newInstance(Context context, CountryService countryService) {
    return new ContactRepositoryImpl(context, countryService);
  }
}
